package app.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.locker.ScreenOffReceiver;
import com.zalsarix.server.ctselves.function.locker.YYDSScreenLockerActivity;
import com.zalsarix.server.ctselves.function.outside.YYDSOutsideDialogActivity;
import com.zenralix.policy.PolicyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.outside.power.PowerStateReceiver;
import app.rentevik.PackageReceiver;
import app.wifi.WifiProtectLauncher;

/** J23/J24: the system events open the out-of-app pages, never in verified mode. */
@RunWith(RobolectricTestRunner.class)
public class OutsidePopupsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void setVerified(boolean verified) {
        PolicyManager.init(app);
        App.context.getSharedPreferences(App.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(App.KEY_VERIFIED, verified).commit();
        PolicyManager.get().getPreference("page_default").edit().putBoolean("key_is_verify", verified).commit();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void installBroadcastOpensResultPanelWithPackage() {
        setVerified(false);
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game"));
        PackageReceiver.Companion.getInstance().onReceive(app, added);
        Intent started = nextStarted();
        assertEquals(YYDSOutsideDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("module", 0));
        assertEquals("com.example.game", started.getStringExtra("pkgname"));
    }

    @Test
    public void chargerWifiAndScreenOffOpenTheirPages() {
        setVerified(false);
        new PowerStateReceiver().onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        Intent power = nextStarted();
        assertEquals(5, power.getIntExtra("module", 0));
        assertEquals("STATE_CHOOSE", power.getStringExtra("extra_state"));

        new WifiProtectLauncher().onShowProtect();
        assertEquals(YYDSOutsideDialogActivity.MODULE_WIFI, nextStarted().getIntExtra("module", 0));

        new ScreenOffReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(YYDSScreenLockerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void verifiedModeSuppressesEveryPopup() {
        setVerified(true);
        PackageReceiver.Companion.getInstance().onReceive(app,
                new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));
        new PowerStateReceiver().onReceive(app, new Intent(Intent.ACTION_POWER_DISCONNECTED));
        new WifiProtectLauncher().onShowProtect();
        new ScreenOffReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertNull(nextStarted());

        // and a pop-up already on its way closes at once
        YYDSOutsideDialogActivity host = Robolectric.buildActivity(YYDSOutsideDialogActivity.class,
                YYDSOutsideDialogActivity.createIntent(app, 2)).create().get();
        assertTrue(host.isFinishing());
    }
}
