package app.wifi;

import com.lazarus.ExternalActivityManager;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.outside.YYDSOutsideDialogActivity;

/**
 * The protect callback of WifiStateMonitor: a newly connected Wi-Fi network opens the Wi-Fi card
 * out of the app, except in verified mode.
 */
public final class WifiProtectLauncher implements PolicyDialogBase {
    @Override
    public void onShowProtect() {
        if (App.isVerified()) {
            return;
        }
        App app = App.getInstance();
        ExternalActivityManager.G(app).H(
                YYDSOutsideDialogActivity.createIntent(app, YYDSOutsideDialogActivity.MODULE_WIFI));
    }
}
