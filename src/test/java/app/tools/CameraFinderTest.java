package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.util.ConfigLoader;
import app.wifi.scan.callback.NbScanUtil;
import app.wifi.scan.device.WifiDeviceInfo;

import com.zalsarix.server.ctselves.function.camera.MacVendorHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** J7: the subnet of the Wi-Fi address (loopback here), ARP rows, the NetBIOS query, vendors. */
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
    public void arpRowsParseIntoColumnsAndTheHeaderDoesNot() {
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
    public void vendorFileMapsMacPrefixesToVendors() throws Exception {
        MacVendorHelper.INSTANCE.getMacInfoMap().clear();
        MacVendorHelper.INSTANCE.loadMacData(); // reads the asset on an IO thread
        long end = System.currentTimeMillis() + 5000;
        while ((MacVendorHelper.INSTANCE.getMacInfoMap().size() < 20 || MacVendorHelper.INSTANCE.getVendorName("XiaoMi") == null)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        WifiDeviceInfo camera = MacVendorHelper.INSTANCE.findMacInfo(NbScanUtil.INSTANCE.formatMac("44:19:B6:00:00:01"));
        assertNotNull(camera);
        assertEquals("Camera", camera.getVendor());
        assertEquals(WifiDeviceInfo.getMaxCount(), camera.getSignal()); // empty third field: the default
        assertEquals("Apple", MacVendorHelper.INSTANCE.findMacInfo(NbScanUtil.INSTANCE.formatMac("00-03-93-aa-bb-cc")).getVendor());
        assertEquals("小米", MacVendorHelper.INSTANCE.getVendorName("XiaoMi"));
        assertNull(MacVendorHelper.INSTANCE.findMacInfo("FFFFFF"));

        // A line whose third field is a number keeps it; a short line is skipped.
        java.util.HashMap<String, WifiDeviceInfo> map = new java.util.HashMap<>();
        ConfigLoader.INSTANCE.load(map, new java.io.ByteArrayInputStream("AABBCC:Camera:3\nDDEEFF:Apple\n".getBytes(StandardCharsets.UTF_8)));
        assertEquals(3, map.get("AABBCC").getSignal());
        assertNull(map.get("DDEEFF"));
    }
}
