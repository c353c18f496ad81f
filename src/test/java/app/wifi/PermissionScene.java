package app.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.robolectric.RuntimeEnvironment;

/**
 * J21 scene: the J1 device (an agreed user, Wi-Fi on and not joined, four networks in range) on
 * which the app holds none of the permissions main asks for (storage, phone, location) yet, so
 * main's permission dialog leads to the permission screen and the platform's prompt. Start
 * command: -Dsetup=app.wifi.PermissionScene -Dactivity=...YYDSMainActivity
 * -Dsteps="tv_action;tool_cabinet;wifi" (Home reloads its list when its tab is resumed), answered
 * by -Dpermissions=allow (the Wi-Fi list) or deny (the list stays masked).
 */
public class PermissionScene extends WifiListScene {

    @Override
    public void run() {
        super.run();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }
}
