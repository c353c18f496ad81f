package com.zenralix.policy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote-config store. Each policy page is a {@link PolicyPreferences}; a value nobody stored
 * reads as the default its caller passes. There is no policy server: {@link #updateNow(Map)}
 * re-reads what is stored.
 */
public final class PolicyManager {
    private static final PolicyManager INSTANCE = new PolicyManager();
    private static final String META_PREFERENCES = "policy_manager";
    private static final String KEY_VERSION = "version";

    private final Map<String, PolicyPreferences> pages = new HashMap<>();
    private Context context;

    private PolicyManager() {
    }

    public static PolicyManager get() {
        return INSTANCE;
    }

    /** Gives the store the application context its pages live in. */
    public static void init(Context context) {
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public synchronized Context getContext() {
        return context;
    }

    /** The page's preferences, or null while no context is known. */
    public synchronized PolicyPreferences getPreference(String page) {
        if (context == null || page == null) {
            return null;
        }
        PolicyPreferences preferences = pages.get(page);
        if (preferences == null) {
            preferences = new PolicyPreferences(context, page);
            pages.put(page, preferences);
        }
        return preferences;
    }

    /** Re-reads the stored policy; params are what a policy request would carry (none is sent). */
    public synchronized void updateNow(Map<String, String> params) {
        pages.clear();
    }

    /** Version of the stored policy, 0 when none was stored. */
    public synchronized long getVersion() {
        if (context == null) {
            return 0L;
        }
        SharedPreferences meta = context.getSharedPreferences(META_PREFERENCES, Context.MODE_PRIVATE);
        return meta.getLong(KEY_VERSION, 0L);
    }
}
