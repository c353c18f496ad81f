/*
 * Holds one ad request's settings in a single string-keyed map and gives typed getters and setters
 * over it. The constructor seeds every key the unboxing getters depend on: size set to -1 by -1, a
 * random uuid, the context's config group and version, and the fragment and application flags.
 * Setters for object references remove their key on null, so hasExtra and hasCallback report
 * absence. copyFrom swaps in another request's values while keeping this request's identity. The
 * recycled flag sits outside the map, so copyFrom never carries it over.
 */
package ads.holder;

import android.app.Activity;
import android.util.Log;
import android.util.Size;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;

import app.ads.core.AdLoadCallback;
import app.ads.core.provider.AdsContext;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AdRequestParams<T extends UniAds> {

    public static String applicationKey = "application";
    public static String callbackKey = "callback";
    public static String widthKey = "width";
    public static String heightKey = "height";
    public static String activityKey = "activity";
    public static String uuidKey = "uuid";
    public static String pageKey = "page";
    public static String configGroupKey = "config_group";
    public static String configVerKey = "config_ver";
    public static String fragmentKey = "fragment";

    /**
     * Every setting lives here under the static key strings. The map is public, so removing a key
     * directly makes the matching int getter throw on unboxing null.
     */
    public final Map<String, Object> extras = new HashMap<>();
    /**
     * Volatile so that recycle on one thread is seen by isRecycled on another.
     */
    private volatile boolean recycled;

    /**
     * The order matters only in that all defaults exist before any getter runs. copyFrom, for
     * example, reads the uuid and config values before clearing the map.
     */
    public AdRequestParams(AdsContext context, boolean isApplication) {
        resetSizes();
        setApplication(isApplication);
        setUuid(UUID.randomUUID());
        setConfigGroup(context.getConfigGroup());
        setConfigVer(context.getConfigVersion());
        setFragment(false);
    }

    /**
     * -1 marks width and height as unset.
     */
    public final void resetSizes() {
        extras.put(widthKey, -1);
        extras.put(heightKey, -1);
    }

    public Activity getActivity() {
        // Returns null when no activity was set, because setActivity(null) removes the key.
        return hasExtra(activityKey) ? (Activity) extras.get(activityKey) : null;
    }

    public UniAdsProto$AdsPage getPage() {
        return (UniAdsProto$AdsPage) extras.get(pageKey);
    }

    public AdLoadCallback<T> getCallback() {
        return (AdLoadCallback<T>) extras.get(callbackKey);
    }

    public int getConfigGroup() {
        // Unboxing cast. It succeeds because the constructor and copyFrom always store an int
        // here.
        return (int) extras.get(configGroupKey);
    }

    public int getConfigVer() {
        return (int) extras.get(configVerKey);
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }

    public int getHeight() {
        return (int) extras.get(heightKey);
    }

    public Size getSize() {
        // Before setSize is called this gives a Size of -1 by -1, the unset marker from
        // resetSizes.
        return new Size(getWidth(), getHeight());
    }

    public int getWidth() {
        return (int) extras.get(widthKey);
    }

    public UUID getUuid() {
        return (UUID) extras.get(uuidKey);
    }

    public boolean hasCallback() {
        return hasExtra(callbackKey);
    }

    public boolean hasExtra(String key) {
        return extras.containsKey(key);
    }

    public boolean isFragment() {
        // The identity test works for values stored by setFragment, since autoboxing true yields
        // the cached Boolean.TRUE. A missing key reads as false.
        return Boolean.TRUE == extras.get(fragmentKey);
    }

    // Takes all values from src but keeps this request's uuid and config values
    public void copyFrom(AdRequestParams<T> src) {
        // These are captured before the clear below, which would otherwise wipe them.
        UUID uuid = getUuid();
        int configVer = getConfigVer();
        int configGroup = getConfigGroup();
        extras.clear();
        // Copies references, so src and this request share the same activity, page, callback and
        // extension objects.
        extras.putAll(src.extras);
        setUuid(uuid);
        setConfigVer(configVer);
        setConfigGroup(configGroup);
    }

    public void setActivity(Activity activity) {
        if (activity != null) {
            extras.put(activityKey, activity);
        } else {
            extras.remove(activityKey);
        }
    }

    public void setPage(UniAdsProto$AdsPage page) {
        if (page != null) {
            extras.put(pageKey, page);
        } else {
            extras.remove(pageKey);
        }
    }

    public void setCallback(AdLoadCallback<T> callback) {
        if (callback != null) {
            extras.put(callbackKey, callback);
        } else {
            extras.remove(callbackKey);
        }
    }

    public final void setConfigGroup(int configGroup) {
        extras.put(configGroupKey, configGroup);
    }

    public final void setConfigVer(int configVer) {
        extras.put(configVerKey, configVer);
    }

    public void setExtra(String key, Object value) {
        if (value != null) {
            // Only keys registered with UniAdsExtensions are accepted, and only with a value of
            // the registered type. Otherwise the call logs and leaves any existing value in place.
            Class<?> aClass = UniAdsExtensions.getExtensionType(key);
            if (aClass != null) {
                if (aClass.isInstance(value)) {
                    extras.put(key, value);
                } else {
                    Log.e("UniAds", String.format("value %s is not instanceof %s", value, aClass));
                }
            } else {
                Log.e("UniAds", String.format("key %s is not a registered extension", key));
            }

        } else {
            // A null value removes any key, including a built-in one such as widthKey. Removing
            // widthKey makes getWidth and getSize throw.
            extras.remove(key);
        }
    }

    public void setSize(int width, int height) {
        // No range check is made here. Passing -1 reproduces the unset state.
        extras.put(widthKey, width);
        extras.put(heightKey, height);
    }

    public void setFragment(boolean isFragment) {
        extras.put(fragmentKey, isFragment);
    }

    public final void setApplication(boolean isApplication) {
        extras.put(applicationKey, isApplication);
    }

    public final void setUuid(UUID uuid) {
        extras.put(uuidKey, uuid);
    }

    /** The load of this request has ended without an ad: an ad arriving now is dropped. */
    public void recycle() {
        recycled = true;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public boolean isApplication() {
        // The hasExtra guard returns false instead of failing on unboxing when the key is missing.
        return hasExtra(applicationKey) && (boolean) extras.get(applicationKey);
    }
}
