/*
 * Adapts a third-party ad SDK to the shared ads provider interface. The constructor registers
 * extension classes and then builds the SDK manager from the provider params. loadAd hands each ad
 * type to a loader that builds a slot, creates a native loader from the manager and submits an
 * asynchronous request. Each loader's listener reports through onErrorImpl or onLoadedImpl,
 * passing the request start time and wrapping the returned SDK object in a type-specific ad
 * instance. A null manager, left when params are missing, makes every load return false.
 * updateConfig re-pushes the download network types only when their mask changed, and the
 * personalized-ads flag on every call.
 */
package ads.tt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.util.Size;

import com.bykv.vk.openvk.TTFullScreenVideoAd;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTNtObject;
import com.bykv.vk.openvk.TTRewardVfObject;
import com.bykv.vk.openvk.TTSplashObject;
import com.bykv.vk.openvk.TTVfConfig;
import com.bykv.vk.openvk.TTVfManager;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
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

import ads.holder.AdRequestParams;
import app.ads.core.AdInstance;
import app.ads.core.AdLifecycle;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsProviderBase;
import app.ads.core.provider.AdsUtils;

import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class TtAdsProvider extends AdsProviderBase {

    /**
     * Bitmask form of the configured direct-download network types. initSdk sets it, and
     * updateConfig compares against it so the manager is updated only when the mask changes.
     */
    public long directDownloadNetworkType;
    /**
     * Null when no provider params were available at construction. loadAd checks it before any
     * request, and updateConfig skips the network-type update while it is null.
     */
    public final TTVfManager manager;

    public TtAdsProvider(AdsContext adsContext) {
        super(adsContext);

        // The extension registrations are made before createManager initializes the SDK.
        registerExtensions();
        manager = createManager();
    }

    /**
     * Sets bit n for each entry n: {0, 2} gives 1 | 4 = 5. A null or empty array gives 0, and
     * duplicates change nothing because the bits are ORed. The shift is done in int and then
     * widened to long.
     */
    public static long bitMaskOf(int[] arr) {
        long value = 0;
        if (arr != null) {
            for (int bit : arr) {
                value |= (long) (1 << bit);
            }
        }
        return value;
    }

    @Override
    public boolean supports(UniAds uniAds) {
        // True only when b() yields the TT provider and a() yields FULLSCREEN_VIDEO or
        // REWARD_VIDEO. Every other combination, including other TT ad types, returns false.
        return uniAds.b() == UniAds.AdsProvider.TT && (uniAds.a() == UniAds.AdsType.FULLSCREEN_VIDEO || uniAds.a() == UniAds.AdsType.REWARD_VIDEO);
}

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.TT;
    }

    @Override
    public boolean isTtActivity(Activity activity, UniAds uniAds) {
        // Recognizes SDK-owned screens by the class-name prefix alone, so any activity class under
        // that package matches whatever uniAds is passed.
        return activity.getClass().getName().startsWith("com.bykv.vk.openvk.activity.");
    }

    @Override
    public boolean isTtIntent(Intent intent, UniAds uniAds) {
        final ComponentName componentName = intent.getComponent();
        // Only explicit intents can match. An intent with no component, or whose class name is
        // null, yields false.
        return componentName != null &&
                componentName.getClassName() != null &&
                componentName.getClassName().startsWith("com.bykv.vk.openvk.activity.");
    }

    @Override
    public boolean loadAd(
            UniAds.AdsType adsType, AdRequestParams<?> requestParams, UniAdsProto$AdsPlacement placement, int flags, WaterfallAdsLoader.Callback listener) {
        // A false return here is a synchronous refusal. A true return from the loaders only means
        // the request was submitted, and its outcome reaches the listener later.
        if (manager == null) {
            Log.e("UniAds", "TTAdsManager initialization failed");
            return false;
        }

        switch (adsType) {
            case SPLASH:
                return loadSplash((AdRequestParams<AdInstance>) requestParams, placement, flags, listener);
            case REWARD_VIDEO:
                return loadRewardVideo((AdRequestParams<AdLifecycle>) requestParams, placement, flags, listener);
            case FULLSCREEN_VIDEO:
                return loadFullScreenVideo((AdRequestParams<AdLifecycle>) requestParams, placement, flags, listener);
            case NATIVE_EXPRESS:
            case DRAW_EXPRESS:
            case INTERSTITIAL_EXPRESS:
            case BANNER_EXPRESS:
                return loadExpressAd(adsType, (AdRequestParams<AdInstance>) requestParams, placement, flags, listener);
            case EXT_INTERSTITIAL_EXPRESS:
                // 判断是否使用TT原生广告
                if (placement.getExtInterstitialExpress() != null && placement.getExtInterstitialExpress().ttInterstitialNative) {
                    return loadNativeAd((AdRequestParams<AdLifecycle>) requestParams, placement, flags, listener);
                } else {
                    return loadExpressAd(adsType, (AdRequestParams<AdInstance>) requestParams, placement, flags, listener);
                }
            default:
                // Other ad types are refused with false, and the listener is not called.
                return false;
        }
    }

    @Override
    public void updateConfig() {
        // A reordered list gives the same mask and causes no push. Changing the list from {1} to
        // {1, 3} moves the mask from 2 to 10 and triggers setDirectDownloadNetworkType.
        UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        // Dynamic update of DownloadNetworkTypes
        if (manager != null && providerParams != null && providerParams.hasTt()) {
            final long downloadNetworkTypes = bitMaskOf(providerParams.getTt().directDownloadNetworkTypes);
            if (downloadNetworkTypes != directDownloadNetworkType) {
                directDownloadNetworkType = downloadNetworkTypes;
                manager.setDirectDownloadNetworkType(providerParams.getTt().directDownloadNetworkTypes);
            }
        }
        // Sent on every call, independent of the network-type check: value "0" when PrivacyConfig
        // allows personal ads, "1" otherwise.
        TTVfConfig ttVfConfig = new TTVfConfig.Builder().data(buildPersonalAdsData(PrivacyConfig.isPersonalAdsAllowed() ? "0" : "1"))
                .build();
        TTVfSdk.updateAdConfig(ttVfConfig);
    }

    /**
     * A -1 dimension means "fill the screen" in that axis. On a 1080x2340 screen, (-1, 600)
     * becomes (1080, 600), and (720, -1) becomes (720, 2340).
     */
    public final Size fillSize(Size size) {
        Size screenSize = AdsUtils.screenSize(context);
        int width, height;
        width = size.getWidth();
        width = width == -1 ? screenSize.getWidth() : width;
        height = size.getHeight();
        height = height == -1 ? screenSize.getHeight() : height;
        return new Size(width, height);
    }

    /**
     * Produces a one-element JSON array, e.g. [{"name":"personal_ads_type","value":"0"}]. Both
     * initSdk and updateConfig pass it to the SDK config.
     */
    public final String buildPersonalAdsData(String value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", value);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On a JSON failure an empty string is returned instead of throwing, so config
            // building continues.
            return "";
        }
    }

    /**
     * Called once from the constructor. A null return leaves the final manager field null for the
     * provider's lifetime.
     */
    public final TTVfManager createManager() {
        final UniAdsProto$AdsProviderParams providerParams = getProviderParams();
        if (providerParams == null) {
            Log.e("UniAds", getProvider() + " AdsProviderParams not provided, abort");
            return null;
        }

        return initSdk(providerParams);
    }

    public final TTVfManager initSdk(UniAdsProto$AdsProviderParams adsProviderParams) {
        UniAdsProto$TTProviderParams providerParams = adsProviderParams.getTt();
        // Missing SDK-specific params fall back to a default instance, so the builder calls below
        // still get values rather than failing.
        if (providerParams == null) {
            Log.e("UniAds", "TTProviderParams is null, using default instead");
            providerParams = new UniAdsProto$TTProviderParams();
        }

        TTVfConfig.Builder builder = new TTVfConfig.Builder();
        builder.appId(adsProviderParams.appId);
        builder.useTextureView(providerParams.textureView);
        builder.appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        builder.titleBarTheme(providerParams.theme);
        builder.allowShowNotify(providerParams.allowShowNotify);
        builder.debug(false);
        builder.directDownloadNetworkType(providerParams.directDownloadNetworkTypes);
        // The mask is recorded together with the list given to the builder, so updateConfig's
        // first comparison is against what the SDK was started with.
        directDownloadNetworkType = bitMaskOf(providerParams.directDownloadNetworkTypes);
        builder.data(buildPersonalAdsData(PrivacyConfig.isPersonalAdsAllowed() ? "0" : "1"));
        builder.supportMultiProcess(providerParams.multiProcess);
        builder.asyncInit(true);
        TTVfConfig ttVfConfig = builder.build();
        // The manager returned by init becomes the shared source of every per-request native
        // loader.
        return TTVfSdk.init(context, ttVfConfig);
    }

    public final boolean loadFullScreenVideo(
            final AdRequestParams<AdLifecycle> requestParams,
            final UniAdsProto$AdsPlacement placement,
            int flags, WaterfallAdsLoader.Callback listener) {
        // The default params are used when the placement has none. Their nested express and
        // orientation params are read below.
        UniAdsProto$FullScreenVideoParams fullScreenVideoParams = placement.getFullScreenVideo();
        if (fullScreenVideoParams == null) {
            fullScreenVideoParams = new UniAdsProto$FullScreenVideoParams();
            Log.d("UniAds", "FullScreenVideoParams is null, using default value");
        }

        boolean forceCached = fullScreenVideoParams.mediaCacheParams.forceMediaCached;

        Size size = requestParams.getSize();
        size = fillSize(size);

        VfSlot.Builder vfSlot = new VfSlot.Builder();
        vfSlot.setCodeId(placement.base.placementId);
        // The express view size is set only for express placements. fitExpressSize adjusts the
        // pixel size that fillSize already completed from the screen.
        if (fullScreenVideoParams.ttExpressParams.express) {
            size = AdsUtils.fitExpressSize(context, size);
            vfSlot.setExpressViewAcceptedSize(size.getWidth(), size.getHeight());
        }

        // The orientation setting 0 maps to SDK value 1, and any other value maps to 2. The
        // reward-video and native loaders use the same mapping.
        if (fullScreenVideoParams.ttOrientationParams.orientation == 0) {
            vfSlot.setOrientation(1);
        } else {
            vfSlot.setOrientation(2);
        }

        vfSlot.setSupportDeepLink(true);// 支持dp link跳转

        // A new native loader is created for each request from the shared manager. If none can be
        // created, the method returns false and no listener call happens.
        TTVfNative ttAdNative = manager.createVfNative(context);
        if (ttAdNative == null) {
            Log.e("UniAds", "TTAdNative create failed");
            return false;
        }

        // Captured before submission and passed to both outcome callbacks as the request's start
        // time.
        final long start = System.currentTimeMillis();
        TTVfNative.FullScreenVideoAdListener ttFullScreenVideoAdListener = new TTVfNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onErrorImpl(listener, requestParams, start, UniAds.AdsType.FULLSCREEN_VIDEO, null, UniAds.AdsProvider.TT,
                        placement.base.placementId, code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Success is reported as soon as the ad object loads. The cached-video callback
                // below is left empty, so the load result does not wait for it.
                AdInstanceInternal adInstanceInternal = new TtFullScreenVideoInteractionAd(
                        requestParams.getPage(), ttFullScreenVideoAd, placement.base.placementId);

                onLoadedImpl(listener, requestParams, start, adInstanceInternal);
            }

            @Override
            public void onFullScreenVideoCached() {
                // 视频缓存完成，无需处理
            }
        };

        // The result arrives only through the listener above, so the method returns true right
        // after submitting.
        ttAdNative.loadFullVideoVs(vfSlot.build(), ttFullScreenVideoAdListener);
        return true;
    }

    public final boolean loadNativeAd(
            final AdRequestParams<AdLifecycle> requestParams,
            final UniAdsProto$AdsPlacement placement,
            int flags, WaterfallAdsLoader.Callback listener) {
        UniAdsProto$ExtInterstitialExpressParams extInterstitialExpress = placement.getExtInterstitialExpress();
        if (extInterstitialExpress == null) {
            extInterstitialExpress = new UniAdsProto$ExtInterstitialExpressParams();
            Log.d("UniAds", "ExtInterstitialExpressParams is null, using default");
        }

        int orientation = extInterstitialExpress.ttOrientationParams.orientation;
        Size size = AdsUtils.screenSize(context);
        int expectedWidth = size.getWidth();
        // 视频纵横比，16:9
        int expectedHeight = (int) ((float) size.getWidth() / 1.78F);
        VfSlot.Builder vfSlot = new VfSlot.Builder();
        vfSlot.setCodeId(placement.base.placementId) // 广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(expectedWidth, expectedHeight)
                .setNativeAdType(2);
        if (orientation == 0) {
            vfSlot.setOrientation(1);
        } else {
            vfSlot.setOrientation(2);
        }

        TTVfNative ttAdNative = manager.createVfNative(context);
        if (ttAdNative == null) {
            Log.e("UniAds", "TTAdNative create failed");
            return false;
        }

        final long start = System.currentTimeMillis();
        TTVfNative.NtVfListener adListener = new TTVfNative.NtVfListener() {

            @Override
            public void onError(int code, String message) {
                onErrorImpl(listener, requestParams, start, UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS, null, UniAds.AdsProvider.TT,
                        placement.base.placementId, code, message);
            }

            @Override
            public void onNativeAdLoad(List<TTNtObject> ads) {
                // An empty result is turned into ERROR_EMPTY, so the caller gets an error rather
                // than silence.
                if (ads.size() == 0) {
                    onErrorImpl(listener, requestParams, start, UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS, null, UniAds.AdsProvider.TT,
                            placement.base.placementId, AdsConstants.ERROR_EMPTY.code, AdsConstants.ERROR_EMPTY.message);
                    return;
                }

                // Each object in the list gets its own callback, so a list of several entries
                // reports several outcomes for one request. This wrapper, unlike the others, also
                // receives the start time.
                for (TTNtObject ad : ads) {
                    if (ad.getNativeAdType() == 2) {
                        TtNativeInteractionAd tikTokAd =
                                new TtNativeInteractionAd(requestParams.getPage(), ad, placement.base.placementId, start);
                        onLoadedImpl(listener, requestParams, start, tikTokAd);
                    } else {
                        onErrorImpl(listener, requestParams, start, UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS, null, UniAds.AdsProvider.TT,
                                placement.base.placementId, AdsConstants.ERROR_FEATURE_NOT_SUPPORTED.code, AdsConstants.ERROR_FEATURE_NOT_SUPPORTED.message);
                    }
                }

            }
        };

        ttAdNative.loadNativeVn(vfSlot.build(), adListener);

        return true;
    }

    public final boolean loadExpressAd(
            UniAds.AdsType adsType,
            final AdRequestParams<AdInstance> requestParams,
            final UniAdsProto$AdsPlacement placement, int flags, WaterfallAdsLoader.Callback listener) {
        Size size = requestParams.getSize();
        // A -1 width is replaced by the screen width, then converted to dp. The express size is
        // given in dp, while the other loaders pass pixel sizes.
        int width = size.getWidth() == -1 ? AdsUtils.screenSize(context).getWidth() : size.getWidth();
        int height;
        width = AdsUtils.toDp(context, width);
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
            UniAdsProto$InterstitialExpressParams interstitialExpressParams = placement.getInterstitialExpress();
            if (interstitialExpressParams == null) {
                interstitialExpressParams = new UniAdsProto$InterstitialExpressParams();
                Log.d("UniAds", "InterstitialExpressParams is null, using default");
            }
            // Height follows the configured aspect ratio with integer arithmetic, multiplying
            // before dividing. At 360 dp wide with num 16 and den 9, height is 360*9/16 = 202.
            height = width * interstitialExpressParams.ttAspectRatio.den / interstitialExpressParams.ttAspectRatio.num;
        } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            UniAdsProto$ExtInterstitialExpressParams interstitialExpressParams = placement.getExtInterstitialExpress();
            if (interstitialExpressParams == null) {
                interstitialExpressParams = new UniAdsProto$ExtInterstitialExpressParams();
                Log.d("UniAds", "ExtInterstitialExpressParams is null, using default");
            }
            height = width * interstitialExpressParams.ttAspectRatio.den / interstitialExpressParams.ttAspectRatio.num;
        } else if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
            UniAdsProto$BannerExpressParams bannerExpressParams = placement.getBannerExpress();
            if (bannerExpressParams == null) {
                bannerExpressParams = new UniAdsProto$BannerExpressParams();
                Log.d("UniAds", "BannerExpressParams is null, using default");
            }
            height = width * bannerExpressParams.ttAspectRatio.den / bannerExpressParams.ttAspectRatio.num;
        } else {
            // Native and draw express ads use the requested height converted to dp. A -1 height
            // becomes 0 instead of the screen height.
            height = size.getHeight() == -1 ? 0 : AdsUtils.toDp(context, size.getHeight());
        }

        VfSlot.Builder vfSlot = new VfSlot.Builder();
        vfSlot.setCodeId(placement.base.placementId);
        // One ad is requested, but the success callback still loops over whatever list comes back.
        vfSlot.setAdCount(1);
        vfSlot.setExpressViewAcceptedSize(width, height);

        vfSlot.setSupportDeepLink(true);// 支持dp link跳转

        TTVfNative ttAdNative = manager.createVfNative(context);
        if (ttAdNative == null) {
            Log.e("UniAds", "TTAdNative create failed");
            return false;
        }
        final long start = System.currentTimeMillis();
        final UUID uuid = requestParams.getUuid();
        // The page is read once here and shared by every ad instance the callback creates.
        final UniAdsProto$AdsPage adsPage = requestParams.getPage();
        TTVfNative.NtExpressVfListener ttNativeExpressAdListener = new TTVfNative.NtExpressVfListener() {

            @Override
            public void onError(int code, String message) {
                onErrorImpl(listener, requestParams, start, adsType, null, UniAds.AdsProvider.TT,
                        placement.base.placementId, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNtExpressObject> ads) {
                if (ads.size() == 0) {
                    onErrorImpl(listener, requestParams, start, adsType, null, UniAds.AdsProvider.TT,
                            placement.base.placementId, AdsConstants.ERROR_EMPTY.code, AdsConstants.ERROR_EMPTY.message);
                    return;
                }

                // Every returned object is wrapped with the requested ads type, so one request can
                // produce several onLoadedImpl calls.
                for (TTNtExpressObject ad : ads) {
                    AdInstanceInternal adInstanceInternal = new TtNativeExpressAd(adsType, adsPage, ad, placement.base.placementId);
                    onLoadedImpl(listener, requestParams, start, adInstanceInternal);
                }
            }
        };

        // One listener serves four SDK load methods chosen by type. EXT_INTERSTITIAL_EXPRESS
        // reaches the interstitial method only when loadAd found the native flag off.
        if (adsType == UniAds.AdsType.NATIVE_EXPRESS) {
            ttAdNative.loadNtExpressVn(vfSlot.build(), ttNativeExpressAdListener);
        } else if (adsType == UniAds.AdsType.DRAW_EXPRESS) {
            ttAdNative.loadExpressDrawVf(vfSlot.build(), ttNativeExpressAdListener);
        } else if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS || adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
            ttAdNative.loadItExpressVi(vfSlot.build(), ttNativeExpressAdListener);
        } else if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
            ttAdNative.loadBnExpressVb(vfSlot.build(), ttNativeExpressAdListener);
        } else {
            // Every type loadAd routes here is handled above, so this branch catches only direct
            // calls with other types. The native loader has already been created by then.
            Log.e("UniAds", "Unsupported express ads: " + adsType);
            return false;
        }

        return true;
    }

    public final boolean loadRewardVideo(
            final AdRequestParams<AdLifecycle> requestParams, final UniAdsProto$AdsPlacement placement, int flags,
            final WaterfallAdsLoader.Callback listener) {
        // The default params are used when the placement has none. Their nested express and
        // orientation params drive the slot below.
        UniAdsProto$RewardParams rewardParams = placement.getRewardVideo();
        if (rewardParams == null) {
            rewardParams = new UniAdsProto$RewardParams();
            Log.d("UniAds", "RewardParams is null, using default value");
        }

        boolean forceCached = rewardParams.mediaCacheParams.forceMediaCached;

        Size size = requestParams.getSize();
        // Sizing follows the same path as full-screen video: -1 dimensions are filled from the
        // screen, then fitted only for express placements.
        size = fillSize(size);

        VfSlot.Builder vfSlot = new VfSlot.Builder();
        vfSlot.setCodeId(placement.base.placementId);
        if (rewardParams.ttExpressParams.express) {
            size = AdsUtils.fitExpressSize(context, size);
            vfSlot.setExpressViewAcceptedSize(size.getWidth(), size.getHeight());
        }
        if (rewardParams.ttOrientationParams.orientation == 0) {
            vfSlot.setOrientation(1);
        } else {
            vfSlot.setOrientation(2);
        }
        TTVfNative ttAdNative = manager.createVfNative(context);

        if (ttAdNative == null) {
            Log.e("UniAds", "TTAdNative create failed");
            return false;
        }
        // Passed to every outcome callback as the request's start time.
        final long startTime = System.currentTimeMillis();
        TTVfNative.RdVideoVfListener ttRewardVideoAdListener = new TTVfNative.RdVideoVfListener() {

            @Override
            public void onError(int code, String message) {
                onErrorImpl(listener, requestParams, startTime, UniAds.AdsType.REWARD_VIDEO, null, UniAds.AdsProvider.TT,
                        placement.base.placementId, code, message);
            }

            @Override
            public void onRewardVideoCached(TTRewardVfObject ttRewardVfObject) {
                AdInstanceInternal adInstanceInternal = new TtRewardVideoAd(requestParams.getPage(),
                        ttRewardVfObject, placement.base.placementId);
                onLoadedImpl(listener, requestParams, startTime, adInstanceInternal);
            }
        };

        // Returns true once the request is submitted. Errors and success arrive later through the
        // listener.
        ttAdNative.loadRdVideoVr(vfSlot.build(), ttRewardVideoAdListener);

        return true;
    }

    public final boolean loadSplash(
            final AdRequestParams<AdInstance> requestParams, final UniAdsProto$AdsPlacement placement, int flags,
            final WaterfallAdsLoader.Callback listener) {
        UniAdsProto$SplashParams splashParams = placement.getSplash();
        if (splashParams == null) {
            splashParams = new UniAdsProto$SplashParams();
            // The fallback object is also given its own TTExpressParams before the express check
            // below reads it.
            splashParams.ttExpressParams = new UniAdsProto$TTExpressParams();
            Log.d("UniAds", "SplashParams is null, using default value");
        }

        Size size = requestParams.getSize();
        size = fillSize(size);

        VfSlot.Builder vfSlot = new VfSlot.Builder();
        vfSlot.setCodeId(placement.base.placementId);
        // Express placements get a fitted view size. Others pass the filled pixel size as the
        // accepted image size.
        if (splashParams.ttExpressParams.express) {
            size = AdsUtils.fitExpressSize(context, size);
            // 模板渲染
            vfSlot.setExpressViewAcceptedSize(size.getWidth(), size.getHeight());
        } else {
            vfSlot.setImageAcceptedSize(size.getWidth(), size.getHeight());
        }
        TTVfNative ttAdNative = manager.createVfNative(context);
        if (ttAdNative == null) {
            Log.e("UniAds", "TTAdNative create failed");
            return false;
        }
        final long start = System.currentTimeMillis();
        // The listener has three outcomes: error, timeout and loaded. Timeout is turned into
        // ERROR_TIMEOUT, so the caller sees one error path for both failure cases.
        TTVfNative.SphVfListener ttSplashAdListener = new TTVfNative.SphVfListener() {

            @Override
            public void onError(int code, String message) {
                onErrorImpl(listener, requestParams, start, UniAds.AdsType.SPLASH, null, UniAds.AdsProvider.TT,
                        placement.base.placementId, code, message);
            }

            @Override
            public void onTimeout() {
                onErrorImpl(listener, requestParams, start, UniAds.AdsType.SPLASH, null, UniAds.AdsProvider.TT,
                        placement.base.placementId, AdsConstants.ERROR_TIMEOUT.code, AdsConstants.ERROR_TIMEOUT.message);
            }

            @Override
            public void onSplashAdLoad(TTSplashObject splashAd) {
                AdInstanceInternal adInstanceInternal = new TtSplashAd(requestParams.getPage(),
                        splashAd, placement.base.placementId);
                onLoadedImpl(listener, requestParams, start, adInstanceInternal);
            }
        };

        // A negative timeout uses the overload without a timeout. Zero or more is passed through
        // as given, e.g. 3000 calls the three-argument form with 3000.
        if (placement.base.timeOutMS < 0) {
            ttAdNative.loadSphVs(vfSlot.build(), ttSplashAdListener);
        } else {
            ttAdNative.loadSphVs(vfSlot.build(), ttSplashAdListener, placement.base.timeOutMS);
        }

        return true;
    }

    /**
     * Makes four registrations through UniAdsExtensions.b, each pairing a UniAdsExtensions key
     * with a class. The constructor runs them once, before the SDK manager is created.
     */
    public final void registerExtensions() {
        UniAdsExtensions.b(UniAdsExtensions.b,
                UniAdsExtensions.f_2.class);

        UniAdsExtensions.b(UniAdsExtensions.c,
                UniAdsExtensions.d.class);

        UniAdsExtensions.b(UniAdsExtensions.d,
                UniAdsExtensions.b.class
        );

        UniAdsExtensions.b(UniAdsExtensions.f,
                UniAdsExtensions.g_2.class);
    }
}
