package app.wifi.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

/**
 * J1 end to end on the platform WifiManager: YYDSWifiManager's receiver turns broadcasts into
 * events, WifiEventBus passes them on and WifiListViewModel posts the Home tab's states.
 */
@RunWith(RobolectricTestRunner::class)
class WifiFlowTest {
    private fun scan(ssid: String, caps: String, rssi: Int) = ScanResult().apply { SSID = ssid; capabilities = caps; level = rssi }

    @Test
    fun listConnectAndPasswordError() {
        val app = RuntimeEnvironment.getApplication() as App
        App.instance = app
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wm.isWifiEnabled = true
        shadowOf(wm).setScanResults(listOf(scan("Home", "[WPA2-PSK-CCMP]", -45), scan("Cafe", "[ESS]", -70)))
        val vm = WifiListViewModel()
        vm.setContext(app)
        vm.refreshConnectionState()
        vm.updateWifiState()
        assertEquals(2, vm.stateLiveData.value?.list?.size)
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
        shadowOf(Looper.getMainLooper()).idle()
        val cafe = YYDSWifiManager.getInstance().getWifiList().first { it.name == "Cafe" }
        assertEquals(true, vm.connect(cafe))
        assertEquals(true, shadowOf(wm).lastEnabledNetwork.second)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Cafe"); shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(wm).setConnectionInfo(info)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(cm).setActiveNetworkInfo(ni)
        shadowOf(ni).setExtraInfo("\"Cafe\"")
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, ni))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("CONNECTION_CONNECTED", vm.connectionStateLiveData.value)
        assertEquals("ST_WIFI_CONNECTED_HAVE_LOCATION", vm.stateLiveData.value?.state)
        assertEquals("\"Cafe\"", vm.stateLiveData.value?.connectedWifi?.SSID)
        app.sendBroadcast(Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("CONNECTION_PWD_ERROR", vm.connectionStateLiveData.value)
        assertEquals(0, wm.configuredNetworks.size)
        wm.isWifiEnabled = false
        app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ST_WIFI_CLOSED", vm.stateLiveData.value?.state)
    }
}
