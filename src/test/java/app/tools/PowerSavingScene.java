package app.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Process;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

/**
 * J14 scene: the Toolbox scene plus a battery at 63 % on no charger (the sticky
 * ACTION_BATTERY_CHANGED the device sends), a screen timeout of 15 s, and the "modify system
 * settings" grant for the app.
 */
public class PowerSavingScene extends ToolboxScene {
    public static final int BATTERY_PERCENT = 63;
    public static final int USER_TIMEOUT_MS = 15000;

    @Override
    public void run() {
        super.run();
        Application app = RuntimeEnvironment.getApplication();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, BATTERY_PERCENT);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        battery.putExtra(BatteryManager.EXTRA_PLUGGED, 0);
        app.sendStickyBroadcast(battery);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, USER_TIMEOUT_MS);
        setWriteSettingsGranted(true);
    }

    /**
     * "Modify system settings" is an app-op that the system's settings screen grants: the op's mode
     * for the app is set to allowed or refused, as Settings.System.canWrite reads it.
     */
    public static void setWriteSettingsGranted(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }
}
