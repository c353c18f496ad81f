/*
 * Turns events from WifiEventBus into LiveData for a Wi-Fi list screen. The four listeners are
 * registered at construction and removed in onDestroy. Most callbacks update the connection status
 * string and then call updateWifiState. updateWifiState reads the adapter state, the scan list,
 * location availability and permission, and publishes one tagged WifiState snapshot.
 * isWifiConnected only reads the stored status string, so connectedWifi and pickConnectedWifi
 * depend on a callback or refreshConnectionState having set it first.
 */
package app.wifi.ui

import android.Manifest
import android.content.pm.PackageManager
import android.net.wifi.SupplicantState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.utils.wifi.YYDSWIfiState
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager
import j.p.a.a.dialog.ContextViewModel
import app.util.PermissionChecker
import app.wifi.NetworkChecker
import app.util.wifi.WifiConnectionListener
import app.wifi.WifiEventBus
import app.wifi.WifiListListener
import app.wifi.WifiStateListener
import app.util.Logger
import java.util.UUID

class WifiListViewModel : ContextViewModel(), WifiStateListener, WifiListListener,
    WifiConnectionListener {
    private val wifiManager: YYDSWifiManager = YYDSWifiManager.getInstance()
    /**
     * Mirrors the last raw adapter state passed to onWifiStateChanged.
     */
    val wifiState = MutableLiveData<YYDSWIfiState>()

    /**
     * Set by updateWifiState and refreshConnectionState. updateWifiState reads it back at once,
     * which works because setting the value is synchronous.
     */
    private val connectedWifiLiveData = MutableLiveData<YYDSWifiInfoBean>()

    private val stateSource = MutableLiveData<WifiState>()
    val stateLiveData: LiveData<WifiState> = stateSource

    /**
     * Holds one of the CONNECTION_* strings used in this class. isWifiConnected compares against
     * the connected value.
     */
    private val connectionState = MutableLiveData<String>()
    val connectionStateLiveData: LiveData<String> = connectionState

    /**
     * These four registrations are undone one for one in unregisterListeners.
     */
    init {
        WifiEventBus.addStateListener(this)
        WifiEventBus.addConnectionListener(this)

        WifiEventBus.addListListener(this)
        WifiEventBus.addStatusListener(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        unregisterListeners()
    }

    /**
     * Makes five placeholder entries, each with an 8-character random name and a signal level from
     * 1 to 4 inclusive. They are shown when no location access allows a real list.
     */
    fun createFakeWifiList(): MutableList<YYDSWifiInfoBean> {
        val fakes: MutableList<YYDSWifiInfoBean> = ArrayList()
        for (i in 0..4) {
            val e = YYDSWifiInfoBean()
            e.name = randomSsid
            e.level = (1..4).random()
            fakes.add(e)
        }
        return fakes
    }

    /**
     * Takes the first 8 characters of a random UUID, for example "3f2a9c1e".
     */
    val randomSsid: String
        get() = try {
            UUID.randomUUID().toString().substring(0, 8)
        } catch (e: Throwable) {
            ""
        }

    fun connect(wifiInfoBean: YYDSWifiInfoBean): Boolean {
        return wifiManager.connect(wifiInfoBean)
    }

    fun connectOpen(wifiInfoBean: YYDSWifiInfoBean): Boolean {
        return wifiManager.connectOpen(wifiInfoBean)
    }

    /**
     * Copies the system's current connection into the bean: the formatted name, the raw SSID, the
     * MAC address, the link speed as text and the dotted IP address. If there is no connection
     * info, the bean is left unchanged.
     */
    fun fillConnectedInfo(wifiInfoBean: YYDSWifiInfoBean) {
        val info = wifiManager.wifiManager.connectionInfo
        if (info != null) {
            val ssid = info.ssid
            wifiInfoBean.name = formatSsid(ssid)
            wifiInfoBean.SSID = info.ssid
            wifiInfoBean.isConnected = true
            wifiInfoBean.mac = info.macAddress
            wifiInfoBean.speed = info.linkSpeed.toString()
            wifiInfoBean.ip = WifiUiKt.formatIpAddress(info.ipAddress)
        }
    }

    /**
     * Returns the first bean flagged connected, but only while the stored status says connected.
     * Otherwise, or for an empty or null list, it falls back to a bean built from the system
     * connection info.
     */
    fun pickConnectedWifi(wifiList: List<YYDSWifiInfoBean>?): YYDSWifiInfoBean? {
        if (wifiList == null || wifiList.isEmpty()) {
            return connectedWifi
        }
        val connected = isWifiConnected()
        log("isWifiConnected:$connected")
        for (bean in wifiList) {
            if (bean.isConnected && connected) {
                return bean
            }
        }
        return connectedWifi
    }

    /**
     * The system reports SSIDs wrapped in double quotes, so the first and last characters are
     * dropped: "\"Home\"" becomes "Home". An empty or unknown SSID becomes the localized unknown
     * label, or an empty string without a context.
     */
    fun formatSsid(ssid: String): String {
        if (ssid.length == 0 || ssid == "<unknown ssid>") {
            return context?.getString(R.string.yyds_unknown) ?: ""
        }
        return ssid.substring(1, ssid.length - 1)
    }

    /**
     * Builds a new bean on every access. It is non-null only when connection info exists, the
     * supplicant is not DISCONNECTED and the stored status is connected.
     */
    val connectedWifi: YYDSWifiInfoBean?
        get() {
            val connected = isWifiConnected()
            log("isWifiConnected:$connected")

            val info = wifiManager.wifiManager.connectionInfo
            if (info != null && info.supplicantState != SupplicantState.DISCONNECTED && connected) {
                val connectedWifi = YYDSWifiInfoBean()
                fillConnectedInfo(connectedWifi)
                connectedWifi.encryption = ""
                return connectedWifi
            }
            return null
        }

    fun refreshConnectionState() {
        // Requires an attached context; the status string is set before connectedWifi is
        // evaluated, because that getter reads it.
        if (NetworkChecker.isConnected(context!!)) {
            connectionState.setValue("CONNECTION_CONNECTED")
        } else {
            connectionState.setValue("CONNECTION_DISCONNECTL")
        }
        this.connectedWifiLiveData.value = connectedWifi
    }

    fun isWifiConnected(): Boolean {
        return connectionState.value == "CONNECTION_CONNECTED"
    }

    /**
     * With Wi-Fi off, it publishes ST_WIFI_CLOSED and stops. Without a context, only
     * connectedWifiLiveData is updated. For example, with Wi-Fi on, location granted, three scan
     * results and nothing connected, it publishes ST_WIFI_NOT_CONNECTED with those three entries.
     */
    fun updateWifiState() {
        if (!wifiManager.isWifiEnabled) {
            stateSource.setValue(WifiState("ST_WIFI_CLOSED"))
            return
        }

        val wifiList = wifiManager.buildWifiList()
        val wifi = pickConnectedWifi(wifiList)
        connectedWifiLiveData.value = wifi

        val isWifiConnection = connectedWifiLiveData.value != null
        log("isWifiConnection:$isWifiConnection")
        if (context != null) {
            val locationEnabled = PermissionChecker.isLocationEnabled(context!!)

            val locationPermission = (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)

            if (locationEnabled && locationPermission) {
                // 有定位信息
                if (wifiList.isEmpty()) {
                    // An empty result starts a scan. The new results arrive through
                    // onWifiListChanged, which runs this method again.
                    scanWifi()
                    stateSource.value = WifiState("ST_WIFI_EMPTY")
                } else {
                    if (isWifiConnection) {
                        val connectedWifi = connectedWifiLiveData.value
                        // Updates the list entries in place, so the list passed to WifiState
                        // already carries the connected flags; the return value is not needed
                        // here.
                        markConnected(wifiList, connectedWifiLiveData.value)
                        stateSource.value =
                            WifiState("ST_WIFI_CONNECTED_HAVE_LOCATION",
                                wifiList,
                                connectedWifi,
                                EvalScoreManager.INSTANCE.getScore()
                            )
                    } else {
                        stateSource.setValue(WifiState("ST_WIFI_NOT_CONNECTED", wifiList))
                    }
                }
            } else {
                // 没定位信息
                if (isWifiConnection) {
                    val connectedWifi = connectedWifiLiveData.value
                    // Without location no list is published, only the connected network and the
                    // score.
                    stateSource.value =
                        WifiState("ST_WIFI_CONNECTED_NO_LOCATION", null, connectedWifi, EvalScoreManager.INSTANCE.getScore())
                } else {
                    val fakeWifiList = createFakeWifiList()
                    stateSource.setValue(WifiState("ST_WIFI_OPEN_NO_LOCATION", fakeWifiList))
                }
            }
        }
    }

    fun log(msg: String) {
        Logger.log(WifiListViewModel::class.java.name + "->" + msg)
    }

    fun enableWifi() {
        wifiManager.enableWifi()
    }

    fun unregisterListeners() {
        WifiEventBus.removeStateListener(this)
        WifiEventBus.removeConnectionListener(this)
        WifiEventBus.removeListListener(this)
        WifiEventBus.removeStatusListener(this)
    }

    fun scanWifi() {
        wifiManager.startScan()
    }

    /**
     * Matches entries by raw SSID: the match is flagged connected and refilled from the live
     * connection info, and every other entry is flagged not connected. It returns the same list it
     * was given.
     */
    fun markConnected(
        wifiList:List<YYDSWifiInfoBean>?,
        connectedWifi: YYDSWifiInfoBean?
    ):List<YYDSWifiInfoBean>? {
        if (wifiList!= null && wifiList.isNotEmpty() && connectedWifi != null) {
            for (wifi in wifiList) {
                if (wifi.SSID == connectedWifi.SSID) {
                    wifi.isConnected = true
                    fillConnectedInfo(wifi)
                } else {
                    wifi.isConnected = false
                }
            }
        }
        return wifiList;
    }

    override fun onWifiStateChanged(state: YYDSWIfiState) {
        wifiState.value = state
        updateWifiState()
    }

    override fun onWifiListChanged(list: List<YYDSWifiInfoBean>) {
        log("onWifiChanged:$list")
        updateWifiState()
    }

    override fun onConnectionDisconnected() {
        connectionState.setValue("CONNECTION_DISCONNECTL")
        updateWifiState()
    }

    override fun onConnecting() {
        connectionState.setValue("CONNECTION_CONNECTING")
        updateWifiState()
    }

    /**
     * Unlike the other connection callbacks, this one records the status but does not recompute
     * the screen state.
     */
    override fun onPasswordError(SSID: String) {
        connectionState.setValue("CONNECTION_PWD_ERROR")
    }

    override fun onConnected() {
        connectionState.setValue("CONNECTION_CONNECTED")
        updateWifiState()
    }

     /**
      * An immutable snapshot of what the screen should show. The shorter constructors leave the
      * list and connected network null and the score 0.
      */
     class WifiState {
        val state:String
        val list:List<YYDSWifiInfoBean>?
        val connectedWifi: YYDSWifiInfoBean?
        val score:Int

        constructor(state:String, list: List<YYDSWifiInfoBean>?) {
            this.state = state
            this.list = list
            connectedWifi = null
            score = 0
        }

        constructor(
            state: String,
            list: List<YYDSWifiInfoBean>?,
            connectedWifi: YYDSWifiInfoBean?,
            score: Int
        ) {
            this.state = state
            this.list = list
            this.connectedWifi = connectedWifi
            this.score = score
        }

        constructor(state: String) {
            this.state = state
            list = null
            connectedWifi = null
            score = 0
        }
    }
}
