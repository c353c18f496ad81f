package com.zenralix.uniads;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Extension keys a loader can carry into an ad request (see AdLoader.putExtension), each bound to
 * the type its value must have. Providers register the keys they read with {@link #b(String, Class)}.
 */
public final class UniAdsExtensions {
    public static final String b = "uniads_ext_b";
    public static final String c = "uniads_ext_c";
    public static final String d = "uniads_ext_d";
    public static final String f = "uniads_ext_f";
    public static final String SPLASH_ZOOM_OUT = "uniads_ext_splash_zoom_out";

    private static final Map<String, Class<?>> extensionTypes = new HashMap<>();

    private UniAdsExtensions() {
    }

    /** Registers the value type of an extension key. */
    public static synchronized void b(String key, Class<?> type) {
        extensionTypes.put(key, type);
    }

    /** The registered value type of key, or null when no provider registered it. */
    public static synchronized Class<?> getExtensionType(String key) {
        return extensionTypes.get(key);
    }

    /** Value of key {@link #d}: the activity an ad may use and where its errors go. */
    public interface b {
        void b(String error);

        FragmentActivity getActivity();
    }

    public interface d {
    }

    public interface f_2 {
    }

    public interface g_2 {
    }

    /** Value of key {@link #SPLASH_ZOOM_OUT}: told when a splash ad zooms out. */
    public interface SplashZoomOutListener {
        void onZoomOut();
    }
}
