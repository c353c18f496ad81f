/*
 * Wraps one interstitial express ad from the ad SDK as an AdBase. The constructor reads the
 * placement's interstitial params, sets video options on a UnifiedInterstitialAD and starts
 * loading, and adListener turns SDK callbacks into base-class calls. Loading completes through
 * finishLoad from exactly one of two callbacks: onADReceive when media caching is not forced or
 * the ad is not a video, otherwise onVideoCached once the video is cached. Exposure, click and
 * close events go to the inherited listener, and a close also recycles the ad.
 */
package ads.gdt;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$InterstitialExpressParams;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.UUID;

import org.json.JSONObject;

import app.ads.core.AdLifecycle;
import ads.holder.AdRequestParams;
import app.ads.core.provider.AdsUtils;

public class GdtInterstitialAd extends AdBase implements AdLifecycle {

    public UniAdsProto$InterstitialExpressParams expressParams;

    public UnifiedInterstitialAD unifiedAd;

    /**
     * Its callbacks read unifiedAd and expressParams, both assigned in the constructor before
     * loadAD starts the request.
     */
    public final UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
        @Override
        public void onADReceive() {
            // Config is pulled from the received ad before finishLoad, so values set by
            // applyConfig are in place when loading is reported.
            loadConfigFromAd();

            if (downloadConfirm) {
                unifiedAd.setDownloadConfirmListener(DownloadConfirmHolder.LISTENER);
            }

            // 2: video ad pattern
            if (!expressParams.mediaCacheParams.forceMediaCached ||
                unifiedAd.getAdPatternType() != 2) {
                // A video with forced caching defers finishLoad to onVideoCached. With
                // forceMediaCached false, even a video finishes here, and with it true, a
                // non-video pattern also finishes here.
                finishLoad(0L);
            }
        }

        @Override
        public void onRenderSuccess() {
        }

        @Override
        public void onRenderFail() {
            // A render failure is only logged; it neither reports an error nor changes load state.
            Log.e("UniAds", "GDT Interstitial Express Ads onRenderFail");
        }

        @Override
        public void onADExposure() {
            listener.onExposure();
        }

        @Override
        public void onADClosed() {
            listener.onClose();
            // The listener hears the close before the ad is recycled.
            recycle();
        }

        @Override
        public void onADLeftApplication() {
        }

        @Override
        public void onNoAD(AdError adError) {
            // A failed request goes straight to notifyError with the SDK's own error.
            notifyError(adError);
        }

        @Override
        public void onADOpened() {
        }

        @Override
        public void onADClicked() {
            listener.onClick();
        }

        @Override
        public void onVideoCached() {
            if (expressParams.mediaCacheParams.forceMediaCached &&
                unifiedAd.getAdPatternType() == 2) {
                // This mirrors the check in onADReceive, so finishLoad runs here only in the case
                // that onADReceive skipped.
                finishLoad(0L);
            }
        }
    };

    public GdtInterstitialAd(Activity activity, UUID uuid, UniAdsProto$AdsPage page,
                             UniAdsProto$AdsPlacement placement, int order, WaterfallAdsLoader.Callback callback,
                             long timeoutMs, boolean downloadConfirm) {
        super(activity, uuid, page, placement, order, callback, timeoutMs, downloadConfirm);

        // A placement without interstitial params still loads, using a freshly built default
        // params object.
        expressParams = placement.getInterstitialExpress();
        if (expressParams == null) {
            expressParams = new UniAdsProto$InterstitialExpressParams();
            Log.e("UniAds", "InterstitialExpressParams is null, using default");
        }

        unifiedAd = new UnifiedInterstitialAD(activity, placement.base.placementId, adListener);

        unifiedAd.setVideoOption(GdtAdConfigs.videoOption(expressParams.gdtVideoOption));
        // A negative value leaves the SDK's default minimum; zero still passes through.
        if (expressParams.gdtVideoOption.minVideoDurationSec >= 0) {
            unifiedAd.setMinVideoDuration(expressParams.gdtVideoOption.minVideoDurationSec);
        }
        if (expressParams.gdtVideoOption.maxVideoDurationSec >= 0) {
            int dur = expressParams.gdtVideoOption.maxVideoDurationSec;
            // The maximum is clamped to the range 5 to 60 seconds: 90 becomes 60, 3 becomes 5 and
            // 0 becomes 5.
            unifiedAd.setMaxVideoDuration(Math.max(5, Math.min(60, dur)));
        }
        unifiedAd.setVideoPlayPolicy(GdtAdConfigs.videoPlayPolicy(getContext(),
            expressParams.gdtVideoOption.autoPlayPolicy));

        // Loading starts only after every option is set, so the request uses them.
        unifiedAd.loadAD();
    }

    public final void loadConfigFromAd() {
        // Reads a JSONObject through a chain of internal SDK fields by reflection; a null result
        // leaves the ad without applied config.
        JSONObject conf = AdsUtils.reflect(unifiedAd)
            .field("a").field("a").field("b").field("m").field("c").field("I")
            .get(JSONObject.class);
        if (conf != null) {
            applyConfig(conf);
        }
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.INTERSTITIAL_EXPRESS;
    }

    @Override
    public boolean isAvailable() {
        // The ad is available only if the SDK still reports it valid and the base class agrees.
        return unifiedAd.isValid() && super.isAvailable();
    }

    @Override
    public void show(Activity activity) {
        unifiedAd.show(activity);
    }

    @Override
    public void onRecycle() {
        unifiedAd.close();
        unifiedAd.destroy();
    }

    /**
     * Adds SDK fields only when present: an empty network name or ecpm level is skipped, and ecpm
     * is added only when it is not negative. The base class then adds its own entries to the same
     * builder, which is returned.
     */
    @Override
    public AdsUtils.AdParamBuilder fillExtras(AdsUtils.AdParamBuilder builder) {
        String adNetworkName = unifiedAd.getAdNetWorkName();
        if (!TextUtils.isEmpty(adNetworkName)) {
            builder.put("gdt_ad_network_name", adNetworkName);
        }

        // Add ad pattern description
        builder.put("gdt_ad_pattern", patternName(unifiedAd.getAdPatternType()));

        String ecpmLevel = unifiedAd.getECPMLevel();
        if (!TextUtils.isEmpty(ecpmLevel)) {
            builder.put("gdt_ecpm_level", ecpmLevel);
        }
        if (unifiedAd.getECPM() >= 0) {
            builder.put("gdt_ecpm", unifiedAd.getECPM());
        }
        super.fillExtras(builder);
        return builder;
    }

    /**
     * Nothing from the request parameters is kept for this ad type.
     */
    @Override
    public void onAttach(AdRequestParams<? extends UniAds> requestParams) {
    }
}
