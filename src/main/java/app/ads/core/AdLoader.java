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
}
