/*
 * Backs a Wi-Fi detail screen for one selected network, exposing LiveData for its detail rows,
 * whether it can connect, a numeric connection state and a button visibility. Connect calls set
 * the state to 2 and start a 50-second timeout. Then either the Wi-Fi callbacks registered in init
 * (success, failure, disconnect) or the timeout runnable settle the state. The connecting flag
 * ties these paths together: it is true only while a timeout is pending, and showMessage toasts
 * only while it is true. Detail rows are rebuilt from the selected bean plus the system's live
 * connection info.
 */
package com.zalsarix.server.ctselves.function.detail

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.util.Logger
import app.util.WifiSignalUtil
import app.util.wifi.WifiConnectionListener
import app.wifi.WifiEventBus
import app.util.wifi.WifiLevelFormatter
import app.wifi.WifiStateListener
import app.wifi.ui.WifiUiKt
import app.wifi.password.WifiGradeStore
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager
import kotlin.math.max

class YYDSWifiDetailViewModel : BaseAdViewModel(),
    WifiConnectionListener, WifiStateListener, WifiGradeStore {
    private val detailItems = MutableLiveData<List<String>>()
    private val connectable = MutableLiveData(false)
    //0-未连接/2-连接中/3-已连接/4-当前连接失败
    private val connectState = MutableLiveData(0)
    private val buttonVisibility = MutableLiveData(View.GONE)
    private val selectedWifi = MutableLiveData<YYDSWifiInfoBean>()
    private val wifiManager = YYDSWifiManager.getInstance()
    private val handler = Handler(Looper.getMainLooper())
    var connecting: Boolean = false
    /**
     * Fires only if no callback cancelled it. Because connecting is still true here, the toast is
     * shown once and the flag is cleared.
     */
    private val timeoutRunnable = Runnable {
        connectState.value = 0
        selectedWifi.value?.isConnected = false
        showMessage("当前连接超时")

    }

    init {
        WifiEventBus.register(this)
        WifiEventBus.registerCallback(this)
    }

    /**
     * Removing all handler callbacks stops a pending timeout from touching LiveData after the
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        WifiEventBus.unregister(this)
        WifiEventBus.unregisterCallback(this)
        handler.removeCallbacksAndMessages(null)
    }

    fun setSelectedWifi(wifi: YYDSWifiInfoBean?) {
        selectedWifi.value = wifi
        updateButtonVisibility()
    }

    /**
     * Does nothing while no network is selected.
     */
    fun refreshConnectState() {
        getCurrentWifi()?.let {
            if (it.isConnected) {
                connectState.value = 3
            } else {
                connectState.value = 0
            }
        }
    }

    /**
     * Uses postValue, unlike the other setters. The button shows only when the system's connected
     * SSID equals the selected one and the bean is also flagged connected.
     */
    fun updateButtonVisibility() {
        if (!isCurrentWifiConnected()) {
            buttonVisibility.postValue(View.GONE)
            return
        }
        buttonVisibility.postValue(
            if (selectedWifi.value?.isConnected == true) {
                View.VISIBLE
            } else View.GONE
        )
    }

    fun updateConnectable() {
        context?.let { ctx ->
            getCurrentWifi()?.let {
                connectable.value = WifiGradeStore.WifiGradeStoreKt.isRecentlyUpdated(this, ctx, it)
            }
        }
    }

    /**
     * The timeout is armed before the task runs, so a callback arriving at any point can cancel
     * it.
     */
    fun connectWifi() {
        startConnectTimeout()
        connectState.value = 2
        WifiSignalUtil.runTask({ wifiManager.connect(selectedWifi.value) })
    }

    fun connectSavedWifi() {
        startConnectTimeout()
        connectState.value = 2
        WifiSignalUtil.runTask({ wifiManager.connectOpen(selectedWifi.value) })
    }

    /**
     * Clears the flag first and rebuilds details immediately, without waiting for the disconnect
     * task. The connection-only rows therefore disappear right away.
     */
    fun disconnect() {
        selectedWifi.value?.isConnected = false
        WifiSignalUtil.runTask({ wifiManager.disconnect() })
        loadWifiDetails()
    }


    fun onSelectedWifiConnected() {
        selectedWifi.value?.isConnected = true
        connectState.value = 3
        loadWifiDetails()
        updateConnectable()
        updateButtonVisibility()
    }

    /**
     * A disconnect that arrives while state is 2 leaves the connecting indicator in place, since
     * it is expected while switching networks.
     */
    fun onDisconnected() {
        Logger.log("dispatchDisConnection")
        selectedWifi.value?.isConnected = false
        if (connectState.value != 2) {
            // 只有当前状态不是连接中时，才调用update
            connectState.value = 0
        }
        loadWifiDetails()
        connectable.value = true
        updateButtonVisibility()
    }

    /**
     * Returns the first bean flagged connected in the manager's list, or null if none is.
     */
    fun findConnectedWifi(): YYDSWifiInfoBean? {
        val wifiInfoBeanList = wifiManager.getWifiList()
        for (info in wifiInfoBeanList) {
            if (info.isConnected) {
                return info
            }
        }
        return null
    }

    /**
     * 使用密码连接所选wifi
     */
    class ConnectionByPassword1(
        val wifiConnectImpl: YYDSWifiDetailViewModel,
        val password: String
    ) : () -> Unit {
        /**
         * Reads the selected bean at call time, not when this object is constructed.
         */
        override fun invoke() {
            wifiConnectImpl.wifiManager.connectWithPassword(
                wifiConnectImpl.selectedWifi.value, password
            )
        }
    }

    fun getConnectState(): MutableLiveData<Int> {
        return connectState
    }

    fun getConnectable(): MutableLiveData<Boolean> {
        return connectable
    }

    /**
     * Returns the selected bean, not the network the system is connected to.
     */
    fun getCurrentWifi(): YYDSWifiInfoBean? {
        return selectedWifi.value
    }

    fun getDetailItems(): MutableLiveData<List<String>> {
        return detailItems
    }

    fun getButtonVisibility(): MutableLiveData<Int> {
        return buttonVisibility
    }

    fun isCurrentWifiConnected(): Boolean {
        //获取当前已链接的wifi的ssid
        val ssid = YYDSWifiManager.getInstance().wifiManager.connectionInfo.ssid
        return ssid == selectedWifi.value?.ssid
    }

    /**
     * Precondition: a network must be selected, otherwise the non-null assertion throws.
     */
    fun isEncrypted(): Boolean {
        return selectedWifi.value?.isEncrypt!!
    }

    fun isSaved(): Boolean {
        return selectedWifi.value?.isSaved ?: false
    }

    /**
     * Rows for name, level and encryption always appear, with 无 shown when the encryption is
     * empty. Link speed, IP and MAC are added only when the bean is flagged connected, the system
     * SSID matches and an address is assigned (ipAddress non-zero). Does nothing without a context
     * or a selection.
     */
    fun loadWifiDetails() {
        context?.let { ctx ->
            getCurrentWifi()?.let { wifi ->
                val details = mutableListOf<String>()
                details += ctx.getString(R.string.yyds_app_safety_info_wifi_name, wifi.name)
                details += ctx.getString(
                    R.string.yyds_app_safety_info_wifi_level,
                    WifiLevelFormatter.format(wifi.level)
                )
                val encryption = wifi.encryption
                details += ctx.getString(
                    R.string.yyds_app_safety_info_wifi_encryption_type,
                    if (TextUtils.isEmpty(encryption)) "无" else encryption
                )
                val wm = ctx.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val info = wm.connectionInfo
                if (wifi.isConnected && info != null && wifi.ssid == info.ssid && info.ipAddress != 0) {
                    // Stores the formatted IP back on the bean as a side effect.
                    wifi.ip = WifiUiKt.formatIpAddress(info.ipAddress)
                    // Clamps a negative (unknown) link speed, e.g. -1, to 0.
                    val speed = max(info.linkSpeed, 0)
                    details += ctx.getString(R.string.yyds_app_safety_info_wifi_link_speed, speed)
                    if (!TextUtils.isEmpty(wifi.ip)) details += ctx.getString(R.string.yyds_app_safety_info_wifi_address, wifi.ip)
                    details += ctx.getString(R.string.yyds_app_safety_info_wifi_mac, SystemInfo.k("wlan0"))
                }
                detailItems.value = details
            }
        }
    }


    //开始连接计时 50s超时
    fun startConnectTimeout() {
        // Cancelling first keeps at most one timeout pending when connect is called twice.
        cancelConnectTimeout()
        connecting = true
        handler.postDelayed(timeoutRunnable, 50000)
    }

    /**
     * Cancelling also clears connecting, so no toast appears for a failure.
     */
    override fun onConnectFailed(SSID: String) {
        cancelConnectTimeout()
        connectState.value = 4
    }

    //连接成功的情况下处理
    override fun onWifiConnected() {
        super<WifiStateListener>.onWifiConnected()
        val bean = findConnectedWifi()
        // If neither side has an SSID, null equals null and this counts as a success. On a
        // mismatch, onDisconnected keeps a state of 2, so the state is forced to 0 afterwards.
        if (bean?.ssid == selectedWifi.value?.ssid) {
            onSelectedWifiConnected()
        } else {
            showMessage("当前网络连接较慢，已为您连接其他网络")
            onDisconnected()
            connectState.value = 0
        }
        // Runs after showMessage, which needs connecting still true in order to toast.
        cancelConnectTimeout()
    }

    override fun onWifiDisconnected() {
        super<WifiStateListener>.onWifiDisconnected()
        onDisconnected()
    }

    fun cancelConnectTimeout() {
        connecting = false
        handler.removeCallbacks(timeoutRunnable)
    }

    /**
     * Shows at most one toast per connect attempt, because the flag is cleared on first use.
     */
    fun showMessage(msg: String) {
        if (connecting) {
            connecting = false
            context?.let {
                Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
