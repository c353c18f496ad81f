package app.ads.core.provider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsCacheParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;

import app.ads.core.AdManager;

/** What providers and ads know of the ad system: the application context and the configuration. */
public class AdsContext {
    private final Context context;
    private final AdManager manager;
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public AdsContext(Context context, AdManager manager) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.manager = manager;
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(new ResumedActivityTracker());
        }
    }

    /** The activity in the foreground, or null. */
    public Activity getActivity() {
        return resumed.get();
    }

    public Context getContext() {
        return context;
    }

    /** The context ads fall back to when no activity is at hand: the application's. */
    public Context getDefaultContext() {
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

    /** How long an ad of this type may take, the lifetime of its cache entry (0 = no limit). */
    public long getTimeout(UniAds.AdsProvider provider, UniAds.AdsType type) {
        return getExpireDuration(provider, type);
    }

    /** SDKs may read the Wi-Fi state once the ads are started (after the user's consent). */
    public boolean canUseWifi() {
        return manager.isInitialized();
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

    private final class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            resumed = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumed.get() == activity) {
                resumed = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
