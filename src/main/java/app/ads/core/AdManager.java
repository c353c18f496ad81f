package app.ads.core;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.dp.DPAdsProvider;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsConfiguration;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import ads.mtg.MtgAdsProvider;
import app.ads.config.PageAdManager;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsProviderBase;
import app.ads.tt.TtAdsProvider;
import lib.event.listener.EventListener;
import mediation.pangle.PangleAdapter;

/**
 * Entry point of the ads: holds the applied ads configuration (pages and provider params), the
 * providers that registered themselves, and one loader per page name.
 */
public final class AdManager {
    private static final String TAG = "UniAds";
    private static final AdManager INSTANCE = new AdManager();

    private final Map<String, AdLoader<?>> loaders = new HashMap<>();
    private final Map<UniAds.AdsProvider, AdsProviderBase> providers = new EnumMap<>(UniAds.AdsProvider.class);
    private UniAdsProto$AdsConfiguration configuration;
    private AdsContext adsContext;
    private boolean recommendEnabled = true;
    private boolean initialized;
    private final Set<UniAds.AdsProvider> appProviders = EnumSet.noneOf(UniAds.AdsProvider.class);
    private EventListener eventListener;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdManager get() {
        return INSTANCE;
    }

    /**
     * Starts the ads (called once consent is given): the policy's ads configuration is applied if
     * none is yet, the app's providers the configuration serves register, and every registered
     * provider re-reads the configuration.
     */
    public void init() {
        boolean configured;
        synchronized (this) {
            configured = configuration != null;
        }
        if (!configured) {
            PageAdManager.INSTANCE.applyAdConfiguration();
        }
        registerAppProviders();
        List<AdsProviderBase> started;
        synchronized (this) {
            initialized = true;
            started = new ArrayList<>(providers.values());
        }
        for (AdsProviderBase provider : started) {
            provider.refreshConfig();
        }
    }

    public void initAfterConsent() {
        init();
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    /** Applies a serialized UniAdsProto$AdsConfiguration; unreadable bytes leave the old one. */
    public void applyConfiguration(byte[] bytes) {
        UniAdsProto$AdsConfiguration parsed;
        try {
            parsed = UniAdsProto$AdsConfiguration.parseFrom(bytes);
        } catch (InvalidProtocolBufferNanoException e) {
            Log.e(TAG, "ads configuration not readable", e);
            return;
        }
        boolean start;
        synchronized (this) {
            configuration = parsed;
            start = initialized;
        }
        if (start) {
            registerAppProviders();
        }
        List<AdsProviderBase> started;
        synchronized (this) {
            started = initialized ? new ArrayList<>(providers.values()) : new ArrayList<>();
        }
        for (AdsProviderBase provider : started) {
            provider.refreshConfig();
        }
    }

    /** The sink of the ads' own events (an ad shown: event_ad_show with its page_name). */
    public synchronized void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public void trackEvent(String eventKey, Map<String, Object> values) {
        EventListener listener;
        synchronized (this) {
            listener = eventListener;
        }
        if (listener != null) {
            listener.trackEvent(eventKey, values);
        }
    }

    public synchronized void setRecommendEnabled(boolean enabled) {
        this.recommendEnabled = enabled;
    }

    public synchronized boolean isRecommendEnabled() {
        return recommendEnabled;
    }

    /** Version of the applied ads configuration, 0 before one is applied. */
    public synchronized long getVersion() {
        return configuration != null ? configuration.version : 0L;
    }

    public synchronized int getConfigGroup() {
        return configuration != null ? configuration.apiVersion : 0;
    }

    /** The loader of a page (one per page name); null for a null name. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends UniAds> AdLoader<T> getLoader(String pageName) {
        if (pageName == null) {
            return null;
        }
        AdLoader<?> loader = loaders.get(pageName);
        if (loader == null) {
            loader = new PageAdLoader<T>(this, pageName);
            loaders.put(pageName, loader);
        }
        return (AdLoader<T>) loader;
    }

    public <T extends UniAds> AdLoader<T> createLoader(String pageName) {
        return getLoader(pageName);
    }

    public <T extends UniAds> AdLoader<T> createInstance(String pageName) {
        return getLoader(pageName);
    }

    /** The configured page of this name, or null when the applied configuration has none. */
    public synchronized UniAdsProto$AdsPage getOption(String pageName) {
        if (configuration == null || configuration.pages == null || pageName == null) {
            return null;
        }
        for (UniAdsProto$AdsPage page : configuration.pages) {
            if (page != null && pageName.equals(page.name)) {
                return page;
            }
        }
        return null;
    }

    public synchronized UniAdsProto$AdsProviderParams getProviderParams(UniAds.AdsProvider provider) {
        if (configuration == null || configuration.providers == null) {
            return null;
        }
        for (UniAdsProto$AdsProviderParams params : configuration.providers) {
            if (params != null && params.provider == provider.value) {
                return params;
            }
        }
        return null;
    }

    /** A provider registers itself here; it then serves the placements of its provider type. */
    public void registerProvider(AdsProviderBase provider) {
        boolean start;
        synchronized (this) {
            providers.put(provider.getProvider(), provider);
            start = initialized;
        }
        if (start) {
            provider.refreshConfig();
        }
    }

    /**
     * The networks the app serves ads from. Each registers once, when the applied configuration
     * first carries its params (a provider reads them when it is made).
     */
    private void registerAppProviders() {
        AdsContext context = getAdsContext();
        if (context == null) {
            return;
        }
        Map<UniAds.AdsProvider, Function<AdsContext, AdsProviderBase>> factories = new EnumMap<>(UniAds.AdsProvider.class);
        factories.put(UniAds.AdsProvider.TT, TtAdsProvider::new);
        factories.put(UniAds.AdsProvider.MTG, MtgAdsProvider::new);
        factories.put(UniAds.AdsProvider.MOBRAIN, PangleAdapter::new);
        factories.put(UniAds.AdsProvider.DP, DPAdsProvider::new);
        for (Map.Entry<UniAds.AdsProvider, Function<AdsContext, AdsProviderBase>> entry : factories.entrySet()) {
            synchronized (this) {
                if (appProviders.contains(entry.getKey()) || getProviderParams(entry.getKey()) == null) {
                    continue;
                }
                appProviders.add(entry.getKey());
            }
            registerProvider(entry.getValue().apply(context));
        }
    }

    public synchronized AdsProviderBase getProvider(UniAds.AdsProvider provider) {
        return providers.get(provider);
    }

    /** The context handed to providers; null while no application context is known. */
    public synchronized AdsContext getAdsContext() {
        if (adsContext == null) {
            Context context = PolicyManager.get().getContext();
            if (context != null) {
                adsContext = new AdsContext(context, this);
            }
        }
        return adsContext;
    }

    /**
     * The policy of a page enables it: key_enable is true. Its show interval (key_interval) is
     * left to the caller, which checks it (PageAdManager.isAdEnabled) and may stamp it before the load.
     */
    boolean isPageEnabled(String pageName) {
        try {
            PolicyPreferences preferences = PolicyManager.get().getPreference(pageName);
            return preferences != null && preferences.getBoolean("key_enable", false);
        } catch (Exception e) {
            return false;
        }
    }
}
