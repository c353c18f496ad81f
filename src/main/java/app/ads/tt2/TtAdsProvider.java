/*
 * Connects the host ad framework to the TT SDK. Construction starts asynchronous SDK
 * initialization, and loadAds either queues requests while that runs or routes them by ad type to
 * a loader that builds an AdSlot and starts the SDK load. The initializing flag and
 * pendingRequests are shared between loadAds and the init callbacks, and the callbacks also set
 * adManager; these changes happen under the instance lock. When initialization ends, queued
 * requests are replayed through loadAds, or failed with INITIALIZATION_FAILED, on the main thread.
 * Loader listeners wrap loaded ads in type-specific wrappers tied to the request's index and
 * callback.
 */
package app.ads.tt2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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
import com.zenralix.uniads.proto.nano.UniAdsProto$TTAspectRatio;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$TTProviderParams;

import app.ads.core.AdInstance;
import app.ads.core.AdLifecycle;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsProviderBase;
import app.ads.core.provider.AdsUtils;
import ads.holder.AdRequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class TtAdsProvider extends AdsProviderBase {

  /**
   * Set only in the init success callback. It stays null when initialization fails or never
   * starts, and loadAds then returns false.
   */
  public TTAdManager adManager;
  /**
   * Cached result of getDescription; once it is non-empty it is not rebuilt.
   */
  public String description;
  /**
   * True from just before TTAdSdk.init until either init callback runs. While it is true, loadAds
   * queues requests instead of loading.
   */
  public boolean initializing;
  /**
   * Filled by loadAds during initialization and drained by the init callbacks, all under the
   * instance lock.
   */
  public final List<PendingRequest> pendingRequests = new ArrayList<>();
  /**
   * Passed to the SDK config. Each time the SDK asks about Wi-Fi state, the answer is read from
   * adsContext.isWifiAllowed().
   */
  public final TTCustomController customController = new TTCustomController() {
    @Override public boolean isCanUseWifiState() {
      return adsContext.isWifiAllowed();
    }
  };

  /**
   * Construction starts SDK initialization, so requests made right after it are queued until an
   * init callback runs.
   */
  public TtAdsProvider(AdsContext host) {
    super(host);
    assertSdkVersion();
    registerExtensions();
    initFromParams();
  }

  public static void assertSdkVersion() {
    if (!TextUtils.equals("4.0.1.1.3", "4.0.1.1.3")) {
      throw new AssertionError("UniAds not support TT Plugin SDK(4.0.1.1.3)");
    }
  }

  @Override public UniAds.AdsProvider getProvider() {
    return UniAds.AdsProvider.TT;
  }

  /**
   * The version comes from adManager when it exists, else the fixed plugin version. Because the
   * text is cached, a description built before init succeeds keeps the fixed version. For example,
   * with adManager null the result is TTPluginSDK(4.0.1.1.3).
   */
  @Override public String getDescription(Context context) {
    if (TextUtils.isEmpty(description)) {
      StringBuilder builder;
      String version;
      if (adManager != null) {
        version = adManager.getSDKVersion();
      } else {
        version = "4.0.1.1.3";
      }

      builder = (new StringBuilder()).append("TTPluginSDK(");
      description = builder.append(version).append(")").toString();
    }

    return description;
  }

  /**
   * True only when b() is TT and a() is FULLSCREEN_VIDEO or REWARD_VIDEO, although loadAds can
   * route more types than these.
   */
  @Override public boolean supportsAds(UniAds adType) {
    return adType.b() == UniAds.AdsProvider.TT
        && (adType.a() == UniAds.AdsType.FULLSCREEN_VIDEO || adType.a() == UniAds.AdsType.REWARD_VIDEO);
  }

  /**
   * Without provider params the SDK is never initialized. In that case initializing stays false
   * and adManager stays null, so every loadAds call logs and returns false.
   */
  public final void initFromParams() {
    UniAdsProto$AdsProviderParams params = getProviderParams();
    if (params == null) {
      StringBuilder message = (new StringBuilder()).append(getProvider()).append(" AdsProviderParams not provided, abort");
      Log.e("UniAds", message.toString());
    } else {
      initTtSdk(params);
    }
  }

  public final void initTtSdk(UniAdsProto$AdsProviderParams adsProviderParams) {
    final UniAdsProto$TTProviderParams ttParams;
    // A missing TT section falls back to a default-constructed params object, so the builder calls
    // below still read values from it.
    UniAdsProto$TTProviderParams providedTtParams = adsProviderParams.getTt();
    if (providedTtParams == null) {
      Log.e("UniAds", "TTProviderParams is null, using default instead");
      ttParams = new UniAdsProto$TTProviderParams();
    } else {
      ttParams = providedTtParams;
    }

    TTAdConfig.Builder builder = new TTAdConfig.Builder();
    builder.appId(adsProviderParams.appId);
    builder.useTextureView(ttParams.textureView);
    String appName = this.appContext.getApplicationInfo()
        .loadLabel(this.appContext.getPackageManager())
        .toString();
    builder.appName(appName);
    builder.titleBarTheme(ttParams.theme);
    builder.allowShowNotify(ttParams.allowShowNotify);
    builder.debug(false);
    builder.directDownloadNetworkType(ttParams.directDownloadNetworkTypes);
    // Personalized maps to "0" and not personalized to "1"; updateAdConfig uses the same mapping.
    String personalAdsType = this.adsContext.isPersonalized() ? "0" : "1";
    builder.data(this.buildPersonalAdsConfig(personalAdsType));
    builder.supportMultiProcess(ttParams.multiProcess);
    builder.allowShowPageWhenScreenLock(ttParams.showOnLockScreen);
    builder.customController(this.customController);
    // Completion is reported through the InitCallback below, so loads made before then wait in
    // pendingRequests.
    builder.asyncInit(true);
    TTAdConfig config = builder.build();
    // Main-thread handler used when an init callback arrives on another thread.
    final Handler handler = new Handler(Looper.getMainLooper());
    // The flag is set before TTAdSdk.init is called. This way, loads made while init runs are
    // queued, and a callback that fires at once still finds the flag set and clears it.
    this.initializing = true;
    TTAdSdk.init(this.appContext, config, new TTAdSdk.InitCallback() {
      @Override public void fail(final int code, final String msg) {
        StringBuilder logMessage = (new StringBuilder()).append("TTAdSdk.init fail: code:");
        logMessage.append(code);
        logMessage.append(" ");
        logMessage.append(msg);
        Log.e("UniAds", logMessage.toString());
        AdsUtils.AdParamBuilder event = AdsUtils.createEvent("event_ttplugin_init_failed");
        event.put("code", code);
        event.put("message", msg);
        event.send();
        // The queue is copied and cleared under the lock and processed outside it. Listeners
        // therefore run without the lock held, and loads arriving afterwards see initializing
        // false instead of joining a drained queue.
        final List<PendingRequest> failedRequests = new ArrayList<>();
        synchronized (TtAdsProvider.this) {
          TtAdsProvider.this.initializing = false;
          List<PendingRequest> queued = TtAdsProvider.this.pendingRequests;
          failedRequests.addAll(queued);
          TtAdsProvider.this.pendingRequests.clear();
        }

        // Every queued request gets INITIALIZATION_FAILED, with the SDK's code and message in one
        // shared info map.
        Runnable notifyFailure = new Runnable() {
          @Override public void run() {
            Map<String, Object> errorInfo = new HashMap<>();
            errorInfo.put("code", code);
            errorInfo.put("message", msg);
            Iterator<PendingRequest> iterator = failedRequests.iterator();

            while (iterator.hasNext()) {
              PendingRequest request = iterator.next();
              request.callback.b(request.index, UniAdsErrorCode.INITIALIZATION_FAILED, errorInfo);
            }

          }
        };
        // Runs inline when already on the main thread and posts otherwise, so the queued requests
        // are always answered on the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
          notifyFailure.run();
        } else {
          handler.post(notifyFailure);
        }
      }

      @Override public void success() {
        StringBuilder logMessage = (new StringBuilder()).append("TTAdSdk.init success:");
        TTAdManager currentManager = TtAdsProvider.this.adManager;
        logMessage.append(currentManager);
        Log.e("UniAds", logMessage.toString());
        final List<PendingRequest> queuedRequests = new ArrayList<>();
        synchronized (TtAdsProvider.this) {
          TtAdsProvider.this.initializing = false;
          // adManager is assigned under the same lock that clears the flag. A later loadAds call
          // that sees initializing false, after taking that lock, therefore also sees the manager.
          TTAdManager manager = TTAdSdk.getAdManager();
          TtAdsProvider.this.adManager = manager;
          List<PendingRequest> queued = TtAdsProvider.this.pendingRequests;
          queuedRequests.addAll(queued);
          TtAdsProvider.this.pendingRequests.clear();
        }

        // Replayed requests go through loadAds again. initializing is now false, so they reach the
        // type-specific loaders. The original loadAds call already returned true, so a replay that
        // returns false is reported through the callback.
        Runnable resumeRequests = new Runnable() {
          @Override public void run() {
            Iterator<PendingRequest> iterator = queuedRequests.iterator();
            while (iterator.hasNext()) {
              PendingRequest request = iterator.next();
              if (!TtAdsProvider.this.loadAds(request.adType, request.loader, request.placement, request.index, request.callback)) {
                request.callback.b(request.index, UniAdsErrorCode.NOFILL,
                    AdsErrors.errorInfo(0, "TTAdSDK load not started"));
              }
            }

          }
        };
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
          resumeRequests.run();
        } else {
          handler.post(resumeRequests);
        }
      }
    });
  }

  /**
   * Builds a one-element JSON array; for example, value "1" gives
   * [{"name":"personal_ads_type","value":"1"}]. Any exception falls back to an empty string.
   */
  public final String buildPersonalAdsConfig(String value) {
    String result;
    JSONObject personalAdsConfigItem;
    try {
      personalAdsConfigItem = new JSONObject();
      personalAdsConfigItem.put("name", "personal_ads_type");
      personalAdsConfigItem.put("value", value);
      JSONArray personalAdsConfig = new JSONArray();
      personalAdsConfig.put(personalAdsConfigItem);
      result = personalAdsConfig.toString();
    } catch (Exception e) {
      e.printStackTrace();
      result = "";
    }

    return result;
  }

  /**
   * Matches the activity's class name against three SDK activity package prefixes; adType is not
   * consulted.
   */
  @Override public boolean isTtActivity(Activity activity, UniAds adType) {
    return activity.getClass().getName().startsWith("com.bytedance.sdk.openadsdk.core.activity.")
        || activity.getClass().getName().startsWith("com.bytedance.sdk.openadsdk.adapter.activity.")
        || activity.getClass().getName().startsWith("com.bytedance.sdk.openadsdk.stub.activity.");
  }

  /**
   * Uses the same three prefixes as isTtActivity, applied to the intent's explicit component. An
   * intent with no component or no class name gives false.
   */
  @Override public boolean isTtIntent(Intent intent, UniAds adType) {
    ComponentName component = intent.getComponent();
    boolean result;
    if (component != null && component.getClassName() != null) {
      String className = component.getClassName();
      String corePrefix = "com.bytedance.sdk.openadsdk.core.activity.";
      if (!className.startsWith(corePrefix)) {
        className = component.getClassName();
        String adapterPrefix = "com.bytedance.sdk.openadsdk.adapter.activity.";
        if (!className.startsWith(adapterPrefix)) {
          String stubClassName = component.getClassName();
          String stubPrefix = "com.bytedance.sdk.openadsdk.stub.activity.";
          if (!stubClassName.startsWith(stubPrefix)) {
            return false;
          }
        }
      }

      result = true;
    } else {
      result = false;
    }

    return result;
  }

  /**
   * A true return only means the request was queued or a load was started; results arrive later
   * through the callback. During initialization, the request is stored as a PendingRequest and
   * replayed once init succeeds.
   */
  @Override public boolean loadAds(UniAds.AdsType type, AdRequestParams<?> loader, UniAdsProto$AdsPlacement adsPlacement,
                                   int index, WaterfallAdsLoader.Callback callback) {
    synchronized (this) {
      // The check and the enqueue share one synchronized block, so a request cannot be added after
      // an init callback has drained the queue.
      if (this.initializing) {
        pendingRequests.add(new PendingRequest(type, loader, adsPlacement, index, callback));
        return true;
      }
    }

    // Reached after init failed or never started.
    if (this.adManager == null) {
      Log.e("UniAds", "TTAdsManager initialization failed");
      return false;
    }
    if (type == UniAds.AdsType.SPLASH) {
      return this.loadSplash((AdRequestParams) loader, adsPlacement, index, callback);
    }
    if (type == UniAds.AdsType.REWARD_VIDEO) {
      return this.loadRewardVideo((AdRequestParams) loader, adsPlacement, index, callback);
    }
    if (type == UniAds.AdsType.FULLSCREEN_VIDEO) {
      return this.loadFullScreenVideo((AdRequestParams) loader, adsPlacement, index, callback);
    }
    // Interstitial placements flagged ttInterstitialV2 load through the full-screen video path
    // instead of the express path below.
    if (type == UniAds.AdsType.INTERSTITIAL_EXPRESS && adsPlacement.getInterstitialExpress() != null && adsPlacement.getInterstitialExpress().ttInterstitialV2) {
      return this.loadInterstitialExpress(type, (AdRequestParams) loader, adsPlacement, index,
          callback);
    }
    // For EXT_INTERSTITIAL_EXPRESS, ttInterstitialNative is checked before ttInterstitialV2, so
    // the native loader wins when both flags are set.
    if (type == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS && adsPlacement.getExtInterstitialExpress() != null && adsPlacement.getExtInterstitialExpress().ttInterstitialNative) {
      return this.loadExtInterstitialNative((AdRequestParams) loader, adsPlacement, index,
          callback);
    }

    if (type == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS && adsPlacement.getExtInterstitialExpress() != null && adsPlacement.getExtInterstitialExpress().ttInterstitialV2) {
      return this.loadInterstitialExpress(type, (AdRequestParams) loader, adsPlacement, index,
          callback);
    }

    // Remaining express types, including interstitials without the flags above, go to
    // loadExpressAd. Any other type returns false and starts nothing.
    if (type != UniAds.AdsType.NATIVE_EXPRESS && type != UniAds.AdsType.DRAW_EXPRESS && type != UniAds.AdsType.INTERSTITIAL_EXPRESS && type != UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS && type != UniAds.AdsType.BANNER_EXPRESS) {
      return false;
    } else {
      return this.loadExpressAd(type, (AdRequestParams) loader, adsPlacement, index, callback);
    }
  }

  public final boolean loadSplash(final AdRequestParams<AdInstance> params, final UniAdsProto$AdsPlacement adsPlacement,
                                  final int index, final WaterfallAdsLoader.Callback callback) {
    // The default gets a fresh TTExpressParams because splashButtonType and express are read from
    // it below.
    UniAdsProto$SplashParams splashParams = adsPlacement.getSplash();
    if (splashParams == null) {
      UniAdsProto$SplashParams defaultParams = new UniAdsProto$SplashParams();
      defaultParams.ttExpressParams = new UniAdsProto$TTExpressParams();
      splashParams = defaultParams;
      Log.d("UniAds", "SplashParams is null, using default value");
    }

    // Each -1 dimension becomes the screen's. For example, (-1, -1) with a 1080x2340 screen size
    // becomes (1080, 2340).
    Size size = resolveSize(params.getSize());
    AdSlot.Builder builder = new AdSlot.Builder();
    UniAdsProto$AdsProviderParams adsProviderParams = getProviderParams();
    UniAdsProto$TTProviderParams ttParams;
    // Download type comes from the TT params when present, otherwise it is 1; every loader repeats
    // this choice.
    if (adsProviderParams != null && adsProviderParams.getTt() != null) {
      ttParams = adsProviderParams.getTt();
      builder.setDownloadType(ttParams.downloadType);
    } else {
      builder.setDownloadType(1);
    }

    builder.setSplashButtonType(splashParams.ttExpressParams.splashButtonType);
    builder.setCodeId(adsPlacement.base.placementId);
    // Express splashes pass the size through AdsUtils.adjustSize as the express view size. Other
    // splashes use the resolved size directly as the image size.
    if (splashParams.ttExpressParams.express) {
      Size expressSize = AdsUtils.adjustSize(this.appContext, size);
      builder.setExpressViewAcceptedSize(expressSize.getWidth(), expressSize.getHeight());
    } else {
      builder.setImageAcceptedSize(size.getWidth(), size.getHeight());
    }

    TTAdNative adNative = this.adManager.createAdNative(this.appContext);
    if (adNative == null) {
      Log.e("UniAds", "TTAdNative create failed");
      return false;
    } else {
      // Load start time, captured for the wrapper.
      final long startTime = System.currentTimeMillis();
      TTAdNative.SplashAdListener splashAdListener = new TTAdNative.SplashAdListener() {
        @Override public void onError(int code, String msg) {
          callback.b(index, AdsErrors.errorCode(code), AdsErrors.errorInfo(code, msg));
        }

        @Override public void onSplashAdLoad(TTSplashAd ad) {
          if (ad == null) {
            callback.b(index, UniAdsErrorCode.NOFILL,
                AdsErrors.errorInfo(0, "TTAdSDK returns null in onAdLoad callback"));
          } else {
            SplashAdWrapper wrapper = new SplashAdWrapper(adsContext, params.getUuid(), params.getPage(),
                adsPlacement, startTime, ad);
            callback.c(index, wrapper);
          }
        }

        // A timeout reports the TIMEOUT code with an empty info map.
        @Override public void onTimeout() {
          callback.b(index, UniAdsErrorCode.TIMEOUT, new HashMap<>());
        }
      };
      // A negative timeOutMS uses the overload without a timeout. Zero or more is passed through
      // unchanged, so 3000 is sent as 3000.
      if (adsPlacement.base.timeOutMS < 0) {
        adNative.loadSplashAd(builder.build(), splashAdListener);
      } else {
        adNative.loadSplashAd(builder.build(), splashAdListener, adsPlacement.base.timeOutMS);
      }

      return true;
    }
  }

  public final boolean loadRewardVideo(final AdRequestParams<AdLifecycle> params, final UniAdsProto$AdsPlacement adsPlacement,
                                       final int index, final WaterfallAdsLoader.Callback callback) {
    // A missing reward section falls back to default-constructed params.
    UniAdsProto$RewardParams rewardParams = adsPlacement.getRewardVideo();
    if (rewardParams == null) {
      UniAdsProto$RewardParams defaultParams = new UniAdsProto$RewardParams();
      rewardParams = defaultParams;
      Log.d("UniAds", "RewardParams is null, using default value");
    }

    // Read once and captured by the listener, which uses it to choose between delivering on load
    // and waiting for the cache callback.
    final boolean forceMediaCached = rewardParams.mediaCacheParams.forceMediaCached;
    Size size = this.resolveSize(params.getSize());
    AdSlot.Builder builder = new AdSlot.Builder();
    UniAdsProto$AdsProviderParams adsProviderParams = this.getProviderParams();
    UniAdsProto$TTProviderParams ttParams;
    if (adsProviderParams != null && adsProviderParams.getTt() != null) {
      ttParams = adsProviderParams.getTt();
      builder.setDownloadType(ttParams.downloadType);
    } else {
      builder.setDownloadType(1);
    }

    builder.setCodeId(adsPlacement.base.placementId);
    // Only express reward ads set an accepted size; non-express requests send no size.
    if (rewardParams.ttExpressParams.express) {
      Size expressSize = AdsUtils.adjustSize(this.appContext, size);
      builder.setExpressViewAcceptedSize(expressSize.getWidth(), expressSize.getHeight());
    }

    // Orientation 0 maps to setOrientation(1), and any other value maps to 2.
    if (rewardParams.ttOrientationParams.orientation == 0) {
      builder.setOrientation(1);
    } else {
      builder.setOrientation(2);
    }

    TTAdNative adNative = this.adManager.createAdNative(this.appContext);
    if (adNative == null) {
      Log.e("UniAds", "TTAdNative create failed");
      return false;
    } else {
      final long startTime = System.currentTimeMillis();
      // cachedAd is set by the load callback and cleared once the cache callback delivers it, so a
      // repeated cache callback delivers nothing.
      TTAdNative.RewardVideoAdListener rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
        // Holds a loaded ad until its media is cached when caching is forced
        public TTRewardVideoAd cachedAd = null;

        @Override public void onError(int code, String msg) {
          callback.b(index, AdsErrors.errorCode(code), AdsErrors.errorInfo(code, msg));
        }

        // With forceMediaCached, nothing reaches the callback until onRewardVideoCached(ad) runs;
        // otherwise the ad is delivered at once.
        @Override public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
          if (ad == null) {
            callback.b(index, UniAdsErrorCode.NOFILL,
                AdsErrors.errorInfo(0, "TTAdSDK returns null in onAdLoad callback"));
          } else if (forceMediaCached) {
            this.cachedAd = ad;
          } else {
            deliver(ad);
          }
        }

        // The no-argument overload is ignored; delivery depends only on the overload that takes
        // the ad.
        @Override public void onRewardVideoCached() {
        }

        @Override public void onRewardVideoCached(TTRewardVideoAd ad) {
          // Delivers the ad stored at load time, not the argument. Clearing it afterwards makes
          // later calls do nothing. Without forced caching, the ad was already delivered on load
          // and this does nothing.
          if (forceMediaCached && this.cachedAd != null) {
            deliver(this.cachedAd);
            this.cachedAd = null;
          }
        }

        // Wraps the ad with the request's uuid, page, placement and load start time, then hands it
        // to callback.c under index.
        public final void deliver(TTRewardVideoAd ad) {
          RewardVideoAdWrapper wrapper = new RewardVideoAdWrapper(adsContext,
              params.getUuid(), params.getPage(), adsPlacement, startTime, ad);
          callback.c(index, wrapper);
        }
      };
      adNative.loadRewardVideoAd(builder.build(), rewardVideoAdListener);
      return true;
    }
  }

  /**
   * Fills in defaults, then delegates to the shared full-screen loader with type FULLSCREEN_VIDEO.
   */
  public final boolean loadFullScreenVideo(AdRequestParams<AdLifecycle> params, UniAdsProto$AdsPlacement adsPlacement,
                                           int index, WaterfallAdsLoader.Callback callback) {
    UniAdsProto$FullScreenVideoParams fullScreenVideoParams = adsPlacement.getFullScreenVideo();
    if (fullScreenVideoParams == null) {
      fullScreenVideoParams = new UniAdsProto$FullScreenVideoParams();
      Log.d("UniAds", "FullScreenVideoParams is null, using default value");
    }

    return this.loadFullScreenVideoAd(params, adsPlacement, index, fullScreenVideoParams.mediaCacheParams.forceMediaCached,
        fullScreenVideoParams.ttExpressParams.express, fullScreenVideoParams.ttOrientationParams.orientation, callback,
        UniAds.AdsType.FULLSCREEN_VIDEO);
  }

  /**
   * Picks the cache, express and orientation settings from the params that match adsType, then
   * uses the full-screen video loader. Any other type returns false.
   */
  public final boolean loadInterstitialExpress(UniAds.AdsType adsType, AdRequestParams<AdLifecycle> params,
                                               UniAdsProto$AdsPlacement adsPlacement, int index,
                                               WaterfallAdsLoader.Callback callback) {
    boolean forceMediaCached;
    boolean useExpressAd;
    int orientation;
    if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
      UniAdsProto$InterstitialExpressParams providedParams = adsPlacement.getInterstitialExpress();
      UniAdsProto$InterstitialExpressParams interstitialParams;
      if (providedParams == null) {
        interstitialParams = new UniAdsProto$InterstitialExpressParams();
        Log.d("UniAds", "InterstitialExpressParams is null, using default");
      } else {
        interstitialParams = providedParams;
      }

      forceMediaCached = interstitialParams.mediaCacheParams.forceMediaCached;
      useExpressAd = interstitialParams.ttExpressParams.express;
      orientation = interstitialParams.ttOrientationParams.orientation;
    } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
      UniAdsProto$ExtInterstitialExpressParams providedParams = adsPlacement.getExtInterstitialExpress();
      UniAdsProto$ExtInterstitialExpressParams extParams;
      if (providedParams == null) {
        extParams = new UniAdsProto$ExtInterstitialExpressParams();
        Log.d("UniAds", "ExtInterstitialExpressParams is null, using default");
      } else {
        extParams = providedParams;
      }

      // The extended params keep their media cache settings under base.
      forceMediaCached = extParams.base.mediaCacheParams.forceMediaCached;
      useExpressAd = extParams.ttExpressParams.express;
      orientation = extParams.ttOrientationParams.orientation;
    } else {
      return false;
    }

    return this.loadFullScreenVideoAd(params, adsPlacement, index, forceMediaCached, useExpressAd, orientation, callback,
        adsType);
  }

  /**
   * Shared by plain full-screen video and both interstitial variants. adsType is used only to
   * build FullScreenAdWrapper.
   */
  public final boolean loadFullScreenVideoAd(final AdRequestParams<AdLifecycle> params, final UniAdsProto$AdsPlacement adsPlacement,
                                             final int index, final boolean forceMediaCached, boolean useExpressAd,
                                             int orientation, final WaterfallAdsLoader.Callback callback,
                                             final UniAds.AdsType adsType) {
    Size size = this.resolveSize(params.getSize());
    AdSlot.Builder builder = new AdSlot.Builder();
    UniAdsProto$AdsProviderParams adsProviderParams = this.getProviderParams();
    UniAdsProto$TTProviderParams ttParams;
    if (adsProviderParams != null && adsProviderParams.getTt() != null) {
      ttParams = adsProviderParams.getTt();
      builder.setDownloadType(ttParams.downloadType);
    } else {
      builder.setDownloadType(1);
    }

    builder.setCodeId(adsPlacement.base.placementId);
    if (useExpressAd) {
      Size expressSize = AdsUtils.adjustSize(this.appContext, size);
      builder.setExpressViewAcceptedSize(expressSize.getWidth(), expressSize.getHeight());
    }

    if (orientation == 0) {
      builder.setOrientation(1);
    } else {
      builder.setOrientation(2);
    }

    // Deep links are enabled here, while the reward and splash loaders do not set them.
    builder.setSupportDeepLink(true);
    TTAdNative adNative = this.adManager.createAdNative(this.appContext);
    if (adNative == null) {
      Log.e("UniAds", "TTAdNative create failed");
      return false;
    } else {
      final long startTime = System.currentTimeMillis();
      TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {
        // Holds a loaded ad until its media is cached when caching is forced
        public TTFullScreenVideoAd cachedAd = null;

        @Override public void onError(int code, String msg) {
          callback.b(index, AdsErrors.errorCode(code), AdsErrors.errorInfo(code, msg));
        }

        // Same deferred delivery as the reward listener: with forceMediaCached, the ad waits in
        // cachedAd until onFullScreenVideoCached(ad) runs.
        @Override public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
          if (ad == null) {
            callback.b(index, UniAdsErrorCode.NOFILL,
                AdsErrors.errorInfo(0, "TTAdSDK returns null in onAdLoad callback"));
          } else if (forceMediaCached) {
            this.cachedAd = ad;
          } else {
            deliver(ad);
          }
        }

        // Delivers the stored ad and clears it, so repeated cache callbacks deliver nothing more.
        @Override public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
          if (forceMediaCached && cachedAd != null) {
            deliver(this.cachedAd);
            this.cachedAd = null;
          }
        }

        @Override public void onFullScreenVideoCached() {
        }

        public final void deliver(TTFullScreenVideoAd ad) {
          FullScreenAdWrapper wrapper = new FullScreenAdWrapper(adsContext,
              params.getUuid(), params.getPage(), adsPlacement, startTime, ad, adsType);
          callback.c(index, wrapper);
        }
      };
      adNative.loadFullScreenVideoAd(builder.build(), fullScreenVideoAdListener);
      return true;
    }
  }

  /**
   * Loads a native ad for an extended interstitial. NativeAdHandler takes the result and may
   * preload the ad image before reporting.
   */
  public final boolean loadExtInterstitialNative(AdRequestParams<AdLifecycle> params, UniAdsProto$AdsPlacement adsPlacement,
                                                 int index, WaterfallAdsLoader.Callback callback) {
    UniAdsProto$ExtInterstitialExpressParams extParams = adsPlacement.getExtInterstitialExpress();
    if (extParams == null) {
      UniAdsProto$ExtInterstitialExpressParams defaultParams = new UniAdsProto$ExtInterstitialExpressParams();
      extParams = defaultParams;
      Log.d("UniAds", "ExtInterstitialExpressParams is null, using default");
    }

    int orientation = extParams.ttOrientationParams.orientation;

    Size screenSize = AdsUtils.getScreenSize(this.appContext);
    int imageWidth = screenSize.getWidth();
    // The height is the screen width divided by 1.78 and truncated. For example, width 1080 gives
    // 1080 / 1.78 = 606.7, so 606.
    int imageHeight = (int) (screenSize.getWidth() / 1.78F);
    AdSlot.Builder adSlot = new AdSlot.Builder();
    UniAdsProto$AdsProviderParams adsProviderParams = this.getProviderParams();
    UniAdsProto$TTProviderParams ttParams;
    if (adsProviderParams != null && adsProviderParams.getTt() != null) {
      ttParams = adsProviderParams.getTt();
      adSlot.setDownloadType(ttParams.downloadType);
    } else {
      adSlot.setDownloadType(1);
    }

    adSlot.setCodeId(adsPlacement.base.placementId)
        .setSupportDeepLink(true)
        .setImageAcceptedSize(imageWidth, imageHeight)
        .setNativeAdType(2);

    if (orientation == 0) {
      adSlot.setOrientation(1);
    } else {
      adSlot.setOrientation(2);
    }

    TTAdNative adNative = this.adManager.createAdNative(this.appContext);
    if (adNative == null) {
      Log.e("UniAds", "TTAdNative create failed");
      return false;
    } else {
      long startTime = System.currentTimeMillis();
      NativeAdHandler nativeAdHandler = new NativeAdHandler(this, callback, index, params, adsPlacement, startTime,
          extParams);
      adNative.loadNativeAd(adSlot.build(), nativeAdHandler);
      return true;
    }
  }

  /**
   * Computes the express view size and builds an AdSlot for a single ad. It then starts the SDK
   * load method that matches adsType. The listener builds an interstitial or banner wrapper from
   * the first ad returned.
   */
  public final boolean loadExpressAd(UniAds.AdsType adsType, AdRequestParams<AdInstance> adRequestParams,
                                     UniAdsProto$AdsPlacement adsPlacement, final int index,
                                     final WaterfallAdsLoader.Callback callback) {
    Size requestedSize = adRequestParams.getSize();
    // A width of -1 means the screen width; the chosen width is then passed through
    // AdsUtils.scaleSize.
    int requestedWidth = requestedSize.getWidth() == -1 ? AdsUtils.getScreenSize(this.appContext).getWidth() : requestedSize.getWidth();
    int expressWidth = AdsUtils.scaleSize(this.appContext, requestedWidth);
    int expressHeight;
    if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
      UniAdsProto$InterstitialExpressParams interstitialParams = adsPlacement.getInterstitialExpress();
      if (interstitialParams == null) {
        interstitialParams = new UniAdsProto$InterstitialExpressParams();
        Log.d("UniAds", "InterstitialExpressParams is null, using default");
      }
      UniAdsProto$TTAspectRatio ttAspectRatio = interstitialParams.ttAspectRatio;
      // The height follows the den/num ratio of the width, multiplying first so integer division
      // truncates only once. For example, width 300 with num 3 and den 2 gives 2 * 300 / 3 = 200.
      // num must be non-zero, since integer division by zero throws.
      expressHeight = ttAspectRatio.den * expressWidth / ttAspectRatio.num;
    } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
      UniAdsProto$ExtInterstitialExpressParams extInterstitialExpress = adsPlacement.getExtInterstitialExpress();
      UniAdsProto$ExtInterstitialExpressParams extParams = extInterstitialExpress;
      if (extInterstitialExpress == null) {
        extParams = new UniAdsProto$ExtInterstitialExpressParams();
        Log.d("UniAds", "ExtInterstitialExpressParams is null, using default");
      }
      UniAdsProto$TTAspectRatio extAspectRatio = extParams.ttAspectRatio;
      expressHeight = extAspectRatio.den * expressWidth / extAspectRatio.num;
    } else if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
      UniAdsProto$BannerExpressParams bannerExpress = adsPlacement.getBannerExpress();
      UniAdsProto$BannerExpressParams bannerParams = bannerExpress;
      if (bannerExpress == null) {
        bannerParams = new UniAdsProto$BannerExpressParams();
        Log.d("UniAds", "BannerExpressParams is null, using default");
      }
      UniAdsProto$TTAspectRatio bannerAspectRatio = bannerParams.ttAspectRatio;
      expressHeight = bannerAspectRatio.den * expressWidth / bannerAspectRatio.num;
    } else {
      // Native and draw express use the requested height passed through scaleSize, or 0 when the
      // height is -1.
      expressHeight = requestedSize.getHeight() == -1 ? 0 : AdsUtils.scaleSize(this.appContext, requestedSize.getHeight());
    }

    AdSlot.Builder builder = new AdSlot.Builder();
    UniAdsProto$AdsProviderParams adsProviderParams = this.getProviderParams();
    UniAdsProto$TTProviderParams ttParams;
    if (adsProviderParams != null && adsProviderParams.getTt() != null) {
      ttParams = adsProviderParams.getTt();
      builder.setDownloadType(ttParams.downloadType);
    } else {
      builder.setDownloadType(1);
    }

    builder.setCodeId(adsPlacement.base.placementId);
    // Exactly one ad is requested, and the listener reads only the first entry.
    builder.setAdCount(1);
    builder.setExpressViewAcceptedSize(expressWidth, expressHeight);
    builder.setSupportDeepLink(true);
    TTAdNative adNative = this.adManager.createAdNative(this.appContext);
    if (adNative == null) {
      Log.e("UniAds", "TTAdNative create failed");
      return false;
    } else {
      final long startTime = System.currentTimeMillis();
      // Request values are copied into finals for the listener to capture.
      final UUID uuid = adRequestParams.getUuid();
      final UniAdsProto$AdsPage page = adRequestParams.getPage();
      final UniAds.AdsType expressType = adsType;
      final AdRequestParams<AdInstance> request = adRequestParams;
      final UniAdsProto$AdsPlacement placement = adsPlacement;

      TTAdNative.NativeExpressAdListener nativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {
        @Override public void onError(int code, String msg) {
          callback.b(index, AdsErrors.errorCode(code), AdsErrors.errorInfo(code, msg));
        }

        @Override public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
          // A null or empty list reports NOFILL.
          if (ads != null && !ads.isEmpty()) {
            // INTERSTITIAL_EXPRESS also passes the request's activity. Each wrapper is given index
            // and callback and is not kept here.
            if (expressType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
              new InterstitialAdWrapper(request.getActivity(), adsContext,
                  uuid, page, placement, startTime, expressType, ads.get(0), index, callback);
            } else if (expressType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
              new InterstitialAdWrapper(adsContext, uuid, page, placement,
                  startTime, expressType, ads.get(0), index, callback);
            } else {
              new BannerAdWrapper(adsContext, uuid, page, placement,
                  startTime, expressType, ads.get(0), index, callback);
            }

          } else {
            callback.b(index, UniAdsErrorCode.NOFILL,
                AdsErrors.errorInfo(0, "TTAdSDK returns null in onAdLoad callback"));
          }
        }
      };

      // Both interstitial types share loadInteractionExpressAd. Any other type logs and returns
      // false without starting a load.
      if (adsType == UniAds.AdsType.NATIVE_EXPRESS) {
        adNative.loadNativeExpressAd(builder.build(), nativeExpressAdListener);
      } else if (adsType == UniAds.AdsType.DRAW_EXPRESS) {
        adNative.loadExpressDrawFeedAd(builder.build(), nativeExpressAdListener);
      } else if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
        adNative.loadInteractionExpressAd(builder.build(), nativeExpressAdListener);
      } else if (adsType == UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS) {
        adNative.loadInteractionExpressAd(builder.build(), nativeExpressAdListener);
      } else if (adsType == UniAds.AdsType.BANNER_EXPRESS) {
        adNative.loadBannerExpressAd(builder.build(), nativeExpressAdListener);
      } else {
        Log.e("UniAds", "Unsupported express ads: " + adsType);
        return false;
      }
      return true;
    }
  }

  /**
   * The config built here carries only the personal-ads data, with the same "0"/"1" mapping used
   * at init.
   */
  @Override public void updateAdConfig() {
    boolean personalized = this.adsContext.isPersonalized();
    TTAdConfig.Builder builder = new TTAdConfig.Builder();
    String personalAdsType;
    if (personalized) {
      personalAdsType = "0";
    } else {
      personalAdsType = "1";
    }

    builder.data(buildPersonalAdsConfig(personalAdsType));
    TTAdSdk.updateAdConfig(builder.build());
  }

  // Replaces -1 dimensions with the screen's
  public final Size resolveSize(Size size) {
    boolean hasHeight = false;
    Size screenSize = AdsUtils.getScreenSize(this.appContext);
    // Each dimension is replaced on its own. For example, (-1, 250) becomes (screen width, 250)
    // and (320, -1) becomes (320, screen height).
    int width = size.getWidth();
    if (width == -1) {
      width = screenSize.getWidth();
    }

    int height = size.getHeight();
    if (height != -1) {
      hasHeight = true;
    }

    if (!hasHeight) {
      height = screenSize.getHeight();
    }

    return new Size(width, height);
  }

  /**
   * Runs in the constructor before SDK initialization starts.
   */
  public final void registerExtensions() {
    UniAdsExtensions.b(UniAdsExtensions.b, UniAdsExtensions.f_2.class);
    UniAdsExtensions.b(UniAdsExtensions.c, UniAdsExtensions.d.class);
    UniAdsExtensions.b(UniAdsExtensions.d, UniAdsExtensions.b.class);
    UniAdsExtensions.b(UniAdsExtensions.f, UniAdsExtensions.g_2.class);
  }

  // A load request queued while the SDK is still initializing
  public static class PendingRequest {
    public final WaterfallAdsLoader.Callback callback;
    public final int index;
    public final AdRequestParams<?> loader;
    public final UniAds.AdsType adType;
    public final UniAdsProto$AdsPlacement placement;

    /**
     * Keeps the five loadAds arguments so the init success callback can replay the call unchanged.
     */
    public PendingRequest(UniAds.AdsType adType, AdRequestParams<?> loader, UniAdsProto$AdsPlacement placement, int index,
                          WaterfallAdsLoader.Callback callback) {
      this.adType = adType;
      this.loader = loader;
      this.placement = placement;
      this.index = index;
      this.callback = callback;
    }
  }

}
