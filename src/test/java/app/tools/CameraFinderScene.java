package app.tools;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import app.wifi.scan.callback.NbScanUtil;

import com.zalsarix.server.ctselves.App;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * J7 scene: an agreed user on Wi-Fi at 127.0.0.5/24, so the scan's NetBIOS probes go to
 * 127.0.0.1-254 and stay on this machine. The neighbour table the scan reads is {@link #TABLE}, in
 * the format of `ip neighbor`, printed by a real process (cat of a file) through the scan's
 * command setting: this machine's own table holds none of the LAN's devices. Three of the rows
 * carry camera prefixes of vendor2.txt (44:19:B6, C0:56:E3, BC:AD:28); an unresolved row and an
 * IPv6 row are not devices.
 * Start command: -Dsetup=app.tools.CameraFinderScene -Dactivity=...YYDSMainActivity -Dsteps="tvVideoCameraCheck"
 */
public class CameraFinderScene implements Runnable {
    static final String TABLE = String.join("\n",
            "127.0.0.1 dev wlan0 lladdr 28:6c:07:1a:2b:3c REACHABLE",
            "127.0.0.2 dev wlan0 lladdr 44:19:b6:12:34:56 REACHABLE",
            "127.0.0.3 dev wlan0 lladdr 00:03:93:aa:bb:cc STALE",
            "127.0.0.4 dev wlan0 lladdr c0:56:e3:01:02:03 DELAY",
            "127.0.0.6 dev wlan0 lladdr 00:e0:fc:10:20:30 REACHABLE",
            "127.0.0.7 dev wlan0 lladdr bc:ad:28:77:88:99 STALE",
            "127.0.0.8 dev wlan0 lladdr 02:11:22:33:44:55 REACHABLE",
            "127.0.0.9 dev wlan0  FAILED",
            "fe80::1 dev wlan0 lladdr 44:19:b6:00:00:01 router STALE") + "\n";

    @Override
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        App.setPolicyAgreed(true);
        SpeedTestScene.connectWifi(app, "Home", "127.0.0.5");
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.netmask = 0x00FFFFFF; // 255.255.255.0, little-endian as DhcpInfo keeps it
        shadowOf(wifi).setDhcpInfo(dhcp);
        File table = new File(app.getCacheDir(), "neighbours.txt");
        try {
            Files.write(table.toPath(), TABLE.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        NbScanUtil.neighborCommand = "cat " + table.getAbsolutePath();
        RealTimeClock.start();
    }
}
