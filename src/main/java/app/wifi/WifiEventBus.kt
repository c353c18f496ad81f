package app.wifi

import android.net.NetworkInfo
import app.util.wifi.WifiConnectionListener
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.utils.wifi.YYDSWIfiState
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Fans the Wi-Fi events of YYDSWifiManager out to the screens. YYDSWifiManager adds the bus to
 * each of its listener registries; the bus itself is the receiving end of those registries and
 * passes every event on, translated into the callbacks its listeners implement. A listener
 * registered twice is told once.
 */
object WifiEventBus : WifiStateListener, WifiListListener, WifiConnectionListener {

    private val stateListeners = CopyOnWriteArraySet<WifiStateListener>()
    private val connectionListeners = CopyOnWriteArraySet<WifiConnectionListener>()
    private val listListeners = CopyOnWriteArraySet<WifiListListener>()

    /**
     * The manager's list. It hands out its own cached list, which it rebuilds in place before
     * reporting a connection, so this reference stays current.
     */
    @Volatile
    private var wifiList: List<YYDSWifiInfoBean>? = null

    /** Adds the listener under every listener type it implements. */
    fun register(listener: Any) {
        if (listener is WifiStateListener) stateListeners.add(listener)
        if (listener is WifiConnectionListener) connectionListeners.add(listener)
        if (listener is WifiListListener) listListeners.add(listener)
    }

    fun unregister(listener: Any) {
        if (listener is WifiStateListener) stateListeners.remove(listener)
        if (listener is WifiConnectionListener) connectionListeners.remove(listener)
        if (listener is WifiListListener) listListeners.remove(listener)
    }

    fun addStateListener(listener: WifiStateListener) {
        stateListeners.add(listener)
    }

    fun removeStateListener(listener: WifiStateListener) {
        stateListeners.remove(listener)
    }

    fun registerCallback(listener: WifiStateListener) = addStateListener(listener)

    fun unregisterCallback(listener: WifiStateListener) = removeStateListener(listener)

    fun registerStateListener(listener: WifiStateListener) = addStateListener(listener)

    fun unregisterStateListener(listener: WifiStateListener) = removeStateListener(listener)

    fun addConnectionListener(listener: WifiConnectionListener) {
        connectionListeners.add(listener)
    }

    fun removeConnectionListener(listener: WifiConnectionListener) {
        connectionListeners.remove(listener)
    }

    fun addStatusListener(listener: WifiConnectionListener) = addConnectionListener(listener)

    fun removeStatusListener(listener: WifiConnectionListener) = removeConnectionListener(listener)

    fun registerEventListener(listener: WifiConnectionListener) = addConnectionListener(listener)

    fun unregisterEventListener(listener: WifiConnectionListener) = removeConnectionListener(listener)

    fun addListListener(listener: WifiListListener) {
        listListeners.add(listener)
    }

    fun removeListListener(listener: WifiListListener) {
        listListeners.remove(listener)
    }

    /** Radio state: passed on, plus the matching enabled/enabling/disabled callback. */
    override fun onWifiStateChanged(state: YYDSWIfiState?) {
        for (listener in stateListeners) {
            listener.onWifiStateChanged(state)
            when (state) {
                YYDSWIfiState.ENABLED -> listener.onWifiEnabled()
                YYDSWIfiState.ENABLING -> listener.onWifiEnabling()
                YYDSWIfiState.DISABLED -> listener.onWifiDisabled()
                else -> {
                }
            }
        }
    }

    /**
     * Connection progress: passed on, plus the connected, connecting or disconnected callbacks of
     * both listener types.
     */
    override fun onDetailedStateChanged(status: NetworkInfo.DetailedState?) {
        for (listener in stateListeners) {
            listener.onDetailedStateChanged(status)
        }
        when (status) {
            NetworkInfo.DetailedState.CONNECTED -> {
                val ssid = wifiList?.firstOrNull { it.isConnected }?.ssid ?: ""
                for (listener in stateListeners) {
                    listener.onWifiConnected()
                    listener.onConnectionChecked()
                }
                for (listener in connectionListeners) {
                    listener.onConnected()
                    listener.onWifiConnected(ssid)
                }
            }
            NetworkInfo.DetailedState.CONNECTING,
            NetworkInfo.DetailedState.AUTHENTICATING,
            NetworkInfo.DetailedState.OBTAINING_IPADDR -> {
                for (listener in stateListeners) {
                    listener.onWifiConnecting()
                }
                for (listener in connectionListeners) {
                    listener.onConnecting()
                }
            }
            NetworkInfo.DetailedState.DISCONNECTED -> {
                for (listener in stateListeners) {
                    listener.onWifiDisconnected()
                }
                for (listener in connectionListeners) {
                    listener.onConnectionDisconnected()
                }
            }
            else -> {
            }
        }
    }

    override fun onWifiListChanged(wifiList: List<YYDSWifiInfoBean>?) {
        this.wifiList = wifiList
        for (listener in listListeners) {
            listener.onWifiListChanged(wifiList)
        }
        for (listener in stateListeners) {
            listener.onWifiListChanged()
        }
    }

    /** A refused password also counts as a failed attempt. */
    override fun onPasswordError(SSID: String?) {
        for (listener in connectionListeners) {
            listener.onPasswordError(SSID)
            listener.onConnectFailed(SSID)
        }
    }
}
