package app.wifi.scan.network;

import android.content.Context;

import com.torsavio.library.common.utils.Preferences;

/** How many times the app has been started (App counts each start). */
public final class AppUsageCounter {

    public static final String KEY_USAGE_COUNT = "app_usage_count";

    private AppUsageCounter() {
    }

    public static int getUsageCount(Context context) {
        return Preferences.INSTANCE.getInt(KEY_USAGE_COUNT, 0);
    }

    /** Counts one start of the app. */
    public static void recordStart(Context context) {
        Preferences.INSTANCE.putInt(KEY_USAGE_COUNT, getUsageCount(context) + 1);
    }
}
