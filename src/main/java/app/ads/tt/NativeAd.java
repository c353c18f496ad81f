package app.ads.tt;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import app.ads.core.AdLifecycle;
import app.ads.core.provider.AdsContext;

/**
 * A TT native ad loaded for the ext-interstitial slot. The app has no screen that renders a TT
 * native ad, so show() only logs and reports the ad dismissed.
 */
public class NativeAd extends TtAd implements AdLifecycle {
    private final TTNativeAd nativeAd;

    public NativeAd(AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long loadTime, TTNativeAd nativeAd) {
        super(adsContext, uuid, page, placement, loadTime, UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS);
        this.nativeAd = nativeAd;
    }

    public TTNativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public void show(Activity activity) {
        Log.w("UniAds", "no renderer for a TT native interstitial");
        tracker.onDismissed();
    }

    @Override
    protected void onRecycle() {
    }
}
