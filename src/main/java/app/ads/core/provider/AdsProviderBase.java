package app.ads.core.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;

import ads.holder.AdRequestParams;
import app.ads.core.AdInstance;

/**
 * An ad network. It registers itself with AdManager; the waterfall then hands it the placements
 * of its provider type through {@link #loadAd}.
 */
public abstract class AdsProviderBase {
    public final AdsContext adsContext;
    public final Context context;
    /** Loading through an external activity of the app's own; this app has none. */
    public final ActivitySupport activitySupport = new ActivitySupport();

    public AdsProviderBase(AdsContext adsContext) {
        this.adsContext = adsContext;
        this.context = adsContext.getContext();
    }

    public abstract UniAds.AdsProvider getProvider();

    public abstract String getSdkName(Context context);

    public abstract boolean supports(UniAds ads);

    public abstract boolean isSdkActivity(Activity activity, UniAds ads);

    public abstract boolean isSdkIntent(Intent intent, UniAds ads);

    /**
     * Requests an ad of type for placement; the result goes to callback (c on success, b on
     * failure) with index. Returns false when the request could not be made.
     */
    public abstract boolean loadAd(UniAds.AdsType type, AdRequestParams<?> params, UniAdsProto$AdsPlacement placement, int index, WaterfallAdsLoader.Callback callback);

    /** The configuration changed (or the ads were started): re-read {@link #getProviderParams()}. */
    public abstract void refreshConfig();

    /**
     * Loads a splash for placement; a network without its own splash load refuses it (false).
     */
    public boolean loadSplash(AdRequestParams<AdInstance> params, UniAdsProto$AdsPlacement placement, int index, WaterfallAdsLoader.Callback callback) {
        return false;
    }

    /** This network's params in the applied ads configuration, or null. */
    public UniAdsProto$AdsProviderParams getProviderParams() {
        return adsContext.getManager().getProviderParams(getProvider());
    }

    /** The external activity ads may load in when the request has no activity of its own. */
    public static final class ActivitySupport {
        public boolean isExtActivityEnabled() {
            return false;
        }

        public Activity getExtActivity() {
            return null;
        }
    }
}
