/*
 * Loads ads from the TT ad SDK for a waterfall loader. It turns each placement's proto settings
 * into an AdSlot, and the SDK's listener callbacks into calls on the loader callback tagged with
 * the slot index. Construction registers extension classes and initializes the SDK from the
 * provider params; when those params are absent adManager stays null, and loadAd then returns
 * false. loadAd dispatches by ad type: splash, reward and express ads have their own loaders,
 * full-screen video and the V2 interstitial variants share loadVideoAd, and the native
 * ext-interstitial path hands its results to NativeAdCallback. refreshConfig later re-reads the
 * network mask and the personalized-ads setting.
 */
package app.ads.tt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$BannerExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$ExtInterstitialExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$FullScreenVideoParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$InterstitialExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$RewardParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$SplashParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTProviderParams;

import app.ads.core.AdInstance;
import app.ads.core.AdLifecycle;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsProviderBase;
import app.ads.core.provider.AdsUtils;
import ads.holder.AdRequestParams;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class TtAdsProvider extends AdsProviderBase {
    /**
     * Bit mask of the configured direct-download network types, built by computeNetworkTypeMask.
     * It is set first in initSdk and replaced in refreshConfig when the configured list gives a
     * different mask.
     */
    public long directDownloadTypes;

    /**
     * Null when provider params were missing at construction. loadAd checks it and returns false
     * instead of touching the SDK.
     */
    public final TTAdManager adManager;

    /**
     * Field initializers, including customController, run after super(context) and before this
     * body, so customController already exists when createAdManager puts it into the SDK config.
     * adManager is assigned only here, and refreshConfig never recreates it.
     */
    public TtAdsProvider(final AdsContext context) {
        super(context);

        assertSdkVersion();

        registerExtensions();

        adManager = createAdManager();
    }

    public static void assertSdkVersion() {
        if (!TextUtils.equals("3.8.0.6", "3.8.0.6")) {
            throw new AssertionError("UniAds not support TT SDK(3.8.0.6)");
        }
    }

    public final void registerExtensions() {
        UniAdsExtensions.b(UniAdsExtensions.b, UniAdsExtensions.f_2.class);
        UniAdsExtensions.b(UniAdsExtensions.c, UniAdsExtensions.d.class);
        UniAdsExtensions.b(UniAdsExtensions.d, UniAdsExtensions.b.class);
        UniAdsExtensions.b(UniAdsExtensions.f, UniAdsExtensions.g_2.class);
    }

    @Override
    public boolean supports(final UniAds ads) {
        return ads.getAdsProvider() == UniAds.AdsProvider.TT &&
                (ads.getAdsType() == UniAds.AdsType.FULLSCREEN_VIDEO ||
                        ads.getAdsType() == UniAds.AdsType.REWARD_VIDEO ||
                        ads instanceof FullScreenVideoAd);
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.TT;
    }

    @Override
    public String getSdkName(final Context context) {
        return "TT SDK(" + (adManager != null ? adManager.getSDKVersion() : "3.8.0.6") + ")";
    }

    @Override
    public boolean isSdkActivity(final Activity activity,
                                final UniAds ad) {
        // Recognized only by the SDK's activity package prefix; the ad argument is not consulted.
        return activity.getClass().getName().startsWith("com.bytedance.sdk.openadsdk.activity.");
    }

    @Override
    public boolean isSdkIntent(final Intent intent,
                              final UniAds ad) {
        ComponentName componentName = intent.getComponent();
        // Only explicit intents can match. An intent with no component, or with a null class name,
        // returns false.
        return componentName != null &&
                componentName.getClassName() != null &&
                componentName.getClassName().startsWith("com.bytedance.sdk.openadsdk.activity.");
    }

    @Override
    public boolean loadAd(final UniAds.AdsType adsType,
                          final AdRequestParams<?> requestParams,
                          final UniAdsProto$AdsPlacement placement,
                          final int index,
                          final WaterfallAdsLoader.Callback loaderCallback) {
        // True from any branch only means a request was issued. Its outcome reaches loaderCallback
        // later, through the listener handed to the SDK.
        if (adManager == null) {
            Log.e("UniAds", "TTAdsManager initialization failed");
            return false;
        }

        switch (adsType) {
            case SPLASH:
                // The casts in this switch are unchecked. Each branch relies on the caller having
                // built requestParams with the AdInstance or AdLifecycle type that branch's loader
                // expects.
                final AdRequestParams<AdInstance> splashRequestParams =
                        (AdRequestParams<AdInstance>) requestParams;
                return loadSplash(splashRequestParams, placement, index, loaderCallback);
            case REWARD_VIDEO:
                final AdRequestParams<AdLifecycle> rewardRequestParams =
                        (AdRequestParams<AdLifecycle>) requestParams;
                return loadRewardVideo(rewardRequestParams, placement, index, loaderCallback);
            case FULLSCREEN_VIDEO:
                final AdRequestParams<AdLifecycle> fullscreenVideoRequestParams =
                        (AdRequestParams<AdLifecycle>) requestParams;
                return loadFullScreenVideo(fullscreenVideoRequestParams, placement, index, loaderCallback);
            case NATIVE_EXPRESS:
            case DRAW_EXPRESS:
            case BANNER_EXPRESS: {
                final AdRequestParams<AdInstance> baseExpressRequestParams =
                        (AdRequestParams<AdInstance>) requestParams;
                return loadExpressAd(adsType, baseExpressRequestParams, placement, index, loaderCallback);
            }
            case INTERSTITIAL_EXPRESS:
                // A present placement with ttInterstitialV2 set goes through the video-style
                // loader. Missing params, or the flag unset, fall back to the express loader.
                if (placement.getInterstitialExpress() != null && placement.getInterstitialExpress().ttInterstitialV2) {
                    final AdRequestParams<AdLifecycle> interstitialExpressRequestParams =
                            (AdRequestParams<AdLifecycle>) requestParams;
                    return loadInterstitialExpress(adsType, interstitialExpressRequestParams, placement, index, loaderCallback);
                } else {
                    final AdRequestParams<AdInstance> baseExpressRequestParams =
                            (AdRequestParams<AdInstance>) requestParams;
                    return loadExpressAd(adsType, baseExpressRequestParams, placement, index, loaderCallback);
                }
            case EXT_INTERSTITIAL_EXPRESS:
                // Flags are checked in order, so ttInterstitialNative wins over ttInterstitialV2
                // and a placement with both set loads a native ad. With neither flag set, or no
                // params, the express loader is used.
                if (placement.getExtInterstitialExpress() != null && placement.getExtInterstitialExpress().ttInterstitialNative) {
                    final AdRequestParams<AdLifecycle> extInterstitialExpressRequestParams =
                            (AdRequestParams<AdLifecycle>) requestParams;
                    return loadExtInterstitialNative(extInterstitialExpressRequestParams, placement, index, loaderCallback);
                } else if (placement.getExtInterstitialExpress() != null && placement.getExtInterstitialExpress().ttInterstitialV2) {
                    final AdRequestParams<AdLifecycle> extInterstitialExpressRequestParams =
                            (AdRequestParams<AdLifecycle>) requestParams;
                    return loadInterstitialExpress(adsType, extInterstitialExpressRequestParams, placement, index, loaderCallback);
                } else {
                    final AdRequestParams<AdInstance> baseExpressRequestParams =
                            (AdRequestParams<AdInstance>) requestParams;
                    return loadExpressAd(adsType, baseExpressRequestParams, placement, index, loaderCallback);
                }
            default:
                // SPLASH through EXT_INTERSTITIAL_EXPRESS are the only handled types; any other
                // returns false without a request.
                return false;
        }
    }

    @Override
    public void refreshConfig() {
        final UniAdsProto$AdsProviderParams providerParams = getProviderParams();

        // The mask is recomputed only when the SDK manager exists and TT params are present. The
        // personalized-ads config below is pushed to the SDK either way.
        if (adManager != null && providerParams != null && providerParams.hasTt()) {
            long networkTypeSetting =
                    computeNetworkTypeMask(providerParams.getTt().directDownloadNetworkTypes);
            if (networkTypeSetting != directDownloadTypes) {
                directDownloadTypes = networkTypeSetting;
            }
        }

        // isPersonalizedAds true maps to "0" and false to "1", the same mapping initSdk uses.
        TTAdSdk.updateAdConfig(
                new TTAdConfig.Builder()
                        .data(buildPersonalAdsConfig(adsContext.isPersonalizedAds() ? "0" : "1"))
                        .build());
    }

    /**
     * Builds a one-element JSON array, e.g. [{"name":"personal_ads_type","value":"0"}] for input
     * "0". If building the JSON throws, the stack trace is printed and an empty string is
     * returned.
     */
    public final String buildPersonalAdsConfig(final String acceptPersonalAds) {
        try {
            final JSONObject object = new JSONObject();
            object.put("name", "personal_ads_type");
            object.put("value", acceptPersonalAds);
            final JSONArray array = new JSONArray();
            array.put(object);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Loads one splash ad. It returns false only when the SDK cannot create a TTAdNative, and true
     * once the request has been sent.
     */
    public final boolean loadSplash(final AdRequestParams<AdInstance> requestParams,
                                    final UniAdsProto$AdsPlacement placement,
                                    final int index,
                                    final WaterfallAdsLoader.Callback loaderCallback) {
        UniAdsProto$SplashParams splashParams = placement.getSplash();
        // Missing splash params get a default with ttExpressParams set explicitly, because the
        // express check below dereferences it.
        if (splashParams == null) {
            splashParams = new UniAdsProto$SplashParams();
            splashParams.ttExpressParams = new UniAdsProto$TTExpressParams();
            Log.d("UniAds", "SplashParams is null, using default value");
        }

        // A -1 in either dimension is replaced by the screen size; see resolveSize.
        final Size requestSize = resolveSize(requestParams.getSize());
        final TTAdNative adNative = adManager.createAdNative(context);
        if (adNative == null) {
            Log.e("UniAds", "TTAdNative create failed");
            return false;
        }

        final AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placement.base.placementId);
        // Express slots get their size from AdsUtils.expressSize. Otherwise the resolved request
        // size goes to the SDK unchanged as the accepted image size.
        if (splashParams.ttExpressParams.express) {
            Size size = AdsUtils.expressSize(context, requestSize);
            builder.setExpressViewAcceptedSize(size.getWidth(), size.getHeight());
        } else {
            builder.setImageAcceptedSize(requestSize.getWidth(), requestSize.getHeight());
        }

        // Taken just before the request, so the holder's start time is the moment the request was
        // issued.
        final long startTime = System.currentTimeMillis();
        final TTAdNative.SplashAdListener listener = new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                // SDK error codes are translated by AdErrors into the loader's error code and
                // detail map, and sent with this request's index.
                loaderCallback.b(
                        index,
                        AdErrors.code(i),
                        AdErrors.details(i, s));
            }

            @Override
            public void onTimeout() {
                // A timeout carries no details, so an empty map is passed.
                loaderCallback.b(
                        index,
                        UniAdsErrorCode.TIMEOUT,
                        new HashMap<>());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // A load callback with a null ad is treated as no fill, with code 0.
                if (ttSplashAd == null) {
                    loaderCallback.b(
                            index,
                            UniAdsErrorCode.NOFILL,
                            AdErrors.details(0, "TTAdSDK returns null in onAdLoad callback"));
                    return;
                }

                final SplashAd splashAd =
                        new SplashAd(
                                getSplashHost(TtAdsProvider.this),
                                requestParams.getUuid(),
                                requestParams.getPage(),
                                placement,
                                startTime,
                                ttSplashAd);
                loaderCallback.c(index, splashAd);
            }
        };
        // A negative timeOutMS uses the SDK overload without a timeout. Zero or more goes to the
        // three-argument overload, e.g. 3000 is passed as 3000.
        if (placement.base.timeOutMS < 0) {
            adNative.loadSplashAd(builder.build(), listener);
        } else {
            adNative.loadSplashAd(builder.build(), listener, placement.base.timeOutMS);
        }
        return true;
    }

    /**
     * Builds one AdSlot for the native, draw, banner and non-native interstitial express types.
     * The accepted express size is computed in dp from the request and the placement.
     */
    public final boolean loadExpressAd(final UniAds.AdsType adsType,
                                       final AdRequestParams<AdInstance> requestParams,
                                       final UniAdsProto$AdsPlacement placement,
                                       final int index,
                                       final WaterfallAdsLoader.Callback loaderCallback) {
        int width, height;

        // Unlike the other loaders this reads the raw request size, not resolveSize. Only a -1
        // width is replaced by the screen width, and the width is then converted to dp.
        Size size = requestParams.getSize();
        if (size.getWidth() == -1) {
            width = AdsUtils.screenSize(context).getWidth();
        } else {
            width = size.getWidth();
        }

        width = AdsUtils.toDp(context, width);
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
            UniAdsProto$InterstitialExpressParams params = placement.getInterstitialExpress();
            if (params == null) {
                params = new UniAdsProto$InterstitialExpressParams();
                Log.d("UniAds", "InterstitialExpressParams is null, using default");
            }
            // Height follows the aspect ratio as den * width / num in integer math, e.g. width 360
            // dp with num 3 and den 2 gives 720 / 3 = 240 dp. The ext-interstitial and banner
            // branches use the same formula with their own ratio.
            height = params.ttAspectRatio.den * width / params.ttAspectRatio.num;
        } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            UniAdsProto$ExtInterstitialExpressParams params = placement.getExtInterstitialExpress();

            if (params == null) {
                params = new UniAdsProto$ExtInterstitialExpressParams();
                Log.d("UniAds", "ExtInterstitialExpressParams is null, using default");
            }
            height = params.ttAspectRatio.den * width / params.ttAspectRatio.num;
        } else if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
            UniAdsProto$BannerExpressParams params = placement.getBannerExpress();
            if (params == null) {
                params = new UniAdsProto$BannerExpressParams();
                Log.d("UniAds", "BannerExpressParams is null, using default");
            }
            height = params.ttAspectRatio.den * width / params.ttAspectRatio.num;
        } else {
            // Native and draw express keep the requested height in dp, or 0 when it is -1.
            height = size.getHeight() == -1 ? 0 : AdsUtils.toDp(context, size.getHeight());
        }

        // Exactly one ad is requested, and only the first list entry is used below.
        final AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placement.base.placementId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setSupportDeepLink(true);
        final TTAdNative adNative = adManager.createAdNative(context);
        if (adNative == null) {
            Log.e("UniAds", "TTAdNative create failed");
            return false;
        }

        final long startTime = System.currentTimeMillis();
        // uuid and page are read once here and captured by the listener.
        final UUID uuid = requestParams.getUuid();
        final UniAdsProto$AdsPage page = requestParams.getPage();
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                loaderCallback.b(
                        index,
                        AdErrors.code(i),
                        AdErrors.details(i, s));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Both a null list and an empty list are reported as no fill.
                if (ads == null || ads.isEmpty()) {
                    loaderCallback.b(
                            index,
                            UniAdsErrorCode.NOFILL,
                            AdErrors.details(0, "TTAdSDK returns null in onAdLoad callback"));
                    return;
                }
                // The holders are only constructed here; none is passed to loaderCallback in this
                // method, and each receives index and loaderCallback itself. Only the
                // INTERSTITIAL_EXPRESS holder also gets the request's activity.
                if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
                    final InterstitialExpressAd adHolder =
                            new InterstitialExpressAd(
                                    requestParams.getActivity(),
                                    getInterstitialHost(TtAdsProvider.this),
                                    uuid,
                                    page,
                                    placement,
                                    startTime,
                                    adsType,
                                    ads.get(0),
                                    index,
                                    loaderCallback);
                } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
                    final InterstitialExpressAd adHolder =
                            new InterstitialExpressAd(
                                    getExtInterstitialHost(TtAdsProvider.this),
                                    uuid,
                                    page,
                                    placement,
                                    startTime,
                                    adsType,
                                    ads.get(0),
                                    index,
                                    loaderCallback);
                } else {
                    final NativeExpressAd adHolder =
                            new NativeExpressAd(
                                    getNativeExpressHost(TtAdsProvider.this),
                                    uuid,
                                    page,
                                    placement,
                                    startTime,
                                    adsType,
                                    ads.get(0),
                                    index,
                                    loaderCallback);
                }
            }
        };
        // Interstitial and ext-interstitial share the interaction express loader. The final branch
        // is reached only when this method is called directly with a type loadAd never routes
        // here, and it returns false after building the slot.
        if (adsType == UniAds.AdsType.NATIVE_EXPRESS) {
            adNative.loadNativeExpressAd(builder.build(), listener);
        } else if (adsType == UniAds.AdsType.DRAW_EXPRESS) {
            adNative.loadExpressDrawFeedAd(builder.build(), listener);
        } else if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS || adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            adNative.loadInteractionExpressAd(builder.build(), listener);
        } else if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
            adNative.loadBannerExpressAd(builder.build(), listener);
        } else {
            Log.e("UniAds", "Unsupported express ads: " + adsType);
            return false;
        }
        return true;
    }

    /**
     * Pulls the media-cache, express and orientation settings from whichever params match adsType
     * and hands them to loadVideoAd. A V2 interstitial is therefore loaded and held like a
     * full-screen video, but keeps its own type.
     */
    public final boolean loadInterstitialExpress(final UniAds.AdsType adsType,
                                                 final AdRequestParams<AdLifecycle> requestParams,
                                                 final UniAdsProto$AdsPlacement placement,
                                                 final int index,
                                                 final WaterfallAdsLoader.Callback loaderCallback) {
        boolean forceMediaCached = false;
        boolean express = false;
        int orientation = 0;
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
            UniAdsProto$InterstitialExpressParams interstitialExpressParams = placement.getInterstitialExpress();
            if (interstitialExpressParams == null) {
                interstitialExpressParams = new UniAdsProto$InterstitialExpressParams();
                Log.d("UniAds", "InterstitialExpressParams is null, using default");
            }

            forceMediaCached = interstitialExpressParams.mediaCacheParams.forceMediaCached;
            express = interstitialExpressParams.ttExpressParams.express;
            orientation = interstitialExpressParams.ttOrientationParams.orientation;
        } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            UniAdsProto$ExtInterstitialExpressParams extInterstitialExpressParams = placement.getExtInterstitialExpress();
            if (extInterstitialExpressParams == null) {
                extInterstitialExpressParams = new UniAdsProto$ExtInterstitialExpressParams();
                Log.d("UniAds", "ExtInterstitialExpressParams is null, using default");
            }

            // The ext params hold their media-cache flag inside their base message, not at top
            // level.
            forceMediaCached = extInterstitialExpressParams.base.mediaCacheParams.forceMediaCached;
            express = extInterstitialExpressParams.ttExpressParams.express;
            orientation = extInterstitialExpressParams.ttOrientationParams.orientation;
        } else {
            // Any other type returns false without a request.
            return false;
        }

        return loadVideoAd(requestParams, placement, index, forceMediaCached, express, orientation, adsType, loaderCallback);
    }


    /**
     * Native path for ext-interstitial placements flagged ttInterstitialNative. A screen-wide
     * image slot is requested, and the result is handled by NativeAdCallback, which may preload
     * the ad's image with Glide before delivery.
     */
    public final boolean loadExtInterstitialNative(final AdRequestParams<AdLifecycle> requestParams,
                                                   final UniAdsProto$AdsPlacement placement,
                                                   final int index,
                                                   final WaterfallAdsLoader.Callback loaderCallback) {
        UniAdsProto$ExtInterstitialExpressParams extInterstitialExpressParams = placement.getExtInterstitialExpress();
        if (extInterstitialExpressParams == null) {
            extInterstitialExpressParams = new UniAdsProto$ExtInterstitialExpressParams();
            Log.d("UniAds", "ExtInterstitialExpressParams is null, using default");
        }
        int orientation = extInterstitialExpressParams.ttOrientationParams.orientation;

        final TTAdNative adNative = adManager.createAdNative(context);
        if (adNative == null) {
            Log.e("UniAds", "TTAdNative create failed");
            return false;
        }
        // The size comes from the screen alone and ignores the request size, e.g. a 1080-pixel
        // width gives 1080 / 1.78 = 606 after the int cast.
        Size size = AdsUtils.screenSize(context);
        int width, height;
        width = size.getWidth();
        height = (int) (size.getWidth() / 1.78f); //按照16:9的比例输出广告拉取图片
        final AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placement.base.placementId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setNativeAdType(2);

        // Config orientation 0 becomes SDK value 1 and any other value becomes 2; the reward and
        // video loaders use the same mapping.
        if (orientation == 0) {
            builder.setOrientation(1);
        } else {
            builder.setOrientation(2);
        }

        final long startTime = System.currentTimeMillis();
        // NativeAdCallback receives everything it needs to wrap and deliver the ad, including the
        // ext params it uses to decide on image preloading.
        TTAdNative.NativeAdListener listener = new NativeAdCallback(
                this,
                loaderCallback,
                index,
                requestParams,
                placement,
                startTime,
                extInterstitialExpressParams
        );

        adNative.loadNativeAd(builder.build(), listener);
        return true;
    }

    /**
     * Follows the same flow as loadVideoAd but with its own listener and a RewardVideoAd holder.
     * It does not request deep-link support, and when express is off no size is set on the slot.
     */
    public final boolean loadRewardVideo(final AdRequestParams<AdLifecycle> requestParams,
                                         final UniAdsProto$AdsPlacement placement,
                                         final int index,
                                         final WaterfallAdsLoader.Callback loaderCallback) {
        UniAdsProto$RewardParams rewardParams = placement.getRewardVideo();
        if (rewardParams == null) {
            rewardParams = new UniAdsProto$RewardParams();
            Log.d("UniAds", "RewardParams is null, using default value");
        }

        // When true, a loaded ad is held until the SDK's cached callback instead of being
        // delivered at once.
        final boolean forceMediaCached = rewardParams.mediaCacheParams.forceMediaCached;
        final Size requestSize = resolveSize(requestParams.getSize());
        final TTAdNative adNative = adManager.createAdNative(context);
        if (adNative == null) {
            Log.e("UniAds", "TTAdNative create failed");
            return false;
        }

        final AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placement.base.placementId);
        if (rewardParams.ttExpressParams.express) {
            Size size = AdsUtils.expressSize(context, requestSize);
            builder.setExpressViewAcceptedSize(size.getWidth(), size.getHeight());
        }
        if (rewardParams.ttOrientationParams.orientation == 0) {
            builder.setOrientation(1);
        } else {
            builder.setOrientation(2);
        }

        final long startTime = System.currentTimeMillis();
        final TTAdNative.RewardVideoAdListener listener = new TTAdNative.RewardVideoAdListener() {
            // Holds an ad that is waiting for its media to be cached. Each listener instance
            // serves one request.
            TTRewardVideoAd cachedAd = null;

            @Override
            public void onError(int i, String s) {
                loaderCallback.b(
                        index,
                        AdErrors.code(i),
                        AdErrors.details(i, s));
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd == null) {
                    loaderCallback.b(
                            index,
                            UniAdsErrorCode.NOFILL,
                            AdErrors.details(0, "TTAdSDK returns null in onAdLoad callback"));
                    return;
                }

                // The ad is parked here, and delivery happens in cacheAd once the SDK reports the
                // video cached.
                if (forceMediaCached) {
                    cachedAd = ttRewardVideoAd;
                    return;
                }
                deliver(ttRewardVideoAd);
            }

            @Override
            public void onRewardVideoCached() {
                // Both cached overloads route to cacheAd, which delivers at most once because it
                // clears cachedAd after delivering.
                cacheAd();
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                cacheAd();
            }

            private void cacheAd() {
                // Without forced caching the ad was already delivered at load time, so the cached
                // callbacks do nothing.
                if (forceMediaCached && cachedAd != null) {
                    deliver(cachedAd);
                    cachedAd = null;
                }
            }

            private void deliver(final TTRewardVideoAd ttRewardVideoAd) {
                // Wraps the SDK ad with the request's uuid, page, placement and start time, and
                // passes it to loaderCallback.c with the index.
                final RewardVideoAd adHolder =
                        new RewardVideoAd(
                                getRewardHost(TtAdsProvider.this),
                                requestParams.getUuid(),
                                requestParams.getPage(),
                                placement,
                                startTime,
                                ttRewardVideoAd);
                loaderCallback.c(index, adHolder);
            }
        };
        adNative.loadRewardVideoAd(builder.build(), listener);
        return true;
    }

    /**
     * Fills in default params when the placement has none, then delegates to loadVideoAd with type
     * FULLSCREEN_VIDEO.
     */
    public final boolean loadFullScreenVideo(final AdRequestParams<AdLifecycle> requestParams,
                                             final UniAdsProto$AdsPlacement placement,
                                             final int index,
                                             final WaterfallAdsLoader.Callback loaderCallback) {
        UniAdsProto$FullScreenVideoParams fullScreenVideoParams = placement.getFullScreenVideo();
        if (fullScreenVideoParams == null) {
            fullScreenVideoParams = new UniAdsProto$FullScreenVideoParams();
            Log.d("UniAds", "FullScreenVideoParams is null, using default value");
        }

        return loadVideoAd(
                requestParams,
                placement,
                index,
                fullScreenVideoParams.mediaCacheParams.forceMediaCached,
                fullScreenVideoParams.ttExpressParams.express,
                fullScreenVideoParams.ttOrientationParams.orientation,
                UniAds.AdsType.FULLSCREEN_VIDEO,
                loaderCallback);
    }

    /**
     * Shared loader for full-screen video and the V2 interstitial variants. adsType only tags the
     * resulting FullScreenVideoAd, and the slot is built the same way for all of them. The
     * media-cache handling mirrors loadRewardVideo.
     */
    public final boolean loadVideoAd(final AdRequestParams<AdLifecycle> requestParams,
                                     final UniAdsProto$AdsPlacement placement,
                                     final int index,
                                     final boolean forceMediaCached,
                                     final boolean express,
                                     final int orientation,
                                     final UniAds.AdsType adsType,
                                     final WaterfallAdsLoader.Callback loaderCallback) {
        final Size requestSize = resolveSize(requestParams.getSize());
        final TTAdNative adNative = adManager.createAdNative(context);
        if (adNative == null) {
            Log.e("UniAds", "TTAdNative create failed");
            return false;
        }
        final AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(placement.base.placementId);
        if (express) {
            Size size = AdsUtils.expressSize(context, requestSize);
            builder.setExpressViewAcceptedSize(size.getWidth(), size.getHeight());
        }

        if (orientation == 0) {
            builder.setOrientation(1);
        } else {
            builder.setOrientation(2);
        }
        // Deep-link support is requested for every video-style load here, unlike loadRewardVideo.
        builder.setSupportDeepLink(true);

        final long startTime = System.currentTimeMillis();
        final TTAdNative.FullScreenVideoAdListener listener = new TTAdNative.FullScreenVideoAdListener() {
            TTFullScreenVideoAd cachedAd = null;

            @Override
            public void onError(int i, String s) {
                loaderCallback.b(
                        index,
                        AdErrors.code(i),
                        AdErrors.details(i, s));
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (ttFullScreenVideoAd == null) {
                    loaderCallback.b(
                            index,
                            UniAdsErrorCode.NOFILL,
                            AdErrors.details(0, "TTAdSDK returns null in onAdLoad callback"));
                    return;
                }

                if (forceMediaCached) {
                    cachedAd = ttFullScreenVideoAd;
                    return;
                }

                deliver(ttFullScreenVideoAd);
            }

            @Override
            public void onFullScreenVideoCached() {
                cacheAd();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                cacheAd();
            }

            private void cacheAd() {
                // Delivers the parked ad once and then clears it, so a second cached callback
                // finds nothing to deliver.
                if (forceMediaCached && cachedAd != null) {
                    deliver(cachedAd);
                    cachedAd = null;
                }
            }

            private void deliver(final TTFullScreenVideoAd ttFullScreenVideoAd) {
                // adsType is the type that was requested, so an ad loaded for an interstitial
                // placement keeps that type in the holder.
                final FullScreenVideoAd adHolder =
                        new FullScreenVideoAd(
                                getFullScreenHost(TtAdsProvider.this),
                                requestParams.getUuid(),
                                requestParams.getPage(),
                                placement,
                                startTime,
                                ttFullScreenVideoAd,
                                adsType);
                loaderCallback.c(index, adHolder);
            }
        };
        adNative.loadFullScreenVideoAd(builder.build(), listener);
        return true;
    }

    /**
     * Each -1 dimension is replaced separately by the screen's, e.g. (-1, 500) on a 1080x2340
     * screen gives (1080, 500). Other values, including 0, pass through unchanged.
     */
    public final Size resolveSize(final Size size) {
        final Size defaultSize = AdsUtils.screenSize(context);
        int width = size.getWidth();
        if (width == -1) {
            width = defaultSize.getWidth();
        }

        int height = size.getHeight();
        if (height == -1) {
            height = defaultSize.getHeight();
        }

        return new Size(width, height);
    }

    /**
     * Returns null without touching the SDK when provider params are missing. Otherwise initSdk is
     * called before the manager is fetched from TTAdSdk.
     */
    public final TTAdManager createAdManager() {
        final UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        if (providerParams == null) {
            Log.e("UniAds", getProvider() + " AdsProviderParams not provided, abort");
            return null;
        }

        initSdk(providerParams);

        return TTAdSdk.getAdManager();
    }

    public final void initSdk(final UniAdsProto$AdsProviderParams providerParams) {
        UniAdsProto$TTProviderParams ttProviderParams = providerParams.getTt();
        // Missing TT params fall back to defaults, so the config can still be built with the app
        // id.
        if (ttProviderParams == null) {
            Log.e("UniAds", "TTProviderParams is null, using default instead");
            ttProviderParams = new UniAdsProto$TTProviderParams();
        }

        // debug is forced off and asyncInit on, and the app name is the label of the host
        // application. The personalized-ads data uses the same "0"/"1" mapping as refreshConfig.
        final TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(providerParams.appId)
                .useTextureView(ttProviderParams.textureView)
                .appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                .titleBarTheme(ttProviderParams.theme)
                .allowShowNotify(ttProviderParams.allowShowNotify)
                .debug(false)
                .directDownloadNetworkType(ttProviderParams.directDownloadNetworkTypes)
                .data(buildPersonalAdsConfig(adsContext.isPersonalizedAds() ? "0" : "1"))
                .supportMultiProcess(ttProviderParams.multiProcess)
                .allowShowPageWhenScreenLock(ttProviderParams.showOnLockScreen)
                .customController(customController)
                .asyncInit(true);
        final TTAdConfig adConfig = builder.build();

        // The raw network list goes into the SDK config, while its bit-mask form is kept in
        // directDownloadTypes.
        directDownloadTypes =
                computeNetworkTypeMask(ttProviderParams.directDownloadNetworkTypes);

        TTAdSdk.init(context, adConfig);
    }

    /**
     * Answers the SDK's Wi-Fi-state query by asking adsContext through getControllerHost on each
     * call, so the answer follows the context instead of a value fixed at init.
     */
    public final TTCustomController customController = new TTCustomController() {
        @Override
        public boolean isCanUseWifiState() {
            return getControllerHost(TtAdsProvider.this).canUseWifi();
        }
    };

    /**
     * Sets bit n for each listed type n. A null array gives 0 and duplicates change nothing, e.g.
     * {1, 4} gives 2 | 16 = 18.
     */
    public static long computeNetworkTypeMask(final int[] networks) {
        long ret = 0;
        if (networks != null) {
            for (int network : networks) {
                ret |= (1 << network);
            }
        }
        return ret;
    }

    /**
     * This and the eight accessors below all return the same adsContext. They are static and take
     * the provider, and the anonymous listeners call them with TtAdsProvider.this.
     */
    public static AdsContext getControllerHost(final TtAdsProvider provider) {
        return provider.adsContext;
    }

    public static AdsContext getSplashHost(final TtAdsProvider provider) {
        return provider.adsContext;
    }

    public static AdsContext getRewardHost(final TtAdsProvider provider) {
        return provider.adsContext;
    }

    public static AdsContext getNativeHost(final TtAdsProvider provider) {
        return provider.adsContext;
    }

    public static AdsContext getImageHost(final TtAdsProvider provider) {
        return provider.adsContext;
    }

    public static AdsContext getFullScreenHost(final TtAdsProvider provider) {
        return provider.adsContext;
    }

    public static AdsContext getInterstitialHost(final TtAdsProvider provider) {
        return provider.adsContext;
    }

    public static AdsContext getExtInterstitialHost(final TtAdsProvider provider) {
        return provider.adsContext;
    }

    public static AdsContext getNativeExpressHost(final TtAdsProvider provider) {
        return provider.adsContext;
    }
}
