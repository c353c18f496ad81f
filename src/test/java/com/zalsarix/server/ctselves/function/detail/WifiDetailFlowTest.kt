package com.zalsarix.server.ctselves.function.detail

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wifi.DeviceWifiShadow
import app.wifi.WifiDetailScene
import app.wifi.ui.WifiListAdapter
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.function.home.YYDSHomeFragment
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.tools.LocalServerRule

/** J2: the network detail page: its data, connect, disconnect, and the connect timeouts and password error. */
@RunWith(RobolectricTestRunner::class)
class WifiDetailFlowTest {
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
    fun detailShowsDataConnectsAndDisconnects() {
        WifiDetailScene().run()
        val main = Robolectric.buildActivity(YYDSMainActivity::class.java).setup().also { screens += it }.get()
        idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<YYDSHomeFragment>().first()
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as WifiListAdapter
        list.listener.onConnectClick(list.items[0])
        val intent = generateSequence { shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            .first { it.component?.className == YYDSWifiDetailActivity::class.java.name }
        val detail = Robolectric.buildActivity(YYDSWifiDetailActivity::class.java, intent).setup().also { screens += it }.get()
        idle()
        val rows = detail.findViewById<RecyclerView>(R.id.recycler_view).adapter as YYDSNetworkInfoAdapter
        assertEquals(listOf("WiFi名称：Cafe", "信号强度：强", "加密方式：无"), rows.data)
        val button = detail.findViewById<TextView>(R.id.bottom_connect_btn)

        val joins = DeviceWifiShadow.joins
        button.performClick()
        DeviceWifiShadow.awaitJoin(joins + 1)
        idle()
        assertEquals("已连接", button.text)
        assertEquals(listOf("连接速度：72Mbps", "IP地址：127.0.0.1"), rows.data.subList(3, 5))

        button.performClick()
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        for (i in 0 until 6000) {
            if (wm.connectionInfo.ipAddress == 0) break
            Thread.sleep(20)
        }
        idle()
        assertEquals("立即连接", button.text)
        assertEquals(3, rows.data.size)
        assertEquals(app.getString(R.string.yyds_choose_a_wifi_connect),
            home.requireView().findViewById<TextView>(R.id.hint_text).text)
    }

    @Test
    fun connectTimesOutOrFailsOnAWrongPassword() {
        WifiDetailScene().run()
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        YYDSWifiManager.getInstance().updateWifiList()
        val office = YYDSWifiManager.getInstance().getWifiList().first { it.name == "Office" }
        val vm = YYDSWifiDetailViewModel()
        vm.setContext(app)
        vm.setSelectedWifi(office)
        val input = YYDSInputDialogViewModel()
        input.setContext(app)
        input.startListening(office)

        // Out of range: nothing answers, the page gives up after 50 s and the password dialog after 60 s.
        val scans = wm.scanResults
        shadowOf(wm).setScanResults(emptyList())
        val joins = DeviceWifiShadow.joins
        vm.connectWifi()
        input.connectWithPassword("secret123")
        DeviceWifiShadow.awaitJoin(joins + 2)
        assertEquals(2, vm.getConnectState().value)
        idle(49_000)
        assertEquals(2, vm.getConnectState().value)
        idle(2_000)
        assertEquals(0, vm.getConnectState().value)
        idle(10_000)
        assertEquals(true, input.timeout.value)

        shadowOf(wm).setScanResults(scans)
        input.connectWithPassword("secret123")
        DeviceWifiShadow.awaitJoin(joins + 3)
        idle()
        assertEquals(4, vm.getConnectState().value)
        assertTrue(wm.configuredNetworks.isEmpty())
    }
}
