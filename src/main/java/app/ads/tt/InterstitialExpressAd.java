package app.ads.tt;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import app.ads.core.AdLifecycle;
import app.ads.core.provider.AdsContext;

/**
 * A TT express interstitial, shown over an activity. It renders itself when made and reports to
 * the loader's callback: delivered once rendered, failed when rendering fails.
 */
public class InterstitialExpressAd extends TtAd implements AdLifecycle {
    private final TTNativeExpressAd expressAd;

    public InterstitialExpressAd(Activity activity, AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long loadTime, UniAds.AdsType adsType, TTNativeExpressAd expressAd, int index, WaterfallAdsLoader.Callback loaderCallback) {
        this(adsContext, uuid, page, placement, loadTime, adsType, expressAd, index, loaderCallback);
    }

    public InterstitialExpressAd(AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long loadTime, UniAds.AdsType adsType, TTNativeExpressAd expressAd, int index, WaterfallAdsLoader.Callback loaderCallback) {
        super(adsContext, uuid, page, placement, loadTime, adsType);
        this.expressAd = expressAd;
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                tracker.onClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                tracker.onShown();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                loaderCallback.b(index, UniAdsErrorCode.NOFILL, AdErrors.details(code, message));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                loaderCallback.c(index, InterstitialExpressAd.this);
            }

            @Override
            public void onAdDismiss() {
                tracker.onDismissed();
            }
        });
        expressAd.render();
    }

    @Override
    public void show(Activity activity) {
        expressAd.showInteractionExpressAd(activity);
    }

    @Override
    protected void onRecycle() {
        expressAd.destroy();
    }
}
