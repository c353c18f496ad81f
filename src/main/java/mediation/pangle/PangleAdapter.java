/*
 * Adapts a mediation ad SDK to the UniAds waterfall loader. It initialises the SDK from the
 * provider params, then turns each loadAd call into an AdSlot request for splash, reward video,
 * full-screen video, native express, interstitial or banner ads. Until the SDK reports its
 * configuration loaded, loadAd only queues requests in pendingRequests and answers true;
 * refreshConfig then replays them through flushPendingRequests. Each load path records a start
 * time, builds an SDK ad object, and in its callback reports failure, or wraps the ad with
 * MobRainInstance.obtain and reports success, skipping both when the request has been recycled.
 */
package mediation.pangle;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTAdDislike;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$BannerExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$ExtInterstitialExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$FullScreenVideoParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$InterstitialExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$RewardParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTAspectRatio;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTProviderParams;

import app.ads.core.AdInstance;
import app.ads.core.AdLifecycle;
import app.ads.core.provider.AdsProviderBase;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsUtils;
import ads.holder.AdRequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TTSettingConfigCallback so the SDK can call refreshConfig once its configuration
 * arrives; configReady and pendingRequests are the state that callback shares with loadAd.
 */
public class PangleAdapter extends AdsProviderBase implements TTSettingConfigCallback
{

    /**
     * Snapshot of the five arguments of one deferred loadAd call, replayed unchanged by
     * flushPendingRequests.
     */
    public static class PendingRequest {
        public WaterfallAdsLoader.Callback callback;
        public UniAds.AdsType type;
        public AdRequestParams request;
        public UniAdsProto$AdsPlacement placement;
        public int priority;

        public PendingRequest(UniAds.AdsType adsType, AdRequestParams adRequestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback requestCallback) {
            this.type = adsType;
            this.request = adRequestParams;
            this.placement = adsPlacement;
            this.priority = priority;
            this.callback = requestCallback;
        }
    }


    /**
     * Message code the constructor's handler answers by flushing the pending queue.
     */
    private static final int WHAT_PENDING_FLUSH = 1;

    // Set once the TTMediationAdSdk configuration has loaded; requests made before that are queued in `pendingRequests`
    public boolean configReady = false;
    /**
     * Filled only by loadAd while configReady is false, in arrival order, and emptied by
     * flushPendingRequests after the replay. Duplicates are kept, so a request queued twice is
     * loaded twice.
     */
    public List<PendingRequest> pendingRequests = new ArrayList<>();

    public PangleAdapter(AdsContext context) {
        super(context);
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == WHAT_PENDING_FLUSH) {
                    flushPendingRequests();
                }
            }
        };
        // Runs after super has set context. On return configReady is true or a config callback is
        // registered, unless the provider params are missing; in that case configReady stays false
        // and every loadAd call is queued.
        initSdk();
    }

    @Override
    public boolean supports(UniAds uniAds) {
        // True only for the MOBRAIN provider with a full-screen or reward video type; the other
        // types that loadAd can route are not reported here.
        return (uniAds.getAdsProvider() == UniAds.AdsProvider.MOBRAIN) && (uniAds.getAdsType() == UniAds.AdsType.FULLSCREEN_VIDEO || uniAds.getAdsType() == UniAds.AdsType.REWARD_VIDEO);
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.MOBRAIN;
    }

    @Override
    public String getSdkName(Context context) {
        return "GroMore SDK";
    }

    @Override
    public boolean isSdkActivity(Activity activity, UniAds rawAds) {
        // Matches the activity class name against two SDK package prefixes so activities opened by
        // the SDK can be recognised; rawAds is not consulted.
        String name = activity.getClass().getName();
        return name.startsWith("com.bytedance.sdk.openadsdk.activity.") ||
                name.startsWith("com.qq.e.ads.");
    }

    @Override
    public boolean isSdkIntent(Intent intent, UniAds rawAds) {
        ComponentName componentName = intent.getComponent();
        // Only explicit intents can match: a null component or class name gives false before any
        // prefix test, so an implicit intent always gives false.
        return componentName != null &&
                componentName.getClassName() != null &&
                (componentName.getClassName().startsWith("com.bytedance.sdk.openadsdk.activity.") ||
                        componentName.getClassName().startsWith("com.qq.e.ads."));
    }

    @Override
    public boolean loadAd(UniAds.AdsType adsType, AdRequestParams<?> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        // A queued request reports true at once, so the caller learns of a later refusal only
        // through the callback in flushPendingRequests.
        if (!configReady) {
            pendingRequests.add(new PendingRequest(adsType, requestParams, adsPlacement, priority, callback));
            return true;
        }
        // Each case casts the wildcard params to the instance type its load path expects; an
        // unlisted type returns false without touching the SDK.
        switch (adsType)
        {
            case SPLASH:
        return loadSplash((AdRequestParams<AdInstance>) requestParams, adsPlacement, priority, callback);
            case REWARD_VIDEO:
        return loadRewardVideo((AdRequestParams<AdLifecycle>) requestParams, adsPlacement, priority, callback);
            case FULLSCREEN_VIDEO:
        return loadFullScreenVideo((AdRequestParams<AdLifecycle>) requestParams, adsPlacement, priority, callback);
            case NATIVE_EXPRESS:
        return loadNativeExpress((AdRequestParams<AdInstance>) requestParams, adsPlacement, priority, callback);
            case INTERSTITIAL_EXPRESS:
            return loadInterstitial(UniAds.AdsType.INTERSTITIAL_EXPRESS, (AdRequestParams<AdInstance>) requestParams, adsPlacement, priority, callback);
            case EXT_INTERSTITIAL_EXPRESS:
        return loadInterstitial(UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS, (AdRequestParams<AdInstance>) requestParams, adsPlacement, priority, callback);
            case BANNER_EXPRESS:
        return loadBanner((AdRequestParams<AdInstance>) requestParams, adsPlacement, priority, callback);
            default:
                return false;
        }
    }

    /**
     * Replaces a MATCH_PARENT dimension with the screen's; any other value, WRAP_CONTENT included,
     * passes through. On a 1080x2340 screen a request of (MATCH_PARENT, 300) gives 1080x300.
     */
    public final Size resolveSize(Size requestSize) {
        Size screenSize = AdsUtils.getScreenSize(context);
        int width = requestSize.getWidth();
        if  (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = screenSize.getWidth();
        }
        int height = requestSize.getHeight();
        if  (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            height = screenSize.getHeight();
        }
        return new Size(width, height);
    }


    public final boolean requestBanner(Activity activity, AdRequestParams<AdInstance> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        // A missing banner block falls back to a default-constructed params object, so the aspect
        // ratio and slide params read below come from its defaults.
        UniAdsProto$BannerExpressParams extBannerExpressParams = adsPlacement.getBannerExpress();
        if (extBannerExpressParams == null) {
            extBannerExpressParams = new UniAdsProto$BannerExpressParams();
            Log.d("UniAds","BannerExpressParams is null, using default");
        }
        Size requestSize = requestParams.getSize();
        int w = requestSize.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT ? AdsUtils.getScreenSize(context).getWidth() : requestSize.getWidth();
        // The requested height is ignored and derived from the ratio by integer division, which
        // truncates: with w 1080, num 16 and den 9, h is 1080*9/16 = 607. A num of 0 throws
        // ArithmeticException.
        int h = w * extBannerExpressParams.ttAspectRatio.den / extBannerExpressParams.ttAspectRatio.num;

        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        slotBuilder.setSupportDeepLink(true);
        slotBuilder.setBannerSize(6);
        slotBuilder.setImageAdSize(w, h);
        slotBuilder.setAdCount(1);

        // Created before the listener so the success callback can wrap or destroy this same
        // instance.
        TTBannerViewAd ttBannerAd = new TTBannerViewAd(activity, adsPlacement.base.placementId);

        // Start time in milliseconds, used by both callbacks to report the load cost.
        long loadStart = System.currentTimeMillis();
        TTAdBannerLoadCallBack bannerListener = new TTAdBannerLoadCallBack() {
            /**
             * 广告加载失败回调
             */
            @Override
            public void onAdLoadFail(AdError adError, TTAdDislike ad) {
                // A recycled request gets no report at all; the failure is dropped.
                if (requestParams.isRecycled()) {
                    return;
                }
                long cost = System.currentTimeMillis() - loadStart;
                // Each report builds its own tag from a fresh AdLifecycle on the activity the
                // banner was loaded with.
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(activity), callback, requestParams);
                AdsProviderReporter.adsLoadFailure(AdsStatusCode.ERROR_PROVIDER, adError.thirdSdkErrorMessage, instanceTag, cost, callback);
            }

            /**
             * 广告加载成功回调
             * 请求广告异步，需要关注是否被销毁
             */
            @Override
            public void onAdLoaded(TTBannerViewAd ad) {
                if (!requestParams.isRecycled()) {
                    long cost = System.currentTimeMillis() - loadStart;
                    AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(activity), callback, requestParams);
                    AdsProviderReporter.adsLoadSucceed(adsPlacement, MobRainInstance.obtain(instanceTag, ttBannerAd, callback), cost, instanceTag, callback);
                } else {
                    // With no requester left, the loaded banner is destroyed instead of reported.
                    ttBannerAd.destroy();
                }
            }
        };
        // The refresh interval reaches the SDK in whole seconds: 30000 ms becomes 30, 1500 becomes
        // 1, and 0 or less leaves the refresh time unset.
        if (extBannerExpressParams.bannerSlideParams.intervalMS > 0) {
            ttBannerAd.setRefreshTime(extBannerExpressParams.bannerSlideParams.intervalMS / 1000);
        }
        ttBannerAd.setAllowShowCloseBtn(true);
        // The load starts only after the listener and banner settings are in place; true is
        // returned at once, and the outcome arrives later through the listener.
        ttBannerAd.loadAd(slotBuilder.build(), bannerListener);
        return true;
    }

    public final boolean requestFullScreenVideo(Activity activity, AdRequestParams<AdLifecycle> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        UniAdsProto$FullScreenVideoParams extFullScreenVideoParams = adsPlacement.getFullScreenVideo();
        // Null params fall back to defaults, which also supply the orientation read below.
        if (extFullScreenVideoParams== null) {
            extFullScreenVideoParams = new UniAdsProto$FullScreenVideoParams();
            Log.d("UniAds","FullScreenVideoParams is null, using default value");
        }
        boolean mediaCached = extFullScreenVideoParams.mediaCacheParams.forceMediaCached;

        // MATCH_PARENT dimensions become screen dimensions here, unlike the banner path, which
        // derives the height from a ratio.
        Size resolvedSize = resolveSize(requestParams.getSize());

        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        // Video plays with sound; the same option is set for splash and reward video.
        TTVideoOption videoOption = new TTVideoOption.Builder().setMuted(false).build();
        slotBuilder.setTTVideoOption(videoOption);
        slotBuilder.setImageAdSize(resolvedSize.getWidth(), resolvedSize.getHeight());

        // Orientation 0 in the placement maps to the SDK's 1, anything else to 2
        if (extFullScreenVideoParams.ttOrientationParams.orientation == 0) {
            slotBuilder.setOrientation(1);
        } else {
            slotBuilder.setOrientation(2);
        }
        slotBuilder.setSupportDeepLink(true);
        // The ad is bound to the chosen activity, which is why loadFullScreenVideo refuses when
        // none is available.
        TTFullVideoAd fullVideoAd = new TTFullVideoAd(activity, adsPlacement.base.placementId);
        long loadStart = System.currentTimeMillis();
        TTFullVideoAdLoadCallback listener = new TTFullVideoAdLoadCallback() {
            /**
             * 视频广告素材加载到本地后的回调
             */
            @Override
            public void onFullVideoCached() {

            }

            /**
             * 视频广告加载失败回调
             */
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // As on every path, a recycled request drops the failure silently.
                if (requestParams.isRecycled()) {
                    return;
                }
                long cost = System.currentTimeMillis() - loadStart;
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(activity), callback, requestParams);
                AdsProviderReporter.adsLoadFailure(AdsStatusCode.ERROR_PROVIDER, adError.thirdSdkErrorMessage, instanceTag, cost, callback);
            }

            /**
             * 视频广告加载回调
             */
            @Override
            public void onFullVideoAdLoad() {
                // This callback carries no ad argument, so the outer fullVideoAd is the object
                // destroyed or wrapped.
                if (requestParams.isRecycled()) {
                    fullVideoAd.destroy();
                    return;
                }
                long requestCost = System.currentTimeMillis() - loadStart;
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(activity), callback, requestParams);
                AdsProviderReporter.adsLoadSucceed(adsPlacement, MobRainInstance.obtain(instanceTag, fullVideoAd, callback), requestCost, instanceTag, callback);
            }
        };
        fullVideoAd.loadFullAd(slotBuilder.build(), listener);

        return true;

    }

    /**
     * Reads the aspect ratio from the placement block matching the type; any type other than the
     * two interstitial kinds returns false before an SDK object is made.
     */
    public final boolean requestInterstitial(Activity activity, UniAds.AdsType adsType, AdRequestParams<AdInstance> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        UniAdsProto$TTAspectRatio ttAspectRatio;
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
            UniAdsProto$InterstitialExpressParams expressParams = adsPlacement.getInterstitialExpress();
            if (expressParams == null) {
                Log.d("UniAds", "InterstitialExpressParams is null, using default");
                expressParams = new UniAdsProto$InterstitialExpressParams();
            }
            ttAspectRatio = expressParams.ttAspectRatio;
        } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            UniAdsProto$ExtInterstitialExpressParams expressParams = adsPlacement.getExtInterstitialExpress();
            if (expressParams == null) {
                Log.d("UniAds", "ExtInterstitialExpressParams is null, using default");
                expressParams = new UniAdsProto$ExtInterstitialExpressParams();
            }
            ttAspectRatio = expressParams.ttAspectRatio;
        } else {
            Log.d("UniAds", "Unsupported adsType " + adsType);
            return false;
        }

        Size requestSize = requestParams.getSize();
        int w = requestSize.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT ? AdsUtils.getScreenSize(context).getWidth() : requestSize.getWidth();
        // The screen-or-requested width also goes through AdsUtils.resolveWidth before the height
        // is derived from it.
        w = AdsUtils.resolveWidth(context, w);
        // The same truncating ratio rule as banners applies: a resolved width of 720 with num 3
        // and den 2 gives h = 480.
        int h = w * ttAspectRatio .den / ttAspectRatio.num;

        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        slotBuilder.setSupportDeepLink(true);
        slotBuilder.setImageAdSize(w, h);
        slotBuilder.setAdCount(1);

        // Bound to the chosen activity, like the full-screen video ad.
        TTInterstitialAd interstitialAd = new TTInterstitialAd(activity, adsPlacement.base.placementId);
        long loadStart = System.currentTimeMillis();
        TTInterstitialAdLoadCallback interstitialListener = new TTInterstitialAdLoadCallback() {

            /**
             * 广告加载失败回调，比如没有填充的错误码
             */
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                if (requestParams.isRecycled()) {
                    return;
                }
                long cost = System.currentTimeMillis() - loadStart;
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(activity), callback, requestParams);
                AdsProviderReporter.adsLoadFailure(AdsStatusCode.ERROR_PROVIDER, adError.thirdSdkErrorMessage, instanceTag, cost, callback);
            }

            /**
             * 广告加载成功回调
             *
             * 请求广告异步，需要关注是否被销毁
             */
            @Override
            public void onInterstitialLoad() {
                // As with full-screen video, the callback has no ad argument and acts on
                // interstitialAd.
                if (requestParams.isRecycled()) {
                    interstitialAd.destroy();
                    return;
                }
                long requestCost = System.currentTimeMillis() - loadStart;
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(activity), callback, requestParams);
                AdsProviderReporter.adsLoadSucceed(adsPlacement, MobRainInstance.obtain(instanceTag, interstitialAd, callback), requestCost, instanceTag, callback);
            }

            @Override
            public void onInterstitialCached() {

            }
        };
        interstitialAd.loadAd(slotBuilder.build(), interstitialListener);
        return true;
    }

    @Override
    public boolean loadSplash(AdRequestParams<AdInstance> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        // TTSplashAd requires an Activity: the external one when enabled, else the request's.
        Activity activity = activitySupport.isExtActivityEnabled() ? activitySupport.getExtActivity() : requestParams.getActivity();
        // With neither activity available, nothing is requested and false goes back to loadAd.
        if (activity == null) {
            return false;
        }
        // requestSplash has no result, so once an activity is found the answer is always true.
        requestSplash(activity, requestParams, adsPlacement, priority, callback);
        return true;
    }

    public final void requestSplash(Activity activity, AdRequestParams<AdInstance> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        Size resolvedSize = resolveSize(requestParams.getSize());
        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        slotBuilder.setImageAdSize(resolvedSize.getWidth(), resolvedSize.getHeight());
        slotBuilder.setSupportDeepLink(true);
        TTVideoOption videoOption = new TTVideoOption.Builder().setMuted(false).build();
        slotBuilder.setTTVideoOption(videoOption);

        // Uses the placement id from the base placement params, as every load path does.
        TTSplashAd splashAd = new TTSplashAd(activity, adsPlacement.base.placementId);
        long loadStart = System.currentTimeMillis();
        TTSplashAdLoadCallback listener = new TTSplashAdLoadCallback() {
            /**
             * 开屏广告超时时的回调
             * 广告超过超时时间时回调，做相应的操作。
             */
            @Override
            public void onTimeOut() {

            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                if (requestParams.isRecycled()) {
                    return;
                }
                long cost = System.currentTimeMillis() - loadStart;
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(activity), callback, requestParams);
                AdsProviderReporter.adsLoadFailure(AdsStatusCode.ERROR_PROVIDER, adError.thirdSdkErrorMessage, instanceTag, cost, callback);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (requestParams.isRecycled()) {
                    // Here the SDK passes the ad in, and that passed object is the one destroyed
                    // or wrapped.
                    ad.destroy();
                    return;
                }

                long requestCost = System.currentTimeMillis() - loadStart;
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(activity), callback, requestParams);
                AdsProviderReporter.adsLoadSucceed(adsPlacement, MobRainInstance.obtain(instanceTag, ad, callback), requestCost, instanceTag, callback);
            }
        };
        // A negative timeout means no limit and is passed as Integer.MAX_VALUE; any other value, 0
        // included, is passed unchanged, so -1 gives Integer.MAX_VALUE and 3000 gives 3000.
        if (adsPlacement.base.timeOutMS < 0) {
            splashAd.loadAd(slotBuilder.build(), listener, Integer.MAX_VALUE);
        } else {
            splashAd.loadAd(slotBuilder.build(), listener, adsPlacement.base.timeOutMS);
        }
    }

    /**
     * 配置加载成功回调
     * config加载成功之后，用以判断是否可以去更新广告配置
     */
    @Override
    public void refreshConfig() {
        // Called by the SDK once its configuration is loaded, and only when initSdk registered
        // this adapter; it releases the queued requests.
        flushPendingRequests();
    }

    public final void flushPendingRequests() {
        Log.d("UniAds", "TTMediationAdSdk configuration loaded");
        // Must be set before the loop: otherwise each replayed loadAd would queue again into the
        // list being iterated, and the iterator would throw ConcurrentModificationException.
        configReady = true;
        // Queued requests are replayed in arrival order, each with the arguments of its original
        // call. The caller was told the request was accepted, so a refused replay is reported to
        // its callback as the loader reports a refused request.
        for (PendingRequest pendingRequest : pendingRequests) {
            // With configReady now true, loadAd takes the direct path, so its boolean reflects the
            // real routing result.
            if (!loadAd(
                    pendingRequest.type,
                    pendingRequest.request,
                    pendingRequest.placement,
                    pendingRequest.priority,
                    pendingRequest.callback
                    )) {
                pendingRequest.callback.b(pendingRequest.priority, UniAdsErrorCode.INVALID_ARGUMENTS, null);
            }
        }
        // Cleared only after every entry has been replayed, whether accepted or refused.
        pendingRequests.clear();
    }

    public final void initSdk() {
        // Without provider params neither initialize nor the callback registration happens.
        UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        if (providerParams == null) {
            Log.e("UniAds", getProvider() + " AdsProviderParams not provided, abort");
            return;
        }
        // The SDK is initialised before its configuration state is queried below.
        TTMediationAdSdk.initialize(context, buildConfig(providerParams));
        // If the configuration is already loaded at init time, no callback is registered and
        // requests go straight through. Otherwise refreshConfig releases the queue.
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.d("UniAds", "TTMediationAdSdk configuration loaded");
            configReady = true;
        } else {
            TTMediationAdSdk.registerConfigCallback(this);
        }
    }

    public final TTAdConfig buildConfig(UniAdsProto$AdsProviderParams params) {
        // A missing provider block is replaced by defaults, so the builder always reads its flags
        // from a non-null object.
        UniAdsProto$TTProviderParams tt = params.getTt();
        if (tt == null) {
            Log.e("UniAds", "TTProviderParams is null, using default instead");
            tt = new UniAdsProto$TTProviderParams();
        }

        TTAdConfig.Builder configBuilder = new TTAdConfig.Builder();
        configBuilder.appId(params.appId);
        configBuilder.usePangleTextureView(tt.textureView);
        // The app name given to the SDK is the application's label as resolved by the package
        // manager.
        configBuilder.appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        configBuilder.setPangleTitleBarTheme(tt.theme);
        configBuilder.allowPangleShowNotify(tt.allowShowNotify);
        configBuilder.openDebugLog(false);
        configBuilder.setPangleDirectDownloadNetworkType(tt.directDownloadNetworkTypes);
        // An empty array is passed rather than null.
        configBuilder.needPangleClearTaskReset(new String[0]);
        return configBuilder.build();
    }

    public final boolean loadBanner(AdRequestParams<AdInstance> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        // When enabled, the external activity is preferred over the request's activity.
        if (activitySupport.isExtActivityEnabled()) {
            requestBanner(activitySupport.getExtActivity(), requestParams, adsPlacement, priority, callback);
            return true;
        } else {
            // TTBannerViewAd requires an Activity
            Activity activity = requestParams.getActivity();
            if (activity != null) {
                requestBanner(activity, requestParams, adsPlacement, priority, callback);
                return true;
            } else {
                Log.e("UniAds", "ExtActivitySupport is disabled and no activity scope is provided. TTBannerViewAd can't be loaded. You can fix this by either enable ExtActivitySupport on current process, or provide ActivityScope in UniAdsLoader");
                return false;
            }
        }
    }

    public final boolean loadFullScreenVideo(AdRequestParams<AdLifecycle> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        // Same activity choice as loadBanner; false comes only when external support is off and
        // the request has no activity.
        if (activitySupport.isExtActivityEnabled()) {
            requestFullScreenVideo(activitySupport.getExtActivity(), requestParams, adsPlacement, priority, callback);
            return true;
        } else {
            // TTFullVideoAd requires an Activity
            Activity activity = requestParams.getActivity();
            if (activity != null) {
                requestFullScreenVideo(activity, requestParams, adsPlacement, priority, callback);
                return true;
            } else {
                Log.e("UniAds", "ExtActivitySupport is disabled and no activity scope is provided. TTFullVideoAd can't be loaded. You can fix this by either enable ExtActivitySupport on current process, or provide ActivityScope in UniAdsLoader");
                return false;
            }
        }
    }

    public final boolean loadInterstitial(UniAds.AdsType adsType, AdRequestParams<AdInstance> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        if (activitySupport.isExtActivityEnabled()) {
            requestInterstitial(activitySupport.getExtActivity(), adsType, requestParams, adsPlacement, priority, callback);
            return true;
        } else {
            // TTInterstitialAd requires an Activity
            Activity activity = requestParams.getActivity();
            if (activity != null) {
                // In this branch the result of requestInterstitial is passed on, so an unsupported
                // type gives false.
                return requestInterstitial(activity, adsType, requestParams, adsPlacement, priority,  callback);
            } else {
                Log.e("UniAds", "ExtActivitySupport is disabled and no activity scope is provided. TTInterstitialAd can't be loaded. You can fix this by either enable ExtActivitySupport on current process, or provide ActivityScope in UniAdsLoader");
                return false;
            }
        }
    }

    /**
     * Needs no activity: the native ad is built on the adapter's context.
     */
    public final boolean loadNativeExpress(AdRequestParams<AdInstance> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        Size requestSize = requestParams.getSize();
        int w = requestSize.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT ? AdsUtils.getScreenSize(context).getWidth() : requestSize.getWidth();
        // A MATCH_PARENT height becomes 0 rather than the screen height, while a MATCH_PARENT
        // width becomes the screen width; on a 1080-wide screen, (MATCH_PARENT, MATCH_PARENT)
        // requests 1080x0.
        int h = requestSize.getHeight() == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : requestSize.getHeight();

        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        slotBuilder.setAdCount(1);
        slotBuilder.setImageAdSize(w, h);
        slotBuilder.setSupportDeepLink(true);

        TTUnifiedNativeAd nativeAd = new TTUnifiedNativeAd(context, adsPlacement.base.placementId);
        long loadStart = System.currentTimeMillis();
        TTNativeAdLoadCallback nativeAdListener = new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoadFail(AdError adError, TTUnifiedNativeAd ad) {
                if (requestParams.isRecycled()) {
                    return;
                }
                long cost = System.currentTimeMillis() - loadStart;
                // The lifecycle uses the request's activity, since this path chose no activity for
                // loading.
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(requestParams.getActivity()), callback, requestParams);
                AdsProviderReporter.adsLoadFailure(AdsStatusCode.ERROR_PROVIDER, adError.thirdSdkErrorMessage, instanceTag, cost, callback);
            }

            @Override
            public void onAdLoaded(List<TTUnifiedNativeAd> list) {
                if (requestParams.isRecycled()) {
                    nativeAd.destroy();
                    return;
                }
                long requestCost = System.currentTimeMillis() - loadStart;
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(requestParams.getActivity()), callback, requestParams);
                // A null or empty result counts as a no-fill failure with the message "AD Empty",
                // not a success.
                if (list == null || list.isEmpty()) {
                    AdsProviderReporter.adsLoadFailure(AdsStatusCode.ERROR_PROVIDER_NONE_FILL, "AD Empty", instanceTag, requestCost, callback);
                } else {
                    // The wrapped object is nativeAd, the loader itself, not an element of the
                    // returned list.
                    AdsProviderReporter.adsLoadSucceed(adsPlacement, MobRainInstance.obtain(instanceTag, nativeAd, callback), requestCost, instanceTag, callback);
                }
            }
        };
        nativeAd.loadAd(slotBuilder.build(), nativeAdListener);
        return true;
    }

    public final boolean loadRewardVideo(AdRequestParams<AdLifecycle> requestParams, UniAdsProto$AdsPlacement adsPlacement, int priority, WaterfallAdsLoader.Callback callback) {
        // Null reward params fall back to defaults, which supply the orientation read below.
        UniAdsProto$RewardParams extRewardParams = adsPlacement.getRewardVideo();
        if (extRewardParams == null) {
            Log.d("UniAds", "RewardParams is null, using default value");
            extRewardParams = new UniAdsProto$RewardParams();
        }
        boolean mediaCached = extRewardParams.mediaCacheParams.forceMediaCached;

        Size resolvedSize = resolveSize(requestParams.getSize());

        TTVideoOption videoOption = new TTVideoOption.Builder().setMuted(false).build();

        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        slotBuilder.setImageAdSize(resolvedSize.getWidth(), resolvedSize.getHeight());
        slotBuilder.setTTVideoOption(videoOption);
        slotBuilder.setSupportDeepLink(true);

        // Orientation 0 in the placement maps to the SDK's 1, anything else to 2
        if (extRewardParams.ttOrientationParams.orientation == 0) {
            slotBuilder.setOrientation(1);
        } else {
            slotBuilder.setOrientation(2);
        }

        // Built on the adapter's context, so reward video, like native express, loads without an
        // activity.
        TTRewardAd rewardAd = new TTRewardAd(context, adsPlacement.base.placementId);
        long loadStart = System.currentTimeMillis();
        TTRewardedAdLoadCallback rewardAdListener = new TTRewardedAdLoadCallback() {
            /**
             * 激励视频广告加载失败的回调
             */
            @Override
            public void onAdLoadFail(AdError adError) {
                if (requestParams.isRecycled()) {
                    return;
                }
                long cost = System.currentTimeMillis() - loadStart;
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(requestParams.getActivity()), callback, requestParams);
                AdsProviderReporter.adsLoadFailure(AdsStatusCode.ERROR_PROVIDER, adError.thirdSdkErrorMessage, instanceTag, cost, callback);
            }

            /**
             * 激励视频广告加载成功
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardAd ad) {
                if (requestParams.isRecycled()) {
                    // Destroys the outer rewardAd, not the ad passed to the callback.
                    rewardAd.destroy();
                    return;
                }

                long requestCost = System.currentTimeMillis() - loadStart;
                AdInstanceTag instanceTag = AdInstanceTag.from(AdLifecycle.create(requestParams.getActivity()), callback, requestParams);
                RewardInstance rewardInstance = MobRainInstance.obtain(instanceTag, rewardAd, callback);
                AdsProviderReporter.adsLoadSucceed(adsPlacement, rewardInstance, requestCost, instanceTag, callback);
            }

            /**
             * 加载广告对象素材成功
             */
            @Override
            public void onRewardVideoCached(TTRewardAd ad) {
            }

            @Override
            public void onRewardVideoCached() {

            }
        };
        // Returns true once the load is started; the outcome arrives through the listener.
        rewardAd.loadRewardAd(slotBuilder.build(), rewardAdListener);
        return true;
    }
}
