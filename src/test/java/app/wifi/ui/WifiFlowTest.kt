package app.wifi.ui

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.wifi.DeviceWifiShadow
import app.wifi.WifiListScene
import app.wifi.password.WifiPasswordDialog
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.function.home.YYDSHomeFragment
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import app.tools.LocalServerRule

/** J1: the Home tab's Wi-Fi list, connecting from it, and the choice of its six states. */
@RunWith(RobolectricTestRunner::class)
class WifiFlowTest {
    @get:Rule
    val localServer = LocalServerRule()
    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
    }

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun homeListsSortedAndConnectsOpenAndSecured() {
        WifiListScene().run()
        val main = Robolectric.buildActivity(YYDSMainActivity::class.java).setup().also { screens += it }.get()
        idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<YYDSHomeFragment>().first()
        val adapter = home.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as WifiListAdapter
        assertEquals(listOf("Office", "Cafe", "Home-5G", "Library"), adapter.items.map { it.name })

        adapter.listener.onItemClick(adapter.items[1])
        idle()
        assertEquals(listOf("Cafe", "Office", "Home-5G", "Library"), adapter.items.map { it.name })
        assertTrue(adapter.items[0].isConnected)
        assertEquals("Cafe", home.requireView().findViewById<TextView>(R.id.tv_wifi_name).text)

        adapter.listener.onItemClick(adapter.items[1])
        idle()
        val dialog = (main.supportFragmentManager.fragments + home.childFragmentManager.fragments)
            .filterIsInstance<WifiPasswordDialog>().first().dialog!!
        val joins = DeviceWifiShadow.joins
        dialog.findViewById<EditText>(R.id.et_password).setText("1234")
        dialog.findViewById<View>(R.id.tv_connect).performClick()
        assertEquals("密码长度不能少于8位", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.et_password).setText(WifiListScene.OFFICE_PASSWORD)
        dialog.findViewById<View>(R.id.tv_connect).performClick()
        DeviceWifiShadow.awaitJoin(joins + 1)
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("Office", "Cafe"), adapter.items.take(2).map { it.name })
        assertTrue(adapter.items[0].isConnected && !adapter.items[1].isConnected)
        assertEquals("Office", home.requireView().findViewById<TextView>(R.id.tv_wifi_name).text)
    }

    @Test
    fun stateFollowsWifiLocationAndConnection() {
        WifiListScene().run()
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val vm = WifiListViewModel()
        vm.setContext(app)
        vm.refreshConnectionState()
        vm.updateWifiState()
        assertEquals("ST_WIFI_NOT_CONNECTED", vm.stateLiveData.value?.state)

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        vm.updateWifiState()
        assertEquals("ST_WIFI_OPEN_NO_LOCATION", vm.stateLiveData.value?.state)
        assertEquals(5, vm.stateLiveData.value?.list?.size)
        assertTrue(vm.stateLiveData.value!!.list!!.none { it.name == "Cafe" })

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        vm.updateWifiState()
        vm.connect(vm.stateLiveData.value!!.list!!.first { it.name == "Cafe" })
        idle()
        assertEquals("ST_WIFI_CONNECTED_HAVE_LOCATION", vm.stateLiveData.value?.state)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        vm.updateWifiState()
        assertEquals("ST_WIFI_CONNECTED_NO_LOCATION", vm.stateLiveData.value?.state)
        assertEquals("Cafe", vm.stateLiveData.value?.connectedWifi?.name)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        wm.disconnect()
        shadowOf(wm).setScanResults(emptyList())
        idle()
        assertEquals("ST_WIFI_EMPTY", vm.stateLiveData.value?.state)
        wm.isWifiEnabled = false
        vm.updateWifiState()
        assertEquals("ST_WIFI_CLOSED", vm.stateLiveData.value?.state)
        vm.onDestroy()
    }
}
