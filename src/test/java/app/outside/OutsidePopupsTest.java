package app.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.dump.YYDSDumpActivity;
import com.zalsarix.server.ctselves.function.home.YYDSNetSpeedUpActivity;
import com.zalsarix.server.ctselves.function.locker.ScreenOffReceiver;
import com.zalsarix.server.ctselves.function.locker.YYDSScreenLockerActivity;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.function.outside.YYDSOutsideDialogActivity;
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity;
import com.sdk.net.HttpClient;
import com.zenralix.policy.PolicyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import analytics.EventTracker;
import app.ads.config.PageAdManager;
import app.outside.power.PowerStateReceiver;
import app.wifi.WifiStateMonitor;
import j.p.a.a.core.DeviceIdPolicy;
import standin.server.StandInServer;

/**
 * J23/J24: the system broadcasts reach the receivers the running app registered at its start and
 * open the out-of-app pages, never in verified mode.
 */
@RunWith(RobolectricTestRunner.class)
public class OutsidePopupsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each test has a new application while the app's receiver singletons live on from the test
     * before; they are dropped so that App registers its receivers with this application.
     */
    @Before
    public void dropReceiversOfEarlierApplications() throws Exception {
        for (Object[] holder : new Object[][]{{WifiStateMonitor.class, "instance"},
                {PowerStateReceiver.class, "registered"}, {ScreenOffReceiver.class, "registered"}}) {
            Field field = ((Class<?>) holder[0]).getDeclaredField((String) holder[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * The policy's pages and the events held for the tracker outlive the test: the verify and
     * strict values go back, with them the ads configuration, and the held events are dropped.
     */
    @After
    public void restoreSharedState() throws Exception {
        PolicyManager.get().getPreference("page_default").edit().putBoolean("key_is_verify", true)
                .putBoolean("strict_verify_mode", DeviceIdPolicy.INSTANCE.isStrictMode()).commit();
        PageAdManager.INSTANCE.applyAdConfiguration();
        Field held = EventTracker.class.getDeclaredField("pending");
        held.setAccessible(true);
        ((List<?>) held.get(null)).clear();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void packageAddedShowsInstallPopupWithItsNumbers() {
        OutsidePopupScene.laterStart(app, false);
        OutsidePopupScene.installApp(app, "com.example.game");
        idle(100);
        Intent started = nextStarted();
        assertEquals("com.example.game", started.getStringExtra("pkgname"));
        Activity popup = open(YYDSOutsideDialogActivity.class, started);

        // the memory use counts down, then the gain of 15-34 % is shown
        idle(5000);
        String gain = text(popup, R.id.opt_title);
        assertTrue(gain, gain.matches("已提速\\d\\d%"));
        int speedUp = Integer.parseInt(gain.replaceAll("\\D", ""));
        assertTrue(gain, speedUp >= 15 && speedUp <= 34);
        // and its native placement holds an ad
        assertEquals(1, ((ViewGroup) popup.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void anAdShownInAPopupSendsKeyEventSix() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        HttpClient.setServer(server.baseUrl());
        try {
            OutsidePopupScene.laterStart(app, false);
            open(YYDSOutsideDialogActivity.class, YYDSOutsideDialogActivity.createIntent(app, 4, "com.example.game"));
            long deadline = System.currentTimeMillis() + 10_000;
            while (server.reports().stream().noneMatch(report -> report.addictionType == 6)
                    && System.currentTimeMillis() < deadline) {
                idle(100);
                Thread.sleep(50);
            }
            assertTrue(server.reports().stream().anyMatch(report -> report.addictionType == 6));
        } finally {
            HttpClient.setServer(null);
            server.stop();
        }
    }

    @Test
    public void wifiConnectShowsWifiCardAndChargerShowsPowerPopup() {
        OutsidePopupScene.laterStart(app, false);
        OutsidePopupScene.connectWifi(app);
        idle(100);
        Activity card = open(YYDSOutsideDialogActivity.class, nextStarted());
        assertEquals("Home", text(card, R.id.wifi_link_name));
        // 72 Mbps link × 28-36 = 2016-2592 KB/s
        String speed = text(card, R.id.net_speed);
        assertTrue(speed, speed.matches("2\\.[0-5]MB/s"));

        OutsidePopupScene.plugCharger(app);
        idle(100);
        Intent charger = nextStarted();
        assertEquals("STATE_CHOOSE", charger.getStringExtra("extra_state"));
        Activity power = open(YYDSOutsideDialogActivity.class, charger);
        power.findViewById(R.id.ac_device_layout).performClick();
        assertEquals("64%", text(power, R.id.tv_power_value));
    }

    @Test
    public void screenOffShowsLockScreenWhoseShortcutsOpenTheirJobs() {
        OutsidePopupScene.laterStart(app, false);
        LockScreenScene.screenOff(app);
        idle(100);
        Intent locker = nextStarted();
        Activity screen = open(YYDSScreenLockerActivity.class, locker);
        assertTrue(text(screen, R.id.tv_time).matches("\\d\\d:\\d\\d"));
        assertTrue(text(screen, R.id.tv_date).matches("\\d\\d月\\d\\d日 星期."));

        screen.findViewById(R.id.img_wifi_opt).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(YYDSNetSpeedUpActivity.class.getName(), nextStarted().getComponent().getClassName());
        open(YYDSScreenLockerActivity.class, locker).findViewById(R.id.img_speed).performClick();
        assertEquals(YYDSWifiVelocityActivity.class.getName(), nextStarted().getComponent().getClassName());
        // with the phone permission missing the third shortcut cleans junk, with it it opens main
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(YYDSScreenLockerActivity.class, locker).findViewById(R.id.img_safety).performClick();
        assertEquals(YYDSDumpActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        open(YYDSScreenLockerActivity.class, locker).findViewById(R.id.img_safety).performClick();
        assertEquals(YYDSMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void verifiedModeSuppressesEveryPopup() {
        OutsidePopupScene.laterStart(app, true);
        OutsidePopupScene.installApp(app, "com.example.game");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));
        OutsidePopupScene.connectWifi(app);
        OutsidePopupScene.plugCharger(app);
        LockScreenScene.screenOff(app);
        idle(100);
        assertNull(nextStarted());

        // and a pop-up already on its way closes at once
        Activity host = Robolectric.buildActivity(YYDSOutsideDialogActivity.class,
                YYDSOutsideDialogActivity.createIntent(app, 2)).create().get();
        assertTrue(host.isFinishing());
    }
}
