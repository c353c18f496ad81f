package app.outside;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import com.zalsarix.server.ctselves.App;
import com.zenralix.policy.PolicyManager;

import app.ads.config.PageAdManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * J24 scene: a later start of the app (consent given, not in verified mode), so App has registered
 * its receivers; then, while the app runs, an app is installed (2 s), a Wi-Fi network connects
 * (8 s) and the charger is plugged in (14 s), each a system broadcast to the running app.
 * Start command: -Dsetup=app.outside.OutsidePopupScene
 * -Dactivity=com.zalsarix.server.ctselves.function.mine.activity.YYDSSettingActivity -Dseconds=6
 */
public class OutsidePopupScene implements Runnable {

    @Override
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        laterStart(app, false);
        Handler main = new Handler(Looper.getMainLooper());
        main.postDelayed(() -> installApp(app, "com.example.game"), 2000);
        main.postDelayed(() -> connectWifi(app), 8000);
        main.postDelayed(() -> plugCharger(app), 14000);
    }

    /**
     * A start after consent: App sets up its components (the receivers) and the SDKs, as at each
     * such start. The policy is not strict, so the ads configuration that holds the pop-ups' native
     * pages applies (as after consent).
     */
    public static void laterStart(Application app, boolean verified) {
        App.setPolicyAgreed(true);
        PolicyManager.init(app);
        PolicyManager.get().getPreference("page_default").edit().putBoolean("key_is_verify", verified)
                .putBoolean("strict_verify_mode", false).commit();
        PageAdManager.INSTANCE.applyAdConfiguration();
        app.getSharedPreferences(App.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(App.KEY_VERIFIED, verified).commit();
        App.getInstance().initComponents();
        App.getInstance().initSdk();
    }

    public static void installApp(Application app, String pkg) {
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
    }

    /** Wi-Fi is switched on, then the network "Home" (72 Mbps link) connects. */
    public static void connectWifi(Application app) {
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setRssi(-50);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wm).setConnectionInfo(info);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING));
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, connected));
    }

    /** The battery stands at 64 % and the charger is plugged in. */
    public static void plugCharger(Application app) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
    }
}
