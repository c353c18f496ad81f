package lib.project.app.core.impl.wifi

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean

/**
 * Platform Wi-Fi operations: list filtering, saved configurations and connecting.
 */
object WifiHelper {

    /**
     * The configuration of the last connect attempt, so an authentication failure can be traced
     * back to its network.
     */
    @Volatile
    private var lastConfig: WifiConfiguration? = null

    @JvmStatic
    fun getLastConfig(): WifiConfiguration? = lastConfig

    /**
     * One entry per SSID; entries without an SSID are dropped. When a network is seen on several
     * access points, the first entry stays and takes the strongest level. The connected network
     * comes first, then the others from the strongest level down; equal ones keep the order given.
     */
    @JvmStatic
    fun filterWifiList(list: List<YYDSWifiInfoBean>): MutableList<YYDSWifiInfoBean> {
        val bySsid = LinkedHashMap<String, YYDSWifiInfoBean>()
        for (bean in list) {
            val ssid = bean.SSID
            if (TextUtils.isEmpty(ssid)) {
                continue
            }
            val kept = bySsid[ssid]
            if (kept == null) {
                bySsid[ssid] = bean
            } else if (bean.level > kept.level) {
                kept.level = bean.level
            }
        }
        val sorted = ArrayList(bySsid.values)
        sorted.sortWith(compareByDescending<YYDSWifiInfoBean> { it.isConnected }.thenByDescending { it.level })
        return sorted
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun findExistingConfig(wifiManager: WifiManager, bean: YYDSWifiInfoBean): WifiConfiguration? {
        val ssid = quoted(bean.SSID) ?: return null
        return wifiManager.configuredNetworks?.firstOrNull { TextUtils.equals(it.SSID, ssid) }
    }

    /**
     * Removes every saved configuration of the network.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun removeNetwork(wifiManager: WifiManager, ssid: String): Boolean {
        val quotedSsid = quoted(ssid)
        var removed = false
        wifiManager.configuredNetworks?.forEach {
            if (TextUtils.equals(it.SSID, quotedSsid)) {
                removed = wifiManager.removeNetwork(it.networkId) || removed
            }
        }
        return removed
    }

    /**
     * An open network, or no password, gives a configuration without key management; WEP
     * networks take the password as WEP key; any other secured network as WPA pre-shared key.
     */
    @JvmStatic
    fun createConfig(bean: YYDSWifiInfoBean, password: String?): WifiConfiguration {
        val config = WifiConfiguration()
        config.SSID = quoted(bean.SSID)
        val encryption = bean.encryption ?: ""
        if (!bean.isEncrypt || TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else if (encryption.contains("WEP")) {
            config.wepKeys[0] = "\"" + password + "\""
            config.wepTxKeyIndex = 0
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
        } else {
            config.preSharedKey = "\"" + password + "\""
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
        }
        return config
    }

    /**
     * Adds the configuration when it is not saved yet, then switches to it. False when the
     * platform refuses either step.
     */
    @JvmStatic
    fun connectWithConfig(config: WifiConfiguration, context: Context): Boolean {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        lastConfig = config
        var networkId = config.networkId
        if (networkId == -1) {
            networkId = wifiManager.addNetwork(config)
        }
        if (networkId == -1) {
            return false
        }
        wifiManager.disconnect()
        val enabled = wifiManager.enableNetwork(networkId, true)
        wifiManager.reconnect()
        return enabled
    }

    private fun quoted(ssid: String?): String? {
        if (ssid == null) {
            return null
        }
        return if (ssid.length > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) ssid else "\"" + ssid + "\""
    }
}
