package app.ads.tt;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import app.ads.core.AdLifecycle;
import app.ads.core.provider.AdsContext;

/** A TT full-screen video (also the V2 interstitial), shown over an activity. */
public class FullScreenVideoAd extends TtAd implements AdLifecycle {
    private final TTFullScreenVideoAd videoAd;

    public FullScreenVideoAd(AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long loadTime, TTFullScreenVideoAd videoAd, UniAds.AdsType adsType) {
        super(adsContext, uuid, page, placement, loadTime, adsType);
        this.videoAd = videoAd;
        videoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                tracker.onShown();
            }

            @Override
            public void onAdVideoBarClick() {
                tracker.onClicked();
            }

            @Override
            public void onAdClose() {
                tracker.onDismissed();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    @Override
    public void show(Activity activity) {
        videoAd.showFullScreenVideoAd(activity);
    }

    @Override
    protected void onRecycle() {
        videoAd.setFullScreenVideoAdInteractionListener(null);
    }
}
