package app.wifi

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity checks on the system ConnectivityManager.
 */
object NetworkChecker {

    /**
     * True when the active network is connected or connecting. A missing context or service
     * counts as not connected.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        var isConnected = false
        try {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netWorkInfo = cm.activeNetworkInfo
            isConnected = netWorkInfo?.isConnectedOrConnecting ?: false
        } catch (e: Exception) {
        }
        return isConnected
    }

    @JvmStatic
    fun isConnected(context: Context?): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun isNetConnected(context: Context?): Boolean = isNetworkConnected(context)

    /**
     * True when the active network is a connected Wi-Fi network.
     */
    @JvmStatic
    fun isWifiConnected(context: Context?): Boolean {
        var isConnected = false
        try {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netWorkInfo = cm.activeNetworkInfo
            isConnected = netWorkInfo != null && netWorkInfo.type == ConnectivityManager.TYPE_WIFI &&
                netWorkInfo.isConnected
        } catch (e: Exception) {
        }
        return isConnected
    }
}
