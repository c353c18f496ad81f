package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import app.camera.CameraScanViewModel;
import app.util.ConfigLoader;
import app.wifi.scan.callback.NbScanUtil;
import app.wifi.scan.callback.WifiScanListener;
import app.wifi.scan.device.WifiDeviceInfo;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.camera.MacVendorHelper;
import com.zalsarix.server.ctselves.function.camera.YYDSCameraCheckResultActivity;
import com.zalsarix.server.ctselves.function.camera.YYDSCameraResultAdapter2;
import com.zalsarix.server.ctselves.function.camera.YYDSCameraResultFragment;
import com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity;
import com.zalsarix.server.ctselves.function.camera.YYDSCameraTipActivity;
import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean;
import com.zalsarix.server.ctselves.function.camera.scan.NbScanEngine;
import com.zalsarix.server.ctselves.function.camera.scan.NbScanTask;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

/**
 * J7: Home opens the scan, which probes the loopback subnet and reads the neighbour table into the
 * result tabs; then the rules: the subnet of the Wi-Fi address, ARP and neighbour rows, the
 * NetBIOS query, vendors and the camera match.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFinderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void setWifi(String ip, String netmask) throws Exception {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        byte[] m = InetAddress.getByName(netmask).getAddress();
        // DhcpInfo keeps addresses little-endian, as WifiInfo does.
        dhcp.netmask = (m[0] & 0xFF) | (m[1] & 0xFF) << 8 | (m[2] & 0xFF) << 16 | (m[3] & 0xFF) << 24;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        NbScanUtil.INSTANCE.init(context);
    }

    @Before
    public void loopbackWifi() throws Exception {
        setWifi("127.0.0.5", "255.255.255.0");
    }

    @After
    public void hostNeighbourTable() {
        NbScanUtil.neighborCommand = "ip neighbor";
    }

    private static Intent started(Activity from, Class<?> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    private static List<YYDSDeviceBean> rows(Fragment tab) {
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        List<YYDSDeviceBean> rows = new ArrayList<>();
        for (Object row : ((YYDSCameraResultAdapter2) list.getAdapter()).getData()) {
            if (row instanceof YYDSDeviceBean) {
                rows.add((YYDSDeviceBean) row);
            }
        }
        return rows;
    }

    @Test
    public void homeScanListsTheNeighbourTableWithVendorsAndTheCamerasAsSuspicious() {
        new CameraFinderScene().run();
        YYDSMainActivity main = Robolectric.buildActivity(YYDSMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_video_camera_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity scan = Robolectric.buildActivity(YYDSCameraScanActivity.class, started(main, YYDSCameraScanActivity.class)).setup().get();
        Intent toResult = null;
        for (int i = 0; i < 150 && toResult == null; i++) { // the scan polls the table for ~5 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            toResult = started(scan, YYDSCameraCheckResultActivity.class);
        }
        assertNotNull("no result page", toResult);

        Activity result = Robolectric.buildActivity(YYDSCameraCheckResultActivity.class, toResult).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<YYDSCameraResultFragment> tabs = new ArrayList<>();
        for (Fragment fragment : ((androidx.fragment.app.FragmentActivity) result).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof YYDSCameraResultFragment) {
                tabs.add((YYDSCameraResultFragment) fragment);
            }
        }
        assertEquals(2, tabs.size());
        List<YYDSDeviceBean> all = rows(tabs.get(0));
        List<String> seen = new ArrayList<>();
        for (YYDSDeviceBean device : all.subList(1, all.size())) {
            seen.add(device.getIp() + " " + device.getVendor());
        }
        assertEquals(1, all.get(0).getMacTy()); // this phone first
        assertEquals(Arrays.asList("127.0.0.1 XiaoMi", "127.0.0.2 Camera", "127.0.0.3 Apple", "127.0.0.4 Camera",
                "127.0.0.6 HuaWei", "127.0.0.7 Camera", "127.0.0.8 Unknown"), seen);
        List<String> suspicious = new ArrayList<>();
        for (YYDSDeviceBean device : rows(tabs.get(1))) {
            suspicious.add(device.getIp());
        }
        assertEquals(Arrays.asList("127.0.0.2", "127.0.0.4", "127.0.0.7"), suspicious);
        assertEquals("共找到8个设备", ((TextView) result.findViewById(R.id.tv_device_count)).getText().toString());
        assertEquals(context.getString(R.string.yyds_camera_scan_waring_count, 3),
                ((TextView) result.findViewById(R.id.tv_warning)).getText().toString());

        result.findViewById(R.id.course_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(started(result, YYDSCameraTipActivity.class));
        result.findViewById(R.id.refresh_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(started(result, YYDSCameraScanActivity.class));
        assertTrue(result.isFinishing());
    }

    @Test
    public void aScanRestartedWhileReadingTheNeighbourTableEndsOnce() throws Exception {
        new CameraFinderScene().run();
        NbScanEngine engine = NbScanEngine.Companion.getInstance();
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        try {
            engine.setListener(countingOver(first));
            engine.start();
            Thread.sleep(2500); // the probes are sent; the table is polled once a second
            engine.setListener(countingOver(second));
            engine.start();
            for (int i = 0; i < 150 && second.get() == 0; i++) {
                Thread.sleep(100);
            }
            assertEquals(1, second.get());
            assertEquals("the cancelled scan reported over", 0, first.get());
        } finally {
            engine.stop();
            engine.setListener(null);
        }
    }

    private static WifiScanListener countingOver(AtomicInteger over) {
        return new WifiScanListener() {
            @Override
            public void onScanOne(YYDSDeviceBean info) {
            }

            @Override
            public void onScanOver(List<YYDSDeviceBean> infos) {
                over.incrementAndGet();
            }

            @Override
            public void onScanStart(List<String> ips) {
            }
        };
    }

    @Test
    public void subnetHostsComeFromTheWifiAddressAndMask() throws Exception {
        NbScanUtil util = NbScanUtil.INSTANCE;
        assertEquals("127.0.0.5", util.intToIp(util.localIpInt()));
        assertEquals(InetAddress.getByName("127.0.0.5"), util.getLocalInetAddress());
        assertEquals(254, util.hostCount());
        // The scan's walk: from the network address, hostCount() steps of nextHostIp.
        List<String> hosts = new ArrayList<>();
        int value = util.localIpInt() & util.netmaskInt();
        for (int i = 1; i <= util.hostCount(); i++) {
            value = util.nextHostIp(value);
            if (value != -1) hosts.add(util.intToIp(value));
        }
        assertEquals(254, hosts.size());
        assertEquals("127.0.0.1", hosts.get(0));
        assertEquals("127.0.0.254", hosts.get(253));
        assertEquals(-1, util.nextHostIp(value)); // .255 is the broadcast address

        setWifi("127.0.0.5", "255.255.255.252");
        assertEquals(2, util.hostCount());
        int network = util.localIpInt() & util.netmaskInt();
        assertEquals("127.0.0.5", util.intToIp(util.nextHostIp(network)));
        assertEquals("127.0.0.6", util.intToIp(util.nextHostIp(util.nextHostIp(network))));
        assertEquals(-1, util.nextHostIp(util.nextHostIp(util.nextHostIp(network))));
    }

    @Test
    public void arpAndNeighbourRowsParseIntoDevices() throws Exception {
        Matcher row = NbScanUtil.ARP_TABLE_PARSER.matcher(
                "127.0.0.2        0x1         0x2         44:19:b6:12:34:56     *        lo");
        assertTrue(row.find());
        assertEquals("127.0.0.2", row.group(1));
        assertEquals("0x2", row.group(3));
        assertEquals("44:19:b6:12:34:56", row.group(4));
        assertEquals("lo", row.group(6));
        assertFalse(NbScanUtil.ARP_TABLE_PARSER.matcher(
                "IP address       HW type     Flags       HW address            Mask     Device").find());
        assertEquals("4419B6", NbScanUtil.INSTANCE.formatMac("44:19:b6:12:34:56"));

        // `ip neighbor` rows: address, dev, interface, lladdr, MAC, state.
        awaitVendors();
        NbScanTask task = new NbScanTask();
        YYDSDeviceBean apple = task.parseNeighborLine("127.0.0.3 dev wlan0 lladdr 00:03:93:aa:bb:cc STALE");
        assertEquals("127.0.0.3", apple.getIp());
        assertEquals("00:03:93:aa:bb:cc", apple.getMac());
        assertEquals("Apple", apple.getVendor());
        assertEquals("Unknown", task.parseNeighborLine("127.0.0.8 dev wlan0 lladdr 02:11:22:33:44:55 REACHABLE").getVendor());
        assertNull(task.parseNeighborLine("127.0.0.9 dev wlan0  FAILED"));
        assertNull(task.parseNeighborLine("127.0.0.2 dev wlan0 lladdr 00:00:00:00:00:00 NOARP"));
        assertNull(task.parseNeighborLine("fe80::1 dev wlan0 lladdr 44:19:b6:00:00:01 router STALE"));
    }

    @Test
    public void netbiosQueryIsANodeStatusRequestForStarAndTravelsOnLoopback() throws Exception {
        byte[] query = NbScanUtil.NETBIOS_QUERY;
        assertEquals(50, query.length);
        assertEquals(1, query[5]); // one question
        assertEquals(0x20, query[12]);
        assertEquals("CK" + "AA".repeat(15), new String(query, 13, 32, StandardCharsets.US_ASCII));
        assertEquals(0x21, query[47]); // NBSTAT
        assertEquals(1, query[49]); // class IN

        try (DatagramSocket receiver = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
             DatagramSocket sender = new DatagramSocket()) {
            receiver.setSoTimeout(2000);
            sender.send(new DatagramPacket(query, query.length, InetAddress.getByName("127.0.0.1"), receiver.getLocalPort()));
            DatagramPacket got = new DatagramPacket(new byte[128], 128);
            receiver.receive(got);
            assertEquals(50, got.getLength());
        }
    }

    @Test
    public void vendorFileLoadedAtStartMapsMacPrefixesAndOnlyCameraVendorsMatch() throws Exception {
        awaitVendors();
        WifiDeviceInfo camera = MacVendorHelper.INSTANCE.findMacInfo(NbScanUtil.INSTANCE.formatMac("44:19:B6:00:00:01"));
        assertNotNull(camera);
        assertEquals("Camera", camera.getVendor());
        assertEquals(WifiDeviceInfo.getMaxCount(), camera.getSignal()); // empty third field: the default
        assertEquals("Apple", MacVendorHelper.INSTANCE.findMacInfo(NbScanUtil.INSTANCE.formatMac("00-03-93-aa-bb-cc")).getVendor());
        assertEquals("小米", MacVendorHelper.INSTANCE.getVendorName("XiaoMi"));
        assertNull(MacVendorHelper.INSTANCE.findMacInfo("FFFFFF"));
        // the registry's other prefixes of the named makers and camera makers: Samsung, Honor, EZVIZ
        assertEquals("SamSung", MacVendorHelper.INSTANCE.findMacInfo("7C8956").getVendor());
        assertEquals("Honor", MacVendorHelper.INSTANCE.findMacInfo("90FFD6").getVendor());
        assertEquals("Camera", MacVendorHelper.INSTANCE.findMacInfo("64F2FB").getVendor());

        // A line whose third field is a number keeps it; a short line is skipped.
        java.util.HashMap<String, WifiDeviceInfo> map = new java.util.HashMap<>();
        ConfigLoader.INSTANCE.load(map, new java.io.ByteArrayInputStream("AABBCC:Camera:3\nDDEEFF:Apple\n".getBytes(StandardCharsets.UTF_8)));
        assertEquals(3, map.get("AABBCC").getSignal());
        assertNull(map.get("DDEEFF"));

        CameraScanViewModel model = new CameraScanViewModel();
        assertTrue(model.isCameraDevice(device("Camera")));
        assertTrue(model.isCameraDevice(device("相机")));
        assertFalse(model.isCameraDevice(device("XiaoMi")));
        assertTrue(model.isCameraDevice(device("IP Camera")));
        assertFalse(model.isCameraDevice(device(null))); // no vendor: 未知设备
    }

    private static YYDSDeviceBean device(String vendor) {
        return new YYDSDeviceBean("", "", vendor, 0, "", false);
    }

    /** App.onCreate starts reading vendor2.txt on an IO thread; lookups wait for it here. */
    private static void awaitVendors() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        long lines;
        try (java.io.BufferedReader file = new java.io.BufferedReader(new java.io.InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("vendor2.txt")))) {
            lines = file.lines().count(); // one prefix a line
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        while ((MacVendorHelper.INSTANCE.getMacInfoMap().size() < lines || MacVendorHelper.INSTANCE.getVendorName("XiaoMi") == null)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
