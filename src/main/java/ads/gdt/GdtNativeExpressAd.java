/*
 * Wraps one native express ad from the ad SDK's NativeExpressAD2 API. The constructor resolves
 * size and options and requests a single ad, and loadListener keeps the first
 * NativeExpressADData2, applies its config and attaches adEventListener and mediaListener.
 * Rendering starts at once unless the ad is a video with forced media caching, in which case
 * mediaListener renders after the video caches. A successful render calls finishLoad, while an
 * empty result, a load or render error, or a video error before caching reports an error and
 * recycles. onAttach must run before the host asks for the ad, because isVideo then picks between
 * the raw view and a fragment wrapping it.
 */
package ads.gdt;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$NativeExpressParams;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.core.AdInstance;
import app.ads.core.AdMediaAware;
import ads.holder.AdRequestParams;
import app.ads.core.provider.AdFragments;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsUtils;

public class GdtNativeExpressAd extends AdBase implements AdInstance, AdMediaAware {

    /**
     * After the constructor this is never null, because a default instance replaces a missing one,
     * so callbacks read it without checks.
     */
    public UniAdsProto$NativeExpressParams expressParams;

    public final NativeExpressAD2 nativeExpressAd;

    /**
     * This is set on the first successful load and stays null when nothing loads, which is why
     * onRecycle checks it.
     */
    public NativeExpressADData2 adData;

    /**
     * Holds requestParams.isFragment() from onAttach: true means getAdsFragment hands out the ad,
     * and false means getAdsView does.
     */
    public boolean isVideo;

    /**
     * The fragment is created once and then reused, so repeated getAdsFragment calls return the
     * same fragment.
     */
    public Fragment fragment;

    public final NativeExpressAD2.AdLoadListener loadListener = new NativeExpressAD2.AdLoadListener() {
        @Override
        public void onLoadSuccess(List<NativeExpressADData2> list) {
            // A success callback carrying no ads is treated as a failure with a null error.
            if (list == null || list.isEmpty()) {
                notifyError(null);
                recycle();
                return;
            }

            // Only one ad is requested through loadAd(1), so only the first entry is used.
            adData = list.get(0);
            loadConfigFromAd();

            if (downloadConfirm) {
                adData.setDownloadConfirmListener(DownloadConfirmHolder.LISTENER);
            }

            // The listeners are attached before render, so the render and cache callbacks that
            // drive finishLoad are received.
            adData.setAdEventListener(adEventListener);
            adData.setMediaListener(mediaListener);

            // Rendering happens here unless the ad is a video and caching is forced, in which case
            // onVideoCache renders. A non-video with forced caching still renders here.
            if (!adData.isVideoAd() || !expressParams.base.mediaCacheParams.forceMediaCached) {
                adData.render();
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            notifyError(adError);
            recycle();
        }
    };

    public final AdEventListener adEventListener = new AdEventListener() {
        @Override
        public void onRenderSuccess() {
            // A successful render completes the load, for both immediate and cache-deferred
            // renders.
            finishLoad(0L);
        }

        @Override
        public void onRenderFail() {
            // A render failure is reported as a new AdError, and the ad is recycled.
            notifyError(new AdError(5011, "NativeExpressADView render failed"));
            recycle();
        }

        @Override
        public void onExposed() {
            listener.onExposure();
        }

        @Override
        public void onClick() {
            listener.onClick();
        }

        @Override
        public void onAdClosed() {
            listener.onClose();
        }
    };

    public final MediaEventListener mediaListener = new MediaEventListener() {
        // These flags let the first of cache and error win: an error after caching is ignored, and
        // a cache event after an error does not render.
        public boolean videoCached = false, videoErrored = false;

        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError() {
            // Video errors matter only while the load waits on the cache; in every other case they
            // are ignored.
            if (!adData.isVideoAd() || !expressParams.base.mediaCacheParams.forceMediaCached) {
                return;
            }
            if (!videoCached) {
                videoErrored = true;
                notifyError(new AdError(5011, "NativeExpressADData2 VideoError"));
                recycle();
            }
        }

        @Override
        public void onVideoResume() {

        }

        @Override
        public void onVideoCache() {
            // This uses the same video-and-forced-caching condition as loadListener, so render
            // happens here exactly when it was skipped there, unless an error already failed the
            // load.
            if (adData.isVideoAd() &&
                expressParams.base.mediaCacheParams.forceMediaCached && !videoErrored) {
                videoCached = true;
                adData.render();
            }
        }
    };

    public GdtNativeExpressAd(AdsContext context, UUID uuid, UniAdsProto$AdsPage page,
                              UniAdsProto$AdsPlacement placement, int order, WaterfallAdsLoader.Callback callback,
                              long timeout, ADSize adSize, boolean downloadConfirm) {
        super(context.getActivity(), uuid, page, placement, order, callback, timeout, downloadConfirm);

        expressParams = placement.getNativeExpress();
        if (expressParams == null) {
            expressParams = new UniAdsProto$NativeExpressParams();
            Log.e("UniAds", "NativeExpressParams is null, using default");
        }

        int width = adSize.getWidth();
        // FULL_WIDTH is replaced by the screen width converted with pxToDp before it is passed to
        // setAdSize.
        if (width == ADSize.FULL_WIDTH) {
            width = AdsUtils.pxToDp(getContext(), AdsUtils.getScreenSize(getContext()).getWidth());
        }
        int height = adSize.getHeight();
        // AUTO_HEIGHT is passed on as a height of 0.
        if (height == ADSize.AUTO_HEIGHT) {
            height = 0;
        }

        nativeExpressAd = new NativeExpressAD2(context.getActivity(), placement.base.placementId,
            loadListener);
        nativeExpressAd.setAdSize(width, height);
        nativeExpressAd.setBrowserType(GdtAdConfigs.browserType(expressParams.base.gdtBrowserType));
        nativeExpressAd.setDownAPPConfirmPolicy(GdtAdConfigs.downloadConfirmPolicy(expressParams.base.gdtDownloadPolicy));
        nativeExpressAd.setVideoOption2(GdtAdConfigs.videoOption2(expressParams.base.gdtVideoOption));
        // A single ad is requested, matching loadListener reading only the first entry.
        nativeExpressAd.loadAd(1);
    }

    public final void loadConfigFromAd() {
        // Reads a JSONObject through internal SDK fields by reflection; a null result leaves the
        // ad without applied config.
        JSONObject conf = AdsUtils.reflect(adData)
            .field("a").field("e").field("I")
            .get(JSONObject.class);
        if (conf != null) {
            applyConfig(conf);
        }
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.NATIVE_EXPRESS;
    }

    @Override
    public Fragment getAdsFragment() {
        // isVideo comes from onAttach, which must run first. Exactly one of getAdsFragment and
        // getView returns non-null.
        if (isVideo) {
            if (fragment == null) {
                // This needs a loaded adData, since the fragment wraps its ad view.
                fragment = AdFragments.of(adData.getAdView());
            }
            return fragment;
        } else {
            return null;
        }
    }

    @Override
    public View getAdsView() {
        if (isVideo) {
            return null;
        } else {
            return adData.getAdView();
        }
    }

    @Override
    public AdsUtils.AdParamBuilder fillExtras(AdsUtils.AdParamBuilder builder) {
        // Reports whether the ad is a video, plus a non-empty ecpm level, before the base class
        // adds its entries.
        builder.put("gdt_video_ad", adData.isVideoAd());
        String ecpmLevel = adData.getECPMLevel();
        if (!TextUtils.isEmpty(ecpmLevel)) {
            builder.put("gdt_ecpm_level", ecpmLevel);
        }
        super.fillExtras(builder);
        return builder;
    }

    @Override
    public void onAttach(AdRequestParams<? extends UniAds> requestParams) {
        // Must run before getAdsFragment or getAdsView, which both branch on isVideo.
        isVideo = requestParams.isFragment();
    }

    @Override
    public void onRecycle() {
        // adData is null when the load failed before any ad arrived, for example on a recycle from
        // onNoAD.
        if (adData != null) {
            adData.destroy();
        }
    }
}
