package app.feature.power.saving.battery;

import com.torsavio.library.common.utils.Preferences;

import java.util.concurrent.TimeUnit;

/** Power-saving state: whether the battery was optimized in the last few minutes. */
public final class YYDSBatteryManger {

    /** Time of the last power-saving run, in ms. */
    public static final String KEY_POWER_SAVING_TIME = "pre_power_saving_time";

    private YYDSBatteryManger() {
    }

    /** Records a finished power-saving run now. */
    public static void markOptimized() {
        Preferences.putLong(KEY_POWER_SAVING_TIME, System.currentTimeMillis());
    }

    public static boolean isRecentlyOptimized() {
        long last = Preferences.getLong(KEY_POWER_SAVING_TIME, 0L);
        return System.currentTimeMillis() - last <= TimeUnit.MINUTES.toMillis(5);
    }
}
