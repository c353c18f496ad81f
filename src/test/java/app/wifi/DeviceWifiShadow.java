package app.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The test device's Wi-Fi: Robolectric's Wi-Fi shadow plus what the platform does after the app
 * asks it to switch networks, which the shadow leaves out. On reconnect() the enabled network, if
 * it is in the scan results, reports CONNECTING, and half a second later it is joined (loopback
 * address, supplicant COMPLETED, an active Wi-Fi network) and NETWORK_STATE_CHANGED reports
 * CONNECTED; a network given a password with setPassword refuses any other key with an
 * authentication error instead. disconnect() leaves the joined network and reports DISCONNECTED.
 * Signal levels follow the platform's formula rather than the shadow's fixed level.
 * Reports reach the app on the main thread once start() has been called. Registered for all runs
 * in robolectric.properties.
 */
@Implements(WifiManager.class)
public class DeviceWifiShadow extends ShadowWifiManager {
    private static final long JOIN_MS = 500;
    private static final Map<String, String> passwords = new HashMap<>();
    /** What the app asked for, from any thread, for the device to do on the main thread. */
    private static final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();
    private static Object startedFor;
    /** How many times the app asked to join a network, so a test can wait for its background connect. */
    public static volatile int joins;

    /** The key the access point of ssid (plain name) accepts. */
    public static void setPassword(String ssid, String password) {
        passwords.put(ssid, password);
    }

    /**
     * Starts the device of this test's Application (the scene does; passwords set before are
     * forgotten): every 100 ms it carries out on the main thread what the app asked for, as the
     * platform reports back to the app's main thread.
     */
    public static void start() {
        if (startedFor == RuntimeEnvironment.getApplication()) {
            return;
        }
        startedFor = RuntimeEnvironment.getApplication();
        passwords.clear();
        pending.clear();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                for (Runnable task = pending.poll(); task != null; task = pending.poll()) {
                    task.run();
                }
                main.postDelayed(this, 100);
            }
        });
    }

    /**
     * Waits for the app's background connect to ask for join number n; returns as soon as it does.
     * The 2 min bound is only for a join that never comes, so a loaded machine doesn't fail the test.
     */
    public static void awaitJoin(int n) throws InterruptedException {
        for (int i = 0; i < 6000 && joins < n; i++) {
            Thread.sleep(20);
        }
    }

    /** Synchronized: two background connects may ask at once, and each join must be counted. */
    @Implementation
    protected synchronized boolean reconnect() {
        Pair<Integer, Boolean> last = getLastEnabledNetwork();
        WifiConfiguration config = last == null ? null : getWifiConfiguration(last.first);
        if (config == null || config.SSID == null) {
            return false;
        }
        String ssid = config.SSID.replace("\"", "");
        ScanResult inRange = null;
        List<ScanResult> scans = getScanResults();
        for (ScanResult scan : scans == null ? Collections.<ScanResult>emptyList() : scans) {
            if (ssid.equals(scan.SSID)) {
                inRange = scan;
            }
        }
        if (inRange == null) {
            joins++;
            return true;
        }
        int rssi = inRange.level;
        String password = passwords.get(ssid);
        Handler main = new Handler(Looper.getMainLooper());
        pending.add(() -> report(NetworkInfo.DetailedState.CONNECTING, config.SSID));
        pending.add(() -> main.postDelayed(() -> {
            if (password != null && !("\"" + password + "\"").equals(config.preSharedKey)) {
                broadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                        .putExtra(WifiManager.EXTRA_NEW_STATE, (Parcelable) SupplicantState.DISCONNECTED)
                        .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
                return;
            }
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setNetworkId(config.networkId);
            shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
            shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
            shadowOf(info).setLinkSpeed(72);
            shadowOf(info).setRssi(rssi);
            setConnectionInfo(info);
            report(NetworkInfo.DetailedState.CONNECTED, config.SSID);
        }, JOIN_MS));
        joins++;
        return true;
    }

    /** The platform's level of a signal: -100 dBm and below is 0, -55 dBm and above the top level. */
    @Implementation
    protected static int calculateSignalLevel(int rssi, int numLevels) {
        if (rssi <= -100) {
            return 0;
        }
        if (rssi >= -55) {
            return numLevels - 1;
        }
        return (int) ((float) (rssi + 100) * (numLevels - 1) / 45);
    }

    @Implementation
    protected boolean disconnect() {
        WifiInfo joined = getConnectionInfo();
        if (joined == null || joined.getSupplicantState() != SupplicantState.COMPLETED) {
            return false;
        }
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSupplicantState(SupplicantState.DISCONNECTED);
        setConnectionInfo(info);
        pending.add(() -> report(NetworkInfo.DetailedState.DISCONNECTED, joined.getSSID()));
        return true;
    }

    /** Makes the Wi-Fi network the active one (or drops it) and broadcasts the change. */
    private static void report(NetworkInfo.DetailedState state, String quotedSsid) {
        boolean connected = state == NetworkInfo.DetailedState.CONNECTED;
        NetworkInfo network = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true,
                state == NetworkInfo.DetailedState.CONNECTING ? NetworkInfo.State.CONNECTING
                        : connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(network).setExtraInfo(quotedSsid);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connected || state == NetworkInfo.DetailedState.DISCONNECTED) {
            shadowOf(cm).setActiveNetworkInfo(connected ? network : null);
        }
        broadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, network));
    }

    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }
}
