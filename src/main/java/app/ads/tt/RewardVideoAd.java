package app.ads.tt;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import app.ads.core.AdLifecycle;
import app.ads.core.provider.AdsContext;

/** A TT reward video, shown over an activity. */
public class RewardVideoAd extends TtAd implements AdLifecycle {
    private final TTRewardVideoAd videoAd;

    public RewardVideoAd(AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long loadTime, TTRewardVideoAd videoAd) {
        super(adsContext, uuid, page, placement, loadTime, UniAds.AdsType.REWARD_VIDEO);
        this.videoAd = videoAd;
        videoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
        videoAd.showRewardVideoAd(activity);
    }

    @Override
    protected void onRecycle() {
        videoAd.setRewardAdInteractionListener(null);
    }
}
