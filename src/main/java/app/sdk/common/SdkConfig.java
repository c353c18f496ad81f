package app.sdk.common;

import android.content.Context;

/** Switch of the SDKs: enabled once the device-id policy lets them start. */
public final class SdkConfig {
    private static final String PREFERENCES = "sdk_config";
    private static final String KEY_ENABLED = "sdk_enabled";

    private SdkConfig() {
    }

    public static void setEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_ENABLED, enabled).apply();
    }
}
