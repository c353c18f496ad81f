package com.zalsarix.server.ctselves.function.result;

import static org.robolectric.Shadows.shadowOf;

import app.tools.RealTimeClock;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.Arrays;

/**
 * Device of a user who agreed to the policy and granted the permissions, with Wi-Fi on and
 * connected to the secured network "Home" (loopback address); "Cafe" (open) is in range too.
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.result.ConnectedNetworkScene
 */
public class ConnectedNetworkScene implements Runnable {

    /** The network the device is connected to. */
    protected String connectedSsid() {
        return "Home";
    }

    @Override
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        App.setPolicyAgreed(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        connect(wifi);
        if (getClass().getName().equals(System.getProperty("setup"))) {
            // Under the start command, coroutine delays off the main thread (the score screen's
            // 3-5 s wait) follow the main looper's clock, as the app's other timers do, and that
            // clock follows the wall clock, so the background threads that resume after them have
            // real time. Tests leave the JVM-wide switch alone and wait that time out.
            System.setProperty("kotlinx.coroutines.main.delay", "true");
            RealTimeClock.start();
        } else {
            // Within a test run the app's Wi-Fi singleton may keep the manager of an earlier
            // test's application, so that manager is set up too.
            WifiManager held = YYDSWifiManager.Companion.getInstance().getWifiManager();
            if (held != wifi) {
                connect(held);
            }
        }
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        shadowOf(network).setExtraInfo("\"" + connectedSsid() + "\"");
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    private void connect(WifiManager wifi) {
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Home", "[WPA2-PSK-CCMP][ESS]", -45), scan("Cafe", "[ESS]", -60)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(connectedSsid());
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setRssi(-45);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static ScanResult scan(String ssid, String capabilities, int rssi) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        result.level = rssi;
        return result;
    }
}
