package app.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;

import kotlin.Lazy;

/**
 * J1 scene: an agreed user with location granted and Wi-Fi on, not connected, four networks in
 * range; the strongest, Office, is secured and takes OFFICE_PASSWORD. Start command:
 * -Dsetup=app.wifi.WifiListScene -Dsteps="wifi_item;et_password=1234;tv_connect;et_password=office2024;tv_connect"
 */
public class WifiListScene implements Runnable {
    public static final String OFFICE_PASSWORD = "office2024";

    @Override
    public void run() {
        prepare(scan("Cafe", "[ESS]", -60), scan("Office", "[WPA2-PSK-CCMP][ESS]", -45),
                scan("Library", "[ESS]", -80), scan("Home-5G", "[WPA2-PSK-CCMP][ESS]", -70));
        DeviceWifiShadow.setPassword("Office", OFFICE_PASSWORD);
    }

    static ScanResult scan(String ssid, String capabilities, int rssi) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "02:00:00:00:00:0" + (ssid.length() % 10);
        result.capabilities = capabilities;
        result.level = rssi;
        return result;
    }

    /** Consent given earlier, permissions granted, location on, Wi-Fi on and not joined, these networks in range. */
    static void prepare(ScanResult... scans) {
        App app = (App) RuntimeEnvironment.getApplication();
        App.setPolicyAgreed(true);
        app.initComponents();
        app.initSdk();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        shadowOf(wm).setScanResults(Arrays.asList(scans));
        WifiInfo idle = ShadowWifiInfo.newInstance();
        shadowOf(idle).setSupplicantState(SupplicantState.DISCONNECTED);
        shadowOf(wm).setConnectionInfo(idle);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        bindManager(app, wm);
        clearEventBus();
        DeviceWifiShadow.start();
    }

    /**
     * YYDSWifiManager is one per process and keeps the Application it was first made with. Tests
     * run one after another in one process, each with a new Application, so a manager left by an
     * earlier test is replaced by one of this Application.
     */
    private static void bindManager(App app, WifiManager wm) {
        try {
            Field field = YYDSWifiManager.class.getDeclaredField("lazyInstance");
            field.setAccessible(true);
            Lazy<?> lazy = (Lazy<?>) field.get(null);
            if (lazy.isInitialized() && ((YYDSWifiManager) lazy.getValue()).getWifiManager() != wm) {
                Field value = lazy.getClass().getDeclaredField("_value");
                value.setAccessible(true);
                value.set(lazy, new YYDSWifiManager(app));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * WifiEventBus is one per process as well: the list screens of earlier tests, never destroyed,
     * stay registered on it and would answer this test's Wi-Fi events with their own dialogs. A
     * fresh process starts with an empty bus and no list.
     */
    private static void clearEventBus() {
        try {
            for (String name : new String[] {"stateListeners", "connectionListeners", "listListeners"}) {
                Field field = WifiEventBus.class.getDeclaredField(name);
                field.setAccessible(true);
                ((Collection<?>) field.get(null)).clear();
            }
            Field list = WifiEventBus.class.getDeclaredField("wifiList");
            list.setAccessible(true);
            list.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
