package com.zenralix.policy;

import android.content.Context;
import android.content.SharedPreferences;

import android.util.Base64;

import com.zalsarix.server.ctselves.App;
import com.zenralix.policy.nano.PolicyProto;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

import app.ads.config.PolicyConfig;

/**
 * The remote-config store. Each policy page is a {@link PolicyPreferences}; a value nobody stored
 * reads as the default its caller passes. There is no policy server: the policy is the response
 * the app builds itself (PolicyConfig.buildPolicyResponse), applied when the store gets its context
 * and again at {@link #updateNow(Map)}. An item the user may override keeps a value already stored.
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

    /** Gives the store the application context its pages live in and applies the policy. */
    public static void init(Context context) {
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            INSTANCE.apply(PolicyConfig.INSTANCE.buildPolicyResponse());
        }
    }

    /** The store's context; the application's once it is created, if no one gave another. */
    public synchronized Context getContext() {
        if (context == null && App.context != null) {
            init(App.context);
        }
        return context;
    }

    /** The page's preferences, or null while no context is known. */
    public synchronized PolicyPreferences getPreference(String page) {
        if (getContext() == null || page == null) {
            return null;
        }
        PolicyPreferences preferences = pages.get(page);
        if (preferences == null) {
            preferences = new PolicyPreferences(context, page);
            pages.put(page, preferences);
        }
        return preferences;
    }

    /** Applies the policy again; params are what a policy request would carry (none is sent). */
    public synchronized void updateNow(Map<String, String> params) {
        pages.clear();
        if (getContext() != null) {
            apply(PolicyConfig.INSTANCE.buildPolicyResponse());
        }
    }

    /** Writes each item into its page; the response's version becomes the stored version. */
    private void apply(PolicyProto.PolicyResponse response) {
        if (response.policyItem != null) {
            for (PolicyProto.PolicyItem item : response.policyItem) {
                if (item != null && item.getValue() != null) {
                    write(item);
                }
            }
        }
        context.getSharedPreferences(META_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong(KEY_VERSION, response.version).commit();
    }

    private void write(PolicyProto.PolicyItem item) {
        SharedPreferences preferences = context.getSharedPreferences("policy_" + item.page, Context.MODE_PRIVATE);
        Object value = item.getValue();
        String storedKey = item.getValueCase() == 31 ? item.key + ".interval" : item.key;
        if (item.userOverride && preferences.contains(storedKey)) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        switch (item.getValueCase()) {
            case 11:
                editor.putBoolean(item.key, (Boolean) value);
                break;
            case 12:
                editor.putInt(item.key, (Integer) value);
                break;
            case 13:
                editor.putLong(item.key, (Long) value);
                break;
            case 14:
                editor.putFloat(item.key, ((Double) value).floatValue());
                break;
            case 15:
                editor.putString(item.key, (String) value);
                break;
            case 16:
                editor.putString(item.key, Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
                break;
            case 17:
                editor.putFloat(item.key, (Float) value);
                break;
            case 31:
                editor.putLong(storedKey, ((PolicyProto.TimeInterval) value).interval);
                break;
            case 32:
                JSONArray strings = new JSONArray();
                for (String entry : ((PolicyProto.StringArray) value).value) {
                    strings.put(entry);
                }
                editor.putString(item.key, strings.toString());
                break;
            case 33:
                JSONArray ints = new JSONArray();
                for (int entry : ((PolicyProto.IntArray) value).value) {
                    ints.put(entry);
                }
                editor.putString(item.key, ints.toString());
                break;
            default:
                return;
        }
        editor.commit();
    }

    /** Version of the stored policy, 0 when none was stored. */
    public synchronized long getVersion() {
        if (getContext() == null) {
            return 0L;
        }
        SharedPreferences meta = context.getSharedPreferences(META_PREFERENCES, Context.MODE_PRIVATE);
        return meta.getLong(KEY_VERSION, 0L);
    }
}
