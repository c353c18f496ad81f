package app.wifi;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;

import java.util.List;

/**
 * Told when the list of nearby networks has been rebuilt.
 */
public interface WifiListListener {

    void onWifiListChanged(List<YYDSWifiInfoBean> wifiList);
}
