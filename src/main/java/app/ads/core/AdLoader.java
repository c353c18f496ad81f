package app.ads.core;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

/**
 * Loader of one ad page: bound to an activity, given a size, extensions and a callback, then
 * loaded; each load reports once to the callback.
 */
public interface AdLoader<T extends UniAds> {
    boolean isAttached();

    void attach(Activity activity);

    void load();

    /** Loads, failing with a timeout when no ad arrived within timeoutMs (0 = no limit). */
    void load(long timeoutMs);

    void setCallback(AdLoadCallback<T> callback);

    void setSize(int width, int height);

    void putExtension(String key, Object value);

    default boolean hasActivity() {
        return isAttached();
    }

    default boolean isActivityBound() {
        return isAttached();
    }

    default void setActivity(Activity activity) {
        attach(activity);
    }

    default void bindActivity(Activity activity) {
        attach(activity);
    }

    default void loadAd() {
        load();
    }

    default void loadDelayed(long timeoutMs) {
        load(timeoutMs);
    }

    default void setAdLoadCallback(AdLoadCallback<T> callback) {
        setCallback(callback);
    }

    default void setAdSize(int width, int height) {
        setSize(width, height);
    }

    default void setViewSize(int width, int height) {
        setSize(width, height);
    }

    default void setListener(String key, Object value) {
        putExtension(key, value);
    }

    default void setCallbackProvider(String key, Object value) {
        putExtension(key, value);
    }
}
