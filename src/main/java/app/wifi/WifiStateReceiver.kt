/*
 * Reacts to Wi-Fi broadcasts on behalf of WifiStateMonitor. A Wi-Fi enable that follows an
 * enabling state arms the monitor's protect flag. A later connectivity broadcast showing a
 * connected Wi-Fi network asks the monitor whether to show the prompt and, if so, calls
 * onShowProtect on the callback. Any other action is ignored.
 */
package app.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build

class WifiStateReceiver(callback: PolicyDialogBase?) : BroadcastReceiver() {
    /**
     * Previous and latest Wi-Fi states, both UNKNOWN until the first state broadcast.
     */
    private var lastWifiState = WifiManager.WIFI_STATE_UNKNOWN
    private var currentWifiState = WifiManager.WIFI_STATE_UNKNOWN

    private var callback: PolicyDialogBase? = callback

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return

        when (action) {
            // Below Lollipop, the connection is read from ConnectivityManager. Otherwise it comes
            // from the NetworkInfo extra in the intent, which must be CONNECTED, available and of
            // TYPE_WIFI.
            ConnectivityManager.CONNECTIVITY_ACTION -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                val mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                val dataNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                val isMobileConnected = dataNetworkInfo != null && dataNetworkInfo.isConnected
                if (mWifi != null && mWifi.isConnected) {
                    // shouldShowProtect clears the flag when it returns true, so repeated
                    // connectivity broadcasts call onShowProtect once per arming.
                    if (WifiStateMonitor.getInstance()!!.shouldShowProtect()) {
                        callback?.onShowProtect()
                    }
                }
            } else {
                val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                if (info != null) {
                    val state = info.state
                    if (state == NetworkInfo.State.CONNECTED) {
                        val isAvailable = info.isAvailable
                        if (isAvailable) {
                            val type = info.type
                            if (ConnectivityManager.TYPE_MOBILE != type) {
                                if (type == ConnectivityManager.TYPE_WIFI) {
                                    if (WifiStateMonitor.getInstance()!!.shouldShowProtect()) {
                                        callback?.onShowProtect()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                val wifiState = WifiManager.WIFI_STATE_UNKNOWN
                currentWifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, wifiState)
                when (currentWifiState) {
                    WifiManager.WIFI_STATE_DISABLING -> {

                    }
                    WifiManager.WIFI_STATE_DISABLED -> {

                    }
                    WifiManager.WIFI_STATE_ENABLING -> {

                    }
                    WifiManager.WIFI_STATE_ENABLED -> {
                        // Arms only on the ENABLING to ENABLED transition. ENABLING then ENABLED
                        // sets the flag, while a repeated ENABLED, or UNKNOWN then ENABLED, does
                        // not.
                        if (lastWifiState == WifiManager.WIFI_STATE_ENABLING) {
                            WifiStateMonitor.getInstance()!!.setNeedShowProtect(true)
                        }
                    }
                    WifiManager.WIFI_STATE_UNKNOWN -> {

                    }
                    else -> {
                    }
                }
                // Stored after every state broadcast, including the states that do nothing, so the
                // next broadcast is compared with it.
                lastWifiState = currentWifiState
            }
        }
    }
}
