/*
 * Keeps one process-wide list of nearby Wi-Fi networks in step with system broadcasts and passes
 * Wi-Fi events on to listeners. The single instance is built lazily from the application, and
 * building it registers a receiver for Wi-Fi state, scan result, network state and supplicant
 * state broadcasts. Each broadcast either rebuilds the shared wifiList or patches one entry in it,
 * holding a lock on that list. It then posts a list-changed notification to the main thread. The
 * four observables are created on first request and cached by key; each starts with a logging
 * listener plus WifiEventBus. The connect methods reuse a saved configuration when one matches,
 * otherwise build a new one, and then mark the entry as connecting.
 */
package com.zalsarix.server.ctselves.utils.wifi

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.ads.proxy.ListenerRegistry
import app.ads.proxy.MulticastProxy
import lib.project.app.core.impl.wifi.WifiHelper
import app.wifi.WifiListListener
import app.util.wifi.WifiConnectionListener
import app.wifi.WifiEventBus
import app.wifi.WifiStateListener
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import app.util.Logger
import java.util.ArrayList
import java.util.LinkedList

class YYDSWifiManager(app: Application) {

    companion object {

        /**
         * The default Kotlin lazy is synchronized, so at most one instance is built even if the
         * first accesses race. Because construction registers the receiver, broadcasts start
         * flowing only after manager or getInstance is first read.
         */
        private val lazyInstance = lazy { YYDSWifiManager(App.getInstance()) }

        val manager: YYDSWifiManager
            get() {
                return lazyInstance.value
            }

        /**
         * Returns the same lazily built instance as manager.
         */
        fun getInstance(): YYDSWifiManager {
            return manager
        }

    }

    /**
     * The application context is used both to register the receiver and as the context for
     * WifiHelper connect calls.
     */
    private val context = app.applicationContext

    /**
     * Main-thread handler. List-changed notifications and most Wi-Fi state notifications are
     * posted through it, so listeners run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    val wifiManager: WifiManager =
        app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Shared network list. Every rebuild and every per-SSID patch locks on this object, and
     * getWifiList hands out this same instance.
     */
    private val wifiList: MutableList<YYDSWifiInfoBean> = mutableListOf()

    private val receiver = WifiReceiver()

    init {
        val intentFilter = IntentFilter()
        intentFilter.priority = Integer.MAX_VALUE
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        // Registering without a handler delivers onReceive on the main thread. The receiver is
        // live as soon as this init block runs.
        context.registerReceiver(receiver, intentFilter)
    }

    /**
     * Cache of the four observables keyed by string. Each getter stores its entry on first call,
     * so listeners added to the returned registry persist for later notifications.
     */
    private val observers: MutableMap<String, MulticastProxy<*>> = mutableMapOf()

    /**
     * The first call creates a proxy with WifiConnectListener and WifiEventBus as its initial
     * listeners, and later calls return that same object. The cast holds because only this method
     * writes the WIFI_CONNECT key.
     */
    fun getWifiConnectObservable(): ListenerRegistry<WifiStateListener> {
        var observer = observers["WIFI_CONNECT"]
        if (observer == null) {
            observer = MulticastProxy<WifiStateListener>(WifiConnectListener()).also { it.addListener(WifiEventBus) }
            observers["WIFI_CONNECT"] = observer
        }
        return observer as MulticastProxy<WifiStateListener>
    }

    /**
     * Same create-once pattern, for list-changed events, seeded with WifiChangeListener and
     * WifiEventBus.
     */
    fun getWifiChangeObservable(): ListenerRegistry<WifiListListener> {
        var observer = observers["WIFI_CHANGE"]
        if (observer == null) {
            observer = MulticastProxy<WifiListListener>(WifiChangeListener()).also { it.addListener(WifiEventBus) }
            observers["WIFI_CHANGE"] = observer
        }
        return observer as MulticastProxy<WifiListListener>
    }

    /**
     * Same create-once pattern, for authentication failures, seeded with PasswordErrorListener and
     * WifiEventBus.
     */
    fun getPasswordErrorObservable(): ListenerRegistry<WifiConnectionListener> {
        var observer = observers["WIFI_PASSWORD_ERROR"]
        if (observer == null) {
            observer = MulticastProxy<WifiConnectionListener>(PasswordErrorListener()).also { it.addListener(WifiEventBus) }
            observers["WIFI_PASSWORD_ERROR"] = observer
        }
        return observer as MulticastProxy<WifiConnectionListener>
    }

    /**
     * Same create-once pattern, for adapter on/off state, seeded with WifiStateChangeListener and
     * WifiEventBus. It is a separate key from WIFI_CONNECT, even though both use
     * WifiStateListener.
     */
    fun getWifiStateObservable(): ListenerRegistry<WifiStateListener> {
        var observer = observers["WIFI_STATE"]
        if (observer == null) {
            observer = MulticastProxy<WifiStateListener>(WifiStateChangeListener()).also { it.addListener(WifiEventBus) }
            observers["WIFI_STATE"] = observer
        }
        return observer as MulticastProxy<WifiStateListener>
    }

    /**
     * Returns the live shared list rather than a snapshot, so its contents change whenever a
     * broadcast rebuilds or patches it.
     */
    fun getWifiList(): MutableList<YYDSWifiInfoBean> {
        return wifiList
    }

    /**
     * The post defers delivery until the caller's synchronized block has finished. Listeners then
     * receive the live list, not a copy.
     */
    fun notifyWifiChanged() {
        handler.post {
            val observable = getWifiChangeObservable()
            val proxy = if (observable is MulticastProxy<*>) {
                observable.createProxy() as WifiListListener
            } else {
                null
            }
            proxy?.onWifiListChanged(getWifiList())
        }
    }

    @SuppressLint("MissingPermission")
    fun updateWifiList() {
        synchronized(wifiList) {
            // buildWifiList reads the current wifiList to merge old entries, so it must run before
            // the clear.
            val buildWifiList = buildWifiList()
            wifiList.clear()
            wifiList.addAll(buildWifiList)
            notifyWifiChanged()
        }
    }

    @SuppressLint("MissingPermission")
    fun buildWifiList(): MutableList<YYDSWifiInfoBean> {
        // Converts each scan result into a bean using the configured networks, connected SSID and
        // IP address, dropping results for which fromScanResult returns null. It filters the beans
        // through WifiHelper, then merges each one with equal entries from the previous list. Old
        // entries that no longer appear in the scan are dropped.
        var scanResults = getScanResults()
        val result = LinkedList<YYDSWifiInfoBean>()
        val list: ArrayList<YYDSWifiInfoBean> = ArrayList()
        val networks = wifiManager.configuredNetworks
        // Connection info is read once per rebuild, so every bean is built against the same
        // connected SSID and address.
        val connectedSsid = wifiManager.connectionInfo.ssid
        val ipAddress = wifiManager.connectionInfo.ipAddress
        scanResults.forEach { scanResult ->
            YYDSWifiInfoBean.fromScanResult(scanResult, networks, connectedSsid, ipAddress)?.let {
                list.add(it)
            }
        }
        val temp = WifiHelper.filterWifiList(list) as MutableList<YYDSWifiInfoBean>
        temp.forEach {
            // every known entry equal to the scanned one is merged with it
            var found = false
            wifiList.forEach { t ->
                if (t == it) {
                    result.add(t.merge(it))
                    found = true
                }
            }
            // With no equal old entry, the scanned bean is kept as is. Example: old list [A] and
            // scanned [A2, B] with A equal to A2 gives [A.merge(A2), B].
            if (!found) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Any exception thrown while reading scanResults is printed and yields an empty list, and a
     * null result also becomes empty.
     */
    fun getScanResults(): MutableList<out ScanResult> {
        var temp: MutableList<out ScanResult> = mutableListOf()
        kotlin.runCatching {
            temp = wifiManager.scanResults ?: mutableListOf()
        }.onFailure { it.printStackTrace() }
        return temp
    }

    /**
     * Sets the state on every entry whose ssid matches and moves it to the front. For example, [A,
     * B, C] updated for C becomes [C, A, B] before filtering. If several entries match, each is
     * inserted at index 0, so the last match ends up first. CONNECTED sets isConnected, but no
     * state here clears it.
     */
    fun updateDetailedState(ssid: String, state: NetworkInfo.DetailedState?) {
        synchronized(wifiList) {
            val list = mutableListOf<YYDSWifiInfoBean>()
            wifiList.forEach { bean ->
                if (ssid == bean.ssid) {
                    bean.setDetailedState(state)
                    list.add(0, bean)
                    if (state === NetworkInfo.DetailedState.CONNECTED) {
                        bean.isConnected = true
                    }
                } else {
                    list.add(bean)
                }
            }
            // The list is refiltered after reordering so the stored list keeps whatever form
            // filterWifiList produces.
            val temp = WifiHelper.filterWifiList(list)
            wifiList.clear()
            wifiList.addAll(temp)
            notifyWifiChanged()
        }
    }

    /**
     * Read from the system on every access, with no caching.
     */
    val isWifiEnabled: Boolean
        get() = wifiManager.isWifiEnabled

    /**
     * Supplicant states while associating or associated count as connected. Disconnected, idle,
     * scanning, disabled and similar states do not. A null connectionInfo counts as not connected.
     */
    val isConnected: Boolean
        get() {
            val connectionInfo = wifiManager.connectionInfo
            return connectionInfo != null && connectionInfo.supplicantState !in setOf(
                SupplicantState.DISCONNECTED,
                SupplicantState.INACTIVE,
                SupplicantState.SCANNING,
                SupplicantState.INTERFACE_DISABLED,
                SupplicantState.DORMANT,
                SupplicantState.UNINITIALIZED,
                SupplicantState.INVALID
            )
        }

    /**
     * Asks the system to turn Wi-Fi on only when it is off; the result of that request is not
     * checked.
     */
    fun enableWifi() {
        if (!wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = true
        }
    }

    /**
     * The result is ignored. New results arrive through the SCAN_RESULTS_AVAILABLE broadcast,
     * which handleScanResults turns into a list rebuild.
     */
    fun startScan() {
        wifiManager.startScan()
    }

    /**
     * Maps signal level to an icon in the order 0 to a, 1 to d, 2 to c and 3 to b, with a separate
     * lock set for encrypted networks. Any other level, including negative values or values above
     * 3, falls back to the a icon.
     */
    fun getWifiIconRes(info: YYDSWifiInfoBean): Int {
        return if (info.isEncrypt) {
            when (info.level) {
                0 -> {
                    R.drawable.yyds_wifi_lock_a
                }
                1 -> {
                    R.drawable.yyds_wifi_lock_d
                }
                2 -> {
                    R.drawable.yyds_wifi_lock_c
                }
                3 -> {
                    R.drawable.yyds_wifi_lock_b
                }
                else -> {
                    R.drawable.yyds_wifi_lock_a
                }
            }
        } else {
            when (info.level) {
                0 -> {
                    R.drawable.yyds_wifi_a
                }
                1 -> {
                    R.drawable.yyds_wifi_d
                }
                2 -> {
                    R.drawable.yyds_wifi_c
                }
                3 -> {
                    R.drawable.yyds_wifi_b
                }
                else -> {
                    R.drawable.yyds_wifi_a
                }
            }
        }
    }

    /**
     * Routes each of the four registered actions to its own handler; any other action is logged
     * and ignored.
     */
    inner class WifiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.log("WifiReceiver::onReceive:" + intent.getAction())
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    handleWifiStateChanged(context, intent)
                }
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    handleNetworkStateChange(context, intent)
                }
                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION -> {
                    handleSupplicantError(context, intent)
                }
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                    handleScanResults(context, intent)
                }
            }
        }

        fun handleScanResults(
            context: Context,
            intent: Intent
        ) {
            // EXTRA_RESULTS_UPDATED exists from Android M onward. False there means the scan did
            // not produce fresh results, so the list is left unchanged. Below M every broadcast
            // triggers a rebuild.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {
                    updateWifiList()
                }
            } else {
                updateWifiList()
            }
        }

        fun handleSupplicantError(
            context: Context,
            intent: Intent
        ) {
            // A missing extra yields -1, which never equals ERROR_AUTHENTICATING, so nothing
            // happens.
            val error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1)
            if (error == WifiManager.ERROR_AUTHENTICATING) {
                // The failure is attributed to the last configuration WifiHelper recorded. That
                // saved network is removed, its list entry's detailed state is reset to null, and
                // the password-error listeners receive the SSID.
                val config = WifiHelper.getLastConfig()
                val ssid = config?.SSID
                if (!TextUtils.isEmpty(ssid)) {
                    WifiHelper.removeNetwork(wifiManager, ssid!!)
                    updateDetailedState(ssid, null)
                    val observable = getPasswordErrorObservable()
                    val proxy = if (observable is MulticastProxy<*>) {
                        observable.createProxy() as WifiConnectionListener
                    } else {
                        null
                    }
                    proxy?.onPasswordError(WifiHelper.getLastConfig()?.SSID!!)
                }
            }
        }

        @SuppressLint("MissingPermission")
        fun handleNetworkStateChange(
            context: Context,
            intent: Intent
        ) {
            val networkInfo = intent.getParcelableExtra<NetworkInfo?>(WifiManager.EXTRA_NETWORK_INFO)
            if (networkInfo != null) {
                val state = networkInfo.detailedState
                // Prefers the SSID carried in the NetworkInfo and falls back to the current
                // connection. If both are empty, the handler returns without updating the list or
                // notifying anyone.
                var ssid = networkInfo.extraInfo
                Logger.log("WifiReceiver::onReceive::state:" + state)
                if (TextUtils.isEmpty(ssid)) {
                    ssid = wifiManager.connectionInfo?.ssid
                }
                if (TextUtils.isEmpty(ssid)) {
                    return
                }
                val observable = getWifiConnectObservable()
                val proxy = if (observable is MulticastProxy<*>) {
                    observable.createProxy() as WifiStateListener
                } else {
                    null
                }
                // Connecting and disconnecting change which entry is connected, so they trigger a
                // full rebuild. Intermediate states only patch the matching entry. Connect
                // listeners are notified in both cases.
                if (state === NetworkInfo.DetailedState.CONNECTED
                    || state === NetworkInfo.DetailedState.DISCONNECTED
                ) {
                    updateWifiList()
                } else {
                    updateDetailedState(ssid!!, state)
                }
                proxy?.onDetailedStateChanged(state!!)
            }
        }

        /**
         * Builds a fresh proxy from the state observable on each call and sends the state through
         * it on the calling thread.
         */
        fun notifyState(state: YYDSWIfiState) {
            val observable = getWifiStateObservable()
            val proxy = if (observable is MulticastProxy<*>) {
                observable.createProxy() as WifiStateListener
            } else {
                null
            }
            proxy?.onWifiStateChanged(state)
        }

        fun handleWifiStateChanged(
            context: Context,
            intent: Intent
        ) {
            // A missing extra defaults to 4, the WIFI_STATE_UNKNOWN constant, so it reaches the
            // UNKNOWN branch.
            val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 4)
            // The list is rebuilt for every adapter state before listeners are told about the
            // state.
            updateWifiList()
            when (wifiState) {
                WifiManager.WIFI_STATE_DISABLING -> {
                    handler.post { notifyState(YYDSWIfiState.DISABLING) }
                }
                WifiManager.WIFI_STATE_DISABLED -> {
                    handler.post { notifyState(YYDSWIfiState.DISABLED) }
                }
                // ENABLED and UNKNOWN are delivered immediately, while the other states are
                // posted. An ENABLED listener can therefore run before the list-changed
                // notification that updateWifiList posted just above.
                WifiManager.WIFI_STATE_ENABLED -> {
                    notifyState(YYDSWIfiState.ENABLED)
                }
                WifiManager.WIFI_STATE_ENABLING -> {
                    handler.post { notifyState(YYDSWIfiState.ENABLING) }
                }
                WifiManager.WIFI_STATE_UNKNOWN -> {
                    notifyState(YYDSWIfiState.UNKNOWN)
                }
            }
        }

    }

    /**
     * These four listeners are the first entries in their observables and only log each event they
     * receive.
     */
    class WifiStateChangeListener : WifiStateListener {
        override fun onWifiStateChanged(state: YYDSWIfiState?) {
            Logger.log("IYYDSEaseObserver::onStateChanged:" + state)
        }
    }

    class PasswordErrorListener : WifiConnectionListener {
        override fun onPasswordError(ssid: String) {
            Logger.log("YYDSWifiPasswordErrorListener::onPasswordError:" + ssid)
        }
    }

    class WifiChangeListener : WifiListListener {
        override fun onWifiListChanged(wifiList: MutableList<YYDSWifiInfoBean>?) {
            Logger.log("YYDSWifiChangeListener::onWifiChanged::")
        }
    }

    class WifiConnectListener : WifiStateListener {
        override fun onDetailedStateChanged(status: NetworkInfo.DetailedState) {
            // Runs the interface's default behaviour before logging.
            super.onDetailedStateChanged(status)
            Logger.log("YYDSWifiConnectListener::dispatchState:" + status)
        }
    }

    /**
     * Requires a non-null bean with a non-null ssid, or it throws. A matching saved configuration
     * is reused and the password is ignored; otherwise a new one is built with the password. The
     * entry is marked CONNECTING whatever the connect call returns.
     */
    fun connectWithPassword(bean: YYDSWifiInfoBean?, password: String?): Boolean {
        val existingConfig = WifiHelper.findExistingConfig(wifiManager, bean!!)
        var result = false
        if (existingConfig != null) {
            result = context?.let { WifiHelper.connectWithConfig(existingConfig, it) } ?: false
        } else {
            var config = WifiHelper.createConfig(bean, password)
            result = context?.let { WifiHelper.connectWithConfig(config, it) } ?: false
        }
        updateDetailedState(bean.ssid!!, NetworkInfo.DetailedState.CONNECTING)
        return result
    }

    /**
     * Same flow as connectWithPassword, but any new configuration is created without a password.
     */
    fun connect(bean: YYDSWifiInfoBean?): Boolean {
        val existingConfig = WifiHelper.findExistingConfig(wifiManager, bean!!)
        var result = false
        if (existingConfig != null) {
            result = context?.let { WifiHelper.connectWithConfig(existingConfig, it) } ?: false
        } else {
            var config = WifiHelper.createConfig(bean, null)
            result = context?.let { WifiHelper.connectWithConfig(config, it) } ?: false
        }
        updateDetailedState(bean.ssid!!, NetworkInfo.DetailedState.CONNECTING)
        return result
    }

    /**
     * Same steps as connect: it reuses a saved configuration or creates one with a null password,
     * then marks the entry CONNECTING.
     */
    fun connectOpen(bean: YYDSWifiInfoBean?): Boolean {
        val existingConfig = WifiHelper.findExistingConfig(wifiManager, bean!!)
        var result = false
        if (existingConfig != null) {
            result = context?.let { WifiHelper.connectWithConfig(existingConfig, it) } ?: false
        } else {
            var config = WifiHelper.createConfig(bean, null)
            result = context?.let { WifiHelper.connectWithConfig(config, it) } ?: false
        }
        updateDetailedState(bean.ssid!!, NetworkInfo.DetailedState.CONNECTING)
        return result
    }

    /**
     * Returns the system's result directly. The list is refreshed only when the resulting
     * network-state broadcast arrives.
     */
    fun disconnect(): Boolean {
        return wifiManager.disconnect()
    }

}
