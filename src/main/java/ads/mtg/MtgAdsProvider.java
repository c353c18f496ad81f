/*
 * Integrates the MBridge SDK as the MTG ad provider. The constructor starts SDK initialization
 * from the provider params, and the SDK's listener sets the initialized flag. loadAd refuses every
 * request until that flag is true, so loads that arrive before onSuccess fail. Only native express
 * ads are created, and each is built with the request's uuid, page and size plus a per-type
 * timeout from the context. SDK activities and intents are recognised by their class-name prefix.
 */
package ads.mtg;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.mtg.MBridgeSDKManager;
import com.zenralix.uniads.mtg.MtgNativeExpressAdsImpl;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$MtgProviderParams;

import app.ads.core.AdLifecycle;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsProviderBase;
import ads.holder.AdRequestParams;

public class MtgAdsProvider extends AdsProviderBase {

    /**
     * Set only by the SDK init listener. It stays false when params are missing or init fails.
     */
    public boolean initialized = false;


    public MtgAdsProvider(AdsContext adsContext) {
        super(adsContext);
        // initSdk runs during construction, so a provider built without params stays uninitialized
        // for its lifetime.
        checkVersion();
        initSdk();
    }

    // The version check does nothing beyond this test
    public static void checkVersion() {
        if (TextUtils.isEmpty("MAL_15.7.52")) {
        }
    }

    @Override
    public void refreshConfig() {

    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.MTG;
    }

    @Override
    public boolean isSdkActivity(Activity activity, UniAds uniAds) {
        // Matches any activity whose class sits under the MBridge SDK package.
        return activity.getClass().getName().startsWith("com.mbridge.msdk.");
    }

    @Override
    public boolean isSdkIntent(Intent intent, UniAds uniAds) {
        ComponentName component = intent.getComponent();
        // Only explicit intents can match. An intent without a component returns false.
        return component != null && component.getClassName() != null && component.getClassName().startsWith("com.mbridge.msdk.");
    }

    @Override
    public boolean supports(UniAds uniAds) {
        // Returns false for every ad.
        return false;
    }

    @Override
    public boolean loadAd(UniAds.AdsType adsType, AdRequestParams<?> adRequestParams, UniAdsProto$AdsPlacement adsPlacement, int waterfallIndex, WaterfallAdsLoader.Callback loaderCallback) {
        if (!initialized) {
            logError("MTG initialization failed");
            return false;
        }
        // NATIVE_EXPRESS is the only type handled. Every other type falls through and returns
        // false.
        switch (adsType) {
            case NATIVE_EXPRESS:
                return createNativeAd((AdRequestParams<AdLifecycle>) adRequestParams, adsPlacement, waterfallIndex, loaderCallback, adsType);

        }

        return false;
    }

    public final void initSdk() {
        UniAdsProto$AdsProviderParams adsProviderParams = getProviderParams();
        // Without provider params no SDK init starts, so loadAd will keep returning false.
        if (adsProviderParams == null) {
            initialized = false;
            logError(getProvider() + " AdsProviderParams not provided, abort");
            return;
        }
        initMtgSdk(adsProviderParams);
    }

    public final void initMtgSdk(UniAdsProto$AdsProviderParams adsProviderParams) {
        UniAdsProto$MtgProviderParams mtgParams = adsProviderParams.getMtg();
        // Returns without calling init, so initialized stays false.
        if (mtgParams == null) {
            logError("MTG ProviderParams is null, using default instead");
            return;
        }
        MBridgeSDKManager manager = MBridgeSDKManager.getInstance();
        // The app key comes from the MTG-specific params and the app id from the shared provider
        // params. The flag is set later in the listener, not on return from init.
        manager.init(context, mtgParams.appKey, adsProviderParams.appId, false, new MBridgeSDKManager.InitListener() {
            @Override
            public void onSuccess(String appId, String apiKey) {
                initialized = true;
            }

            @Override
            public void onFailure(String s) {
                initialized = false;
            }
        });
    }


    public final boolean createNativeAd(AdRequestParams<AdLifecycle> params, UniAdsProto$AdsPlacement adsPlacement, int waterfallIndex, WaterfallAdsLoader.Callback loaderCallback,
                                   UniAds.AdsType adsType) {

        long timeout = adsContext.getTimeout(getProvider(), adsType);
        // The created ad is not kept here, and its outcome reaches the waterfall through
        // loaderCallback. The size is -1 by -1 if the request never set one.
        new MtgNativeExpressAdsImpl(adsContext, params.getUuid(), params.getPage(), adsPlacement, waterfallIndex, loaderCallback, timeout, params.getSize());
        // True means the load was started, not that an ad arrived.
        return true;
    }

    @Override
    public String getSdkName(Context context) {
        return "MTG SDK(MAL_15.7.52)";
    }

    public final void logError(String message) {
    }
}
