package app.tools;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
     * The app holds every permission its manifest asks for (Robolectric grants them to the app's
     * own package), so WRITE_SETTINGS is withheld by taking it off the package's requested list.
     */
    public static void setWriteSettingsGranted(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        List<String> names = new ArrayList<>(Arrays.asList(info.requestedPermissions));
        names.remove(Manifest.permission.WRITE_SETTINGS);
        if (granted) {
            names.add(Manifest.permission.WRITE_SETTINGS);
        }
        info.requestedPermissions = names.toArray(new String[0]);
        info.requestedPermissionsFlags = new int[names.size()];
    }
}
