/*
 * Runs a Wi-Fi password dialog: startListening stores the target network and subscribes to
 * WifiEventBus, connectWithPassword arms a 60-second timeout and starts the connect, and the bus
 * callbacks cancel that timeout and report the result through the LiveData fields. startListening
 * must come first, since every later path reads mLinkedWifi.
 */
package com.zalsarix.server.ctselves.function.detail

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import j.p.a.a.dialog.ContextViewModel
import app.common.core.base.utils.runAsync
import app.wifi.WifiEventBus
import app.util.wifi.WifiConnectionListener
import app.wifi.WifiStateListener
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager

class YYDSInputDialogViewModel : ContextViewModel(), WifiConnectionListener, WifiStateListener {

    val connected = MutableLiveData<Boolean>(false)

    val matchingNetwork = MutableLiveData<Boolean>(false)

    /**
     * Set only by startListening; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLinkedWifi: YYDSWifiInfoBean

    val timeout = MutableLiveData<Boolean>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main looper, so setValue is used directly; the toast appears only if the attempt
     * is still pending.
     */
    private val timeoutRunnable = Runnable {
        timeout.value = true
        mLinkedWifi.setConnected(false)
        showToastIfPending("当前连接超时")
    }

    private val wifiManager = YYDSWifiManager.getInstance()

    /**
     * 取消监听
     */
    fun unregisterListeners() {
        WifiEventBus.unregisterStateListener(this)
        WifiEventBus.unregisterEventListener(this)
        // A null token removes every callback queued on this handler, including a pending timeout.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 输入的密码，建立连接
     */
    fun connectWithPassword(password: String) {
        // Armed before the connect request so that an early reply cancels it, rather than arriving
        // before it is armed.
        startTimeout()
        runAsync({
            wifiManager.connectWithPassword(mLinkedWifi, password)
        })
    }

    fun findConnectedWifi(): YYDSWifiInfoBean? {
        for (wifi in wifiManager.getWifiList()) {
            if (wifi.isConnected()) {
                return wifi
            }
        }
        return null
    }

    /**
     * 开启事件监听
     */
    fun startListening(infoBean: YYDSWifiInfoBean) {
        this.mLinkedWifi = infoBean
        WifiEventBus.registerEventListener(this)
        WifiEventBus.registerStateListener(this)
    }

    private fun startTimeout() {
        // Cancelling first keeps at most one timeout queued when connect is called again; the
        // delay is 60000 ms, one minute.
        cancelTimeout()
        timeoutPending = true
        mainHandler.postDelayed(timeoutRunnable, 60000)
    }

    private fun cancelTimeout() {
        timeoutPending = false
        mainHandler.removeCallbacks(timeoutRunnable)
    }

    private var timeoutPending = false

    private fun showToastIfPending(text: String) {
        if (timeoutPending) {
            timeoutPending = false
            context?.let {
                Toast.makeText(it, text, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onConnectionChecked() {
        super<WifiStateListener>.onConnectionChecked()
        // cancelTimeout clears the flag, so its value is saved here and restored in the else
        // branch; a mismatch during a live attempt then shows the toast once, while a mismatch
        // with no attempt in progress stays silent.
        val pending = timeoutPending
        cancelTimeout()
        val connWifi = findConnectedWifi()
        val ssid = connWifi?.getSSID()
        if (ssid == mLinkedWifi.getSSID()) {
            matchingNetwork.postValue(true)
        } else {
            timeout.postValue(true)
            timeoutPending = pending
            showToastIfPending("当前网络连接较慢，已为您连接其他网络")
        }
    }

    override fun onWifiConnected(SSID: String) {
        cancelTimeout()
        connected.postValue(true)
    }
}
