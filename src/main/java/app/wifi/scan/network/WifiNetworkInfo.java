/*
 * Describes one Wi-Fi network built from a scan result: its SSID, a security class, a signal level
 * and, when matched, the connection's WifiInfo. One update overload merges later scan results with
 * the same SSID and security, keeping the stronger level. The other overload syncs the level with
 * the active connection when the network ids match.
 */
package app.wifi.scan.network;

import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiNetworkInfo {
    /**
     * Starts at -1, which the connection update treats as no id. That update therefore never
     * matches until another part of the program sets a real id.
     */
    public int networkId;

    public int security;

    public int level;

    public WifiInfo wifiInfo;

    public String ssid;

    public WifiNetworkInfo(ScanResult scanResult) {
        this.ssid = scanResult.SSID;
        this.security = parseSecurity(scanResult);
        this.networkId = -1;
        this.level = scanResult.level;
    }

    public int getSecurity() {
        return this.security;
    }

    // 1 = WEP, 2 = PSK, 3 = EAP, 0 = open.
    public final int parseSecurity(ScanResult scanResult) {
        // Order matters: capabilities containing both PSK and EAP count as PSK. Example:
        // "[WPA2-PSK-CCMP][ESS]" gives 2, and a string with none of the three gives 0.
        if (scanResult.capabilities.contains("WEP")) {
            return 1;
        }
        if (scanResult.capabilities.contains("PSK")) {
            return 2;
        }
        return scanResult.capabilities.contains("EAP") ? 3 : 0;
    }

    // Merges a scan result of the same network, keeping the stronger signal.
    public boolean update(ScanResult scanResult) {
        // False means the result is for another network or security type, and nothing was changed.
        if (!this.ssid.equals(scanResult.SSID) || this.security != parseSecurity(scanResult)) {
            return false;
        }
        // A positive compareSignalLevel means the new level is stronger. For example, -50 replaces
        // a stored -70, while -80 leaves it.
        if (WifiManager.compareSignalLevel(scanResult.level, this.level) > 0) {
            this.level = scanResult.level;
        }
        return true;
    }

    public void update(WifiInfo wifiInfo, NetworkInfo.DetailedState detailedState) {
        // The live RSSI replaces the level only when the connection's id equals this entry's id.
        // Otherwise any held WifiInfo is cleared, and the level keeps its last value.
        if (wifiInfo != null && this.networkId != -1 && wifiInfo.getNetworkId() == this.networkId) {
            this.level = wifiInfo.getRssi();
            this.wifiInfo = wifiInfo;
        } else if (this.wifiInfo != null) {
            this.wifiInfo = null;
        }
    }
}
