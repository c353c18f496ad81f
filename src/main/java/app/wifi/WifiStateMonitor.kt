/*
 * Reports the current Wi-Fi name, signal level and link speed, and decides when a one-shot protect
 * prompt may be shown. getInstance creates one shared instance with the callback stored in the
 * companion at that moment. Construction registers a WifiStateReceiver for Wi-Fi and connectivity
 * broadcasts. That receiver arms needShowProtect and later asks shouldShowProtect, which also
 * records each seen network name in shared preferences.
 */
package app.wifi

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import com.zalsarix.server.ctselves.App

class WifiStateMonitor(private val callback: PolicyDialogBase?) {

    private var wifiManager: WifiManager? = App.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
    private var receiver: WifiStateReceiver? = null
    private var needShowProtect = false

    init {
        registerReceiver2()
    }

    companion object {
        private var instance: WifiStateMonitor? = null
        private var callback: PolicyDialogBase? = null

        fun getInstance(): WifiStateMonitor? {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = WifiStateMonitor(callback)
                    }
                }
            }
            return instance
        }

        fun getCallback(): PolicyDialogBase? {
            return callback
        }

        /**
         * This only changes the stored value. An instance already built, and its receiver, keep
         * the callback from creation time, so set it before the first getInstance.
         */
        fun setCallback(callback: PolicyDialogBase?) {
            Companion.callback = callback
        }
    }

    /**
     * Swaps the "<unknown ssid>" marker from ssid for a display label; any other name is returned
     * as is.
     */
    fun getWifiName(): String {
        val ssid = ssid
        return if (TextUtils.equals(ssid, "<unknown ssid>")) {
            "当前Wifi网络"
        } else ssid
    }

    fun getSignalLevel(): Int {

        if (wifiManager == null) {
            wifiManager = App.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        }

        if (wifiManager != null) {
            val info = wifiManager!!.connectionInfo
            if (info != null) {
                val level = rssiToLevel(info.rssi)
                return level
            }
        }
        return 0
    }

    //去除控制字符之后二次判断
    val ssid: String
        get() {
            if (wifiManager == null) {
                wifiManager = App.getInstance()!!.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
            }
            if (wifiManager != null) {
                val info = wifiManager!!.connectionInfo
                if (info != null) {
                    // Above API 19, surrounding quotes are stripped and an unknown result falls
                    // back to ssidFromNetworkInfo. At 19 or below, the raw value is returned
                    // unless it is unknown. All other paths end in "<unknown ssid>".
                    if (Build.VERSION.SDK_INT > 19) {
                        val ssidTemp = info.ssid.replace("\"", "")
                        if (ssidTemp.contains("<unknown ssid>")) {
                            return ssidFromNetworkInfo
                        }
                        return info.ssid.replace("\"", "")
                    }
                    if (!info.ssid.contains("<unknown ssid>")) {
                        return info.ssid
                    }
                }
            }
            return "<unknown ssid>"
        }

    /**
     * Reads extraInfo of the Wi-Fi NetworkInfo. A null value, or text containing "null" or the
     * unknown marker, yields "<unknown ssid>". One leading and one trailing quote are removed, so
     * "Home" in quotes becomes Home.
     */
    val ssidFromNetworkInfo: String
        get() {
            val app = App.getInstance()!!
            val manager = app.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var wifiName: String? = null
            if (manager != null) {
                val wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
                wifiName = wifiInfo.extraInfo
                if (wifiName == null || wifiName.contains("null") || wifiName.contains("<unknown ssid>")) {
                    return "<unknown ssid>"
                }
                if (wifiName.startsWith("\"")) {
                    wifiName = wifiName.substring(1)
                }
                if (wifiName.endsWith("\"")) {
                    wifiName = wifiName.substring(0, wifiName.length - 1)
                }
            }
            return wifiName ?: "<unknown ssid>"
        }

    fun getLinkSpeed(): Int {
        if (wifiManager == null) {
            wifiManager = App.getInstance()!!.getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        if (wifiManager != null) {
            val info = wifiManager!!.connectionInfo
            val linkSpeed = info.linkSpeed
            return linkSpeed
        }
        return 0
    }

    /**
     * Registers at most one receiver per instance. It already runs from init, so later calls do
     * nothing while receiver is set.
     */
    fun registerReceiver2() {
        if (receiver == null) {
            synchronized(this) {
                if (receiver == null) {
                    receiver = WifiStateReceiver(callback)
                    val intentFilter = IntentFilter()

                    //监听wifi是开关变化的状态
                    intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)

                    //监听wifi连接状态广播,是否连接了一个有效路由
                    intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)

                    //监听网络连接状态
                    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    App.getInstance().registerReceiver(receiver, intentFilter)
                }
            }
        }
    }

    fun setNeedShowProtect(needShowProtect: Boolean) {
        this.needShowProtect = needShowProtect
    }

    /**
     * Every call adds the current network name to the stored set, whether or not the prompt is
     * shown.
     */
    fun shouldShowProtect(): Boolean {
        val sp = PreferenceManager.getDefaultSharedPreferences(App.getInstance())
        // The set from getStringSet is copied into a new HashSet, since SharedPreferences does not
        // allow changing the returned instance.
        var wifiSet: MutableSet<String>? = HashSet(sp.getStringSet("sp_wifi_store_name", null) ?: emptySet())
        val preTime = sp.getLong("sp_wifi_protect_show_time", 0L)
        val curTime = System.currentTimeMillis()
        val wifiName = getWifiName()
        if (!wifiSet!!.contains(wifiName)) {
            wifiSet.add(wifiName)
            sp.edit().putStringSet("sp_wifi_store_name", wifiSet).apply()
        }
        // True only when armed and more than 3,600,000 ms have passed since the last show. With no
        // stored time, the default 0 lets the first armed call pass. Showing stores the time and
        // clears the flag, so one arming yields at most one true.
        if (needShowProtect && curTime - preTime > 3600000) {
            sp.edit().putLong("sp_wifi_protect_show_time", curTime).apply()
            needShowProtect = false
            return true
        }
        return false
    }

    /**
     * Maps RSSI in dBm to 0..4. -100 or below gives 0 and -55 or above gives 4. Otherwise the
     * result is (rssi + 100) * 4 / 45, truncated: -70 gives 30 * 4 / 45 = 2.67, so 2, and -56
     * gives 3.
     */
    fun rssiToLevel(signalLevel: Int): Int {
        if (signalLevel <= -100) {
            return 0
        } else if (signalLevel >= -55) {
            return 4
        } else {
            val res = (signalLevel + 100) * 4f / 45
            return res.toInt()
        }
    }

}
