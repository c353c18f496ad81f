package app.ads.tt;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import app.ads.core.AdInstance;
import app.ads.core.provider.AdsContext;

/** A TT splash ad: its view is placed by the app; shown, clicked, skipped or timed out. */
public class SplashAd extends TtAd implements AdInstance {
    private final TTSplashAd splashAd;

    public SplashAd(AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long loadTime, TTSplashAd splashAd) {
        super(adsContext, uuid, page, placement, loadTime, UniAds.AdsType.SPLASH);
        this.splashAd = splashAd;
        splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                tracker.onClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                tracker.onShown();
            }

            @Override
            public void onAdSkip() {
                tracker.onDismissed();
            }

            @Override
            public void onAdTimeOver() {
                tracker.onDismissed();
            }
        });
    }

    @Override
    public View getAdsView() {
        return splashAd.getSplashView();
    }

    @Override
    protected void onRecycle() {
        splashAd.setSplashInteractionListener(null);
    }
}
