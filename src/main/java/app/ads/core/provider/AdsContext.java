package app.ads.core.provider;

import android.content.Context;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsCacheParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;

import app.ads.core.AdManager;

/** What providers and ads know of the ad system: the application context and the configuration. */
public class AdsContext {
    private final Context context;
    private final AdManager manager;

    public AdsContext(Context context, AdManager manager) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.manager = manager;
    }

    public Context getContext() {
        return context;
    }

    public AdManager getManager() {
        return manager;
    }

    public int getConfigGroup() {
        return manager.getConfigGroup();
    }

    public int getConfigVersion() {
        return (int) manager.getVersion();
    }

    /** Personalised ads follow the user's "allow recommendation" switch. */
    public boolean isPersonalizedAds() {
        return manager.isRecommendEnabled();
    }

    /**
     * How long a loaded ad of this type stays usable: the ttlSecond of the provider's cache entry
     * for the type, 0 when none is configured.
     */
    public long getExpireDuration(UniAds.AdsProvider provider, UniAds.AdsType type) {
        UniAdsProto$AdsProviderParams params = manager.getProviderParams(provider);
        if (params != null && params.cache != null) {
            for (UniAdsProto$AdsCacheParams cache : params.cache) {
                if (cache != null && cache.type == type.ordinal()) {
                    return cache.ttlSecond * 1000L;
                }
            }
        }
        return 0L;
    }
}
