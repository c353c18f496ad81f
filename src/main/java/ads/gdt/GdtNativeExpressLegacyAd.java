/*
 * Wraps one native express ad from the ad SDK's older NativeExpressAD API, which returns ready
 * NativeExpressADView objects. The constructor sets browser, download, video and duration options
 * and requests one ad. loadListener keeps the first view and applies its config. For a video
 * pattern with forced media caching, it preloads the video and waits for mediaListener to render;
 * otherwise it renders at once. A successful render calls finishLoad, load and render failures
 * report an error and recycle, and a close recycles after notifying. Title and description come
 * from reflected config or else from the view's bound AdData, and isVideo, set in onAttach,
 * decides whether the view is handed out directly or inside a fragment.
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
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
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

public class GdtNativeExpressLegacyAd extends AdBase implements AdInstance, AdMediaAware {
    /**
     * After the constructor this is never null, because a default instance replaces a missing one.
     */
    public UniAdsProto$NativeExpressParams expressParams;

    public final NativeExpressAD expressAd;

    /**
     * This is the first loaded view, null until onADLoaded succeeds, which is why onRecycle checks
     * it.
     */
    public NativeExpressADView adView;

    /**
     * Holds requestParams.isFragment() from onAttach, and getAdsFragment and getAdsView both
     * branch on it.
     */
    public boolean isVideo;

    /**
     * The fragment is created once and then reused, so repeated getAdsFragment calls return the
     * same fragment.
     */
    public Fragment fragment;

    public final NativeExpressAD.NativeExpressADListener loadListener =
        new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // A null or empty list counts as a failure with a null error.
                if (list == null || list.isEmpty()) {
                    notifyError(null);
                    recycle();
                    return;
                }

                // loadAD(1) requests one view, so only the first is used.
                adView = list.get(0);
                loadConfigFromAd();

                if (downloadConfirm) {
                    adView.setDownloadConfirmListener(DownloadConfirmHolder.LISTENER);
                }

                // Stays true unless the view must wait for its video to cache. A pattern 2 view
                // with forced caching preloads and skips render here, a pattern 2 view without
                // forcing gets the media listener and renders now, and any other pattern renders
                // now.
                boolean noWaitingVideo = true;
                // 2: video ad pattern
                if (adView.getBoundData().getAdPatternType() == 2) {
                    // The media listener is attached only to video-pattern views, so its callbacks
                    // do not recheck the pattern.
                    adView.setMediaListener(mediaListener);
                    if (expressParams.base.mediaCacheParams.forceMediaCached) {
                        adView.preloadVideo();
                        noWaitingVideo = false;
                    }
                }
                if (noWaitingVideo) {
                    adView.render();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                notifyError(adError);
                recycle();
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                // A successful render completes the load, whether it was immediate or deferred
                // until the video cached.
                finishLoad(0L);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                // A render failure is reported as a new AdError, and the ad is recycled.
                notifyError(new AdError(5011, "NativeExpressADView render failed"));
                recycle();
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                listener.onExposure();
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                listener.onClick();
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                listener.onClose();
                // The listener hears the close before the ad is recycled.
                recycle();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
            }
        };

    public final NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        // These flags let the first of cache and error win: an error after caching is ignored, and
        // a cache event after an error does not render.
        public boolean videoCached = false, videoErrored = false;

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            // Without forced caching, onADLoaded has already rendered, so this check keeps the
            // view from being rendered a second time.
            if (expressParams.base.mediaCacheParams.forceMediaCached && !videoErrored) {
                videoCached = true;
                nativeExpressADView.render();
            }
        }

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            // Without forced caching the load never waits on the video, so errors here do not
            // affect loading.
            if (!expressParams.base.mediaCacheParams.forceMediaCached) {
                return;
            }
            if (!videoCached) {
                videoErrored = true;
                // Before caching, the SDK's own AdError is passed to notifyError; this path calls
                // nothing else.
                notifyError(adError);
            }
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

        }
    };

    public GdtNativeExpressLegacyAd(AdsContext context, UUID uuid, UniAdsProto$AdsPage page,
                                    UniAdsProto$AdsPlacement placement, int order, WaterfallAdsLoader.Callback callback,
                                    long timeout, ADSize adSize, boolean downloadConfirm) {
        super(context.getActivity(), uuid, page, placement, order, callback, timeout, downloadConfirm);

        expressParams = placement.getNativeExpress();
        if (expressParams == null) {
            expressParams = new UniAdsProto$NativeExpressParams();
            Log.e("UniAds", "NativeExpressParams is null, using default");
        }

        // The ADSize goes to the SDK unchanged, so FULL_WIDTH and AUTO_HEIGHT values are not
        // converted here.
        expressAd = new NativeExpressAD(context.getActivity(), adSize, placement.base.placementId,
            loadListener);
        expressAd.setBrowserType(GdtAdConfigs.browserType(expressParams.base.gdtBrowserType));
        expressAd.setDownAPPConfirmPolicy(GdtAdConfigs.downloadConfirmPolicy(expressParams.base.gdtDownloadPolicy));

        expressAd.setVideoOption(GdtAdConfigs.videoOption(expressParams.base.gdtVideoOption));
        // A negative value leaves the SDK's default minimum; zero still passes through.
        if (expressParams.base.gdtVideoOption.minVideoDurationSec >= 0) {
            expressAd.setMinVideoDuration(expressParams.base.gdtVideoOption.minVideoDurationSec);
        }
        if (expressParams.base.gdtVideoOption.maxVideoDurationSec >= 0) {
            int dur = expressParams.base.gdtVideoOption.maxVideoDurationSec;
            // The maximum is clamped to the range 5 to 60 seconds: 120 becomes 60 and 2 becomes 5.
            expressAd.setMaxVideoDuration(Math.max(5, Math.min(60, dur)));
        }
        expressAd.setVideoPlayPolicy(GdtAdConfigs.videoPlayPolicy(getContext(),
            expressParams.base.gdtVideoOption.autoPlayPolicy));

        // Loading starts only after every option is set, so the request uses them.
        expressAd.loadAD(1);
    }

    public final void loadConfigFromAd() {
        // First reflective path to the ad's config JSON through internal fields of the view.
        JSONObject conf = AdsUtils.reflect(adView)
            .field("c").field("a").field("c").field("I")
            .get(JSONObject.class);
        if (conf == null) {
            // When the first path gives null, a second path with the extra field "e" is tried.
            conf = AdsUtils.reflect(adView)
                .field("c").field("a").field("c").field("e").field("I")
                .get(JSONObject.class);
        }
        if (conf != null) {
            applyConfig(conf);
        } else {
            // With no config found, title and desc are taken from the bound AdData so they are
            // still set.
            AdData data = adView.getBoundData();
            this.title = data.getTitle();
            this.desc = data.getDesc();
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
                fragment = AdFragments.of(adView);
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
            return adView;
        }
    }

    @Override
    public AdsUtils.AdParamBuilder fillExtras(AdsUtils.AdParamBuilder builder) {
        // Adds the pattern name, a non-empty ecpm level and an ecpm that is not negative.
        AdData data = adView.getBoundData();

        builder.put("gdt_ad_pattern", patternName(data.getAdPatternType()));
        String ecpmLevel = data.getECPMLevel();
        if (!TextUtils.isEmpty(ecpmLevel)) {
            builder.put("gdt_ecpm_level", ecpmLevel);
        }
        if (data.getECPM() >= 0) {
            builder.put("gdt_ecpm", data.getECPM());
        }
        // Fills title and desc only when they are still empty and keeps any existing values; both
        // are set before super.fillExtras runs.
        if (TextUtils.isEmpty(title)) {
            title = data.getTitle();
        }
        if (TextUtils.isEmpty(desc)) {
            desc = data.getDesc();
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
        // adView is null when the load failed before any view arrived.
        if (adView != null) {
            adView.destroy();
        }
    }
}
