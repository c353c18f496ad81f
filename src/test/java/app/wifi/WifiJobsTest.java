package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import app.util.wifi.WifiConnectionListener;
import app.util.wifi.WifiLevelFormatter;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWIfiState;

import lib.project.app.core.impl.wifi.WifiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J1/J2: the Wi-Fi bean, the platform operations, the event bus and the connectivity checks. */
@RunWith(RobolectricTestRunner.class)
public class WifiJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

    private static ScanResult scan(String ssid, String capabilities, int rssi) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        result.level = rssi;
        return result;
    }

    @Test
    public void scanResultBecomesBeanWithQuotedSsidSecurityAndState() {
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Home\"";
        YYDSWifiInfoBean home = YYDSWifiInfoBean.fromScanResult(scan("Home", "[WPA2-PSK-CCMP][ESS]", -40),
                Collections.singletonList(saved), "\"Home\"", (1 << 24) | (1 << 16) | (168 << 8) | 192);
        assertNotNull(home);
        assertEquals("\"Home\"", home.getSSID());
        assertEquals("Home", home.getName());
        assertTrue(home.isEncrypt());
        assertEquals("WPA2-PSK", home.getEncryption());
        assertTrue(home.isSaved());
        assertTrue(home.isConnected());
        assertEquals("192.168.1.1", home.getIp());
        assertEquals(3, home.getLevel());

        YYDSWifiInfoBean cafe = YYDSWifiInfoBean.fromScanResult(scan("Cafe", "[ESS]", -90), null, "\"Home\"", 0);
        assertFalse(cafe.isEncrypt());
        assertEquals("", cafe.getEncryption());
        assertFalse(cafe.isSaved());
        assertFalse(cafe.isConnected());
        assertNull(YYDSWifiInfoBean.fromScanResult(scan("", "[ESS]", -50), null, null, 0));

        Parcel parcel = Parcel.obtain();
        home.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        YYDSWifiInfoBean copy = YYDSWifiInfoBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(home, copy);
        assertEquals("192.168.1.1", copy.getIp());
        assertTrue(copy.isConnected());
        assertTrue(copy.isSaved());
    }

    @Test
    public void filterKeepsOneEntryPerSsidConnectedFirstThenStrongest() {
        YYDSWifiInfoBean a = YYDSWifiInfoBean.fromScanResult(scan("A", "[ESS]", -90), null, null, 0);
        YYDSWifiInfoBean b = YYDSWifiInfoBean.fromScanResult(scan("B", "[ESS]", -60), null, null, 0);
        YYDSWifiInfoBean c = YYDSWifiInfoBean.fromScanResult(scan("C", "[ESS]", -95), null, "\"C\"", 0);
        YYDSWifiInfoBean a2 = YYDSWifiInfoBean.fromScanResult(scan("A", "[ESS]", -40), null, null, 0);
        List<YYDSWifiInfoBean> filtered = WifiHelper.filterWifiList(Arrays.asList(a, b, c, a2));
        assertEquals(Arrays.asList("C", "A", "B"), Arrays.asList(filtered.get(0).getName(),
                filtered.get(1).getName(), filtered.get(2).getName()));
        assertEquals(3, filtered.size());
        assertEquals(3, filtered.get(1).getLevel());
    }

    @Test
    public void passwordConfigIsAddedEnabledFoundAndRemoved() {
        YYDSWifiInfoBean office = YYDSWifiInfoBean.fromScanResult(scan("Office", "[WPA2-PSK-CCMP]", -50), null, null, 0);
        WifiConfiguration config = WifiHelper.createConfig(office, "secret123");
        assertEquals("\"Office\"", config.SSID);
        assertEquals("\"secret123\"", config.preSharedKey);
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

        assertTrue(WifiHelper.connectWithConfig(config, context));
        assertEquals(config, WifiHelper.getLastConfig());
        WifiConfiguration existing = WifiHelper.findExistingConfig(wifiManager, office);
        assertNotNull(existing);
        assertEquals("\"Office\"", existing.SSID);

        assertTrue(WifiHelper.removeNetwork(wifiManager, "\"Office\""));
        assertNull(WifiHelper.findExistingConfig(wifiManager, office));

        YYDSWifiInfoBean open = YYDSWifiInfoBean.fromScanResult(scan("Open", "[ESS]", -50), null, null, 0);
        WifiConfiguration openConfig = WifiHelper.createConfig(open, null);
        assertTrue(openConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertNull(openConfig.preSharedKey);
    }

    /** Records the callbacks it gets, in order. */
    private static final class Recorder implements WifiStateListener, WifiConnectionListener {
        final List<String> calls = new ArrayList<>();

        @Override public void onWifiStateChanged(YYDSWIfiState state) { calls.add("state:" + state); }
        @Override public void onWifiDisabled() { calls.add("disabled"); }
        @Override public void onWifiConnected() { calls.add("wifiConnected"); }
        @Override public void onConnectionChecked() { calls.add("checked"); }
        @Override public void onWifiDisconnected() { calls.add("wifiDisconnected"); }
        @Override public void onConnected() { calls.add("connected"); }
        @Override public void onConnecting() { calls.add("connecting"); }
        @Override public void onConnectionDisconnected() { calls.add("connectionDisconnected"); }
        @Override public void onWifiConnected(String SSID) { calls.add("wifiConnected:" + SSID); }
        @Override public void onPasswordError(String SSID) { calls.add("pwd:" + SSID); }
        @Override public void onConnectFailed(String SSID) { calls.add("failed:" + SSID); }
    }

    @Test
    public void busTranslatesManagerEventsForEveryListenerType() {
        Recorder recorder = new Recorder();
        WifiEventBus.INSTANCE.register(recorder);
        WifiEventBus.INSTANCE.registerCallback(recorder);
        try {
            YYDSWifiInfoBean home = YYDSWifiInfoBean.fromScanResult(scan("Home", "[ESS]", -50), null, "\"Home\"", 0);
            WifiEventBus.INSTANCE.onWifiListChanged(Collections.singletonList(home));
            WifiEventBus.INSTANCE.onDetailedStateChanged(NetworkInfo.DetailedState.CONNECTING);
            WifiEventBus.INSTANCE.onDetailedStateChanged(NetworkInfo.DetailedState.CONNECTED);
            assertEquals(Arrays.asList("connecting", "wifiConnected", "checked", "connected", "wifiConnected:\"Home\""),
                    recorder.calls);

            recorder.calls.clear();
            WifiEventBus.INSTANCE.onPasswordError("\"Home\"");
            WifiEventBus.INSTANCE.onDetailedStateChanged(NetworkInfo.DetailedState.DISCONNECTED);
            WifiEventBus.INSTANCE.onWifiStateChanged(YYDSWIfiState.DISABLED);
            assertEquals(Arrays.asList("pwd:\"Home\"", "failed:\"Home\"", "wifiDisconnected", "connectionDisconnected",
                    "state:DISABLED", "disabled"), recorder.calls);
        } finally {
            WifiEventBus.INSTANCE.unregister(recorder);
        }
        recorder.calls.clear();
        WifiEventBus.INSTANCE.onDetailedStateChanged(NetworkInfo.DetailedState.CONNECTED);
        assertTrue(recorder.calls.isEmpty());
    }

    @Test
    public void networkCheckerReadsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkChecker.isConnected(context));
        assertTrue(NetworkChecker.isWifiConnected(context));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkChecker.isNetworkConnected(context));
        assertFalse(NetworkChecker.isWifiConnected(context));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkChecker.isNetConnected(context));
        assertFalse(NetworkChecker.isConnected(null));
    }

    @Test
    public void levelLabelsRiseWithTheLevel() {
        assertEquals("弱", WifiLevelFormatter.format(0));
        assertEquals("一般", WifiLevelFormatter.formatLevel(1));
        assertEquals("较强", WifiLevelFormatter.format(2));
        assertEquals("强", WifiLevelFormatter.format(3));
    }
}
