package mediation.pangle;

import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

/** Wraps each loaded GroMore ad format as the app's ad (RewardInstance). */
public final class MobRainInstance {
    private MobRainInstance() {
    }

    public static RewardInstance obtain(AdInstanceTag tag, TTBannerViewAd ad, WaterfallAdsLoader.Callback callback) {
        return new RewardInstance(tag, UniAds.AdsType.BANNER_EXPRESS, ad::setShowListener, null, ad::getAdView, ad::destroy);
    }

    public static RewardInstance obtain(AdInstanceTag tag, TTFullVideoAd ad, WaterfallAdsLoader.Callback callback) {
        return new RewardInstance(tag, UniAds.AdsType.FULLSCREEN_VIDEO, ad::setShowListener, ad::showAd, () -> null, ad::destroy);
    }

    public static RewardInstance obtain(AdInstanceTag tag, TTInterstitialAd ad, WaterfallAdsLoader.Callback callback) {
        return new RewardInstance(tag, UniAds.AdsType.INTERSTITIAL_EXPRESS, ad::setShowListener, ad::showAd, () -> null, ad::destroy);
    }

    public static RewardInstance obtain(AdInstanceTag tag, TTUnifiedNativeAd ad, WaterfallAdsLoader.Callback callback) {
        return new RewardInstance(tag, UniAds.AdsType.NATIVE_EXPRESS, ad::setShowListener, null, ad::getAdView, ad::destroy);
    }

    public static RewardInstance obtain(AdInstanceTag tag, TTRewardAd ad, WaterfallAdsLoader.Callback callback) {
        return new RewardInstance(tag, UniAds.AdsType.REWARD_VIDEO, ad::setShowListener, ad::showAd, () -> null, ad::destroy);
    }

    public static RewardInstance obtain(AdInstanceTag tag, TTSplashAd ad, WaterfallAdsLoader.Callback callback) {
        return new RewardInstance(tag, UniAds.AdsType.SPLASH, ad::setShowListener, null, ad::getAdView, ad::destroy);
    }
}
