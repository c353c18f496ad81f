/*
 * Callback for a device scan: the addresses to probe at start, each found device, and the final
 * device list.
 */
package app.wifi.scan.callback;

import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean;

import java.util.List;

public interface WifiScanListener {
    void onScanOne(YYDSDeviceBean info);

    void onScanOver(List<YYDSDeviceBean> infos);

    void onScanStart(List<String> ips);
}
