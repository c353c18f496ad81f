/*
 * Drives the Wi-Fi security check screen. It resolves a network bean, taking the one passed in or
 * else the scan entry matching the connected SSID, and publishes a checklist and a list of detail
 * lines through LiveData. completed switches to true when there is no network to check or Wi-Fi
 * becomes disabled. The instance registers itself with the Wi-Fi state observable in init and
 * unregisters in onCleared. Scores are random values saved through WifiGradeStore by generateScore
 * and read back by getScore.
 */
package com.zalsarix.server.ctselves.function.safety

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.wifi.password.WifiGradeStore
import app.safe.bean.SafeOptBean
import app.util.wifi.WifiLevelFormatter
import app.wifi.WifiStateListener
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.utils.wifi.YYDSWIfiState
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager

class KSafetyOptViewModel : BaseAdViewModel(), WifiGradeStore, WifiStateListener {

    companion object {
        /**
         * Inclusive bounds, so generated scores run from 80 to 95.
         */
        private val SCORE_RANGE = 80..95

    }

    /**
     * Initialised before the init block runs, so a state callback that arrives during construction
     * can already use it.
     */
    val completed = MutableLiveData(false)

    val safeItems: MutableLiveData<List<SafeOptBean>>

    val infoItems: MutableLiveData<List<String>>

    /**
     * Returns null when there is no context, fine location is not granted or no scan entry
     * matches. Scan SSIDs are unquoted, so each is wrapped in quotes to compare with the quoted
     * connection SSID, and the first match wins.
     */
    fun getCurrentWifi(): YYDSWifiInfoBean? {
        context?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
            val wifiManager = YYDSWifiManager.getInstance().wifiManager
            val list = wifiManager.scanResults
            val networks = wifiManager.configuredNetworks
            val connectedSsid = wifiManager.connectionInfo.ssid
            val connectedIp = wifiManager.connectionInfo.ipAddress
            list.forEach {
                if (TextUtils.equals("\"${it.SSID}\"", connectedSsid)) {
                    return YYDSWifiInfoBean.fromScanResult(it, networks, connectedSsid, connectedIp)
                }
            }
        }

        return null
    }

    /**
     * Returns 0 for a null bean, otherwise the grade WifiGradeStore holds for it.
     */
    fun getScore(safeWifi: YYDSWifiInfoBean?, context: Context): Int {
        if (safeWifi == null) return 0
        return WifiGradeStore.WifiGradeStoreKt.getGrade(this, context, safeWifi)
    }

    fun isSafeWifi(isScore: YYDSWifiInfoBean? , context: Context): Boolean{
        return false
    }

    /**
     * When no network is found, completed is set and both lists keep their previous values; when a
     * network is found, the lists are filled but completed is not set here.
     */
    fun loadWifiData(wifi: YYDSWifiInfoBean?, context: Context) {
        val item = wifi ?: getCurrentWifi()
        if (item == null) {
            markCompleted()
            return
        }
        updateSafeItems(item,context)
        updateInfoItems(item,context)
    }

    /**
     * Each call draws a new value, for example 87, and saves it over the bean's stored grade.
     */
    fun generateScore(safeWifi: YYDSWifiInfoBean?, context: Context): Int {
        if (safeWifi == null) return 0
        val score = SCORE_RANGE.random()
        WifiGradeStore.WifiGradeStoreKt.saveUpdate(this, context, safeWifi, score)
        return score
    }

    /**
     * Link speed comes from the live connection rather than the bean and is clamped because the
     * platform reports -1 when the speed is unknown. The MAC line uses SystemInfo.k with "wlan0",
     * not the bean's mac.
     */
    fun updateInfoItems(info: YYDSWifiInfoBean, context: Context) {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val connectInfo = wifiManager.connectionInfo
        val ofSupport = ArrayList<String>()
        ofSupport.add(
            context.getString(R.string.yyds_app_safety_info_wifi_name,
                info.name)
        )

        ofSupport.add(
            context.getString(
                R.string.yyds_app_safety_info_wifi_level,
                WifiLevelFormatter.formatLevel(info.level)
            )
        )

        ofSupport.add(
            context.getString(R.string.yyds_app_safety_info_wifi_encryption_type,
                if (TextUtils.isEmpty(
                        info.encryption)) "无" else info.encryption)
        )

        run {
            val speed = connectInfo.linkSpeed
            ofSupport.add(
                context.getString(
                    R.string.yyds_app_safety_info_wifi_link_speed,
                    speed.coerceAtLeast(0)
                )
            )
        }

        val ip = info.ip
        // The address line is skipped without an IP, so the list holds five or six lines.
        if (!ip.isNullOrEmpty()) {
            ofSupport.add(
                context.getString(
                    R.string.yyds_app_safety_info_wifi_address,
                    ip
                )
            )
        }
        ofSupport.add(
            context.getString(
                R.string.yyds_app_safety_info_wifi_mac,
                SystemInfo.k("wlan0")
            )
        )

        // setValue must run on the main thread, unlike markCompleted, which posts.
        infoItems.value = ofSupport
    }

    /**
     * Every entry in the string array becomes a passing item. The final item passes with the
     * shared content when info.isEncrypt (held in unProtected) is true, and otherwise fails with
     * the unencrypted text.
     */
    fun updateSafeItems(info: YYDSWifiInfoBean, context: Context) {
        val safeItems = context.resources.getStringArray(R.array.yyds_app_safety_safe)
        val ofSafe = mutableListOf<SafeOptBean>()
        val content = context.getString(R.string.yyds_app_safety_safe_item_state_content)

        safeItems.forEach {
            ofSafe.add(
                SafeOptBean(it, content, true)
            )
        }
        val unProtected = info.isEncrypt
        val last = context.getString(R.string.yyds_app_safety_safe_item_last)
        if (unProtected) {
            ofSafe.add(
                SafeOptBean(
                    last, content,
                    true
                )
            )
        } else {
            val unprotected = context.getString(R.string.yyds_app_safety_safe_item_un_encryption)
            ofSafe.add(
                SafeOptBean(
                    last, unprotected,
                    false
                )
            )
        }
        this.safeItems.value = ofSafe
    }

    fun markCompleted() {
        // Posting lets this run from any thread; nothing is posted once the value is already true.
        if (completed.value != true) {
            completed.postValue(true)
        }
    }

    override fun onWifiStateChanged(state: YYDSWIfiState) {
        // Any other state is ignored.
        if (state == YYDSWIfiState.DISABLED) {
            markCompleted()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init so the singleton observable stops holding this
        // cleared instance.
        YYDSWifiManager.getInstance().getWifiStateObservable().removeListener(this)
    }

    init {
        YYDSWifiManager.getInstance().getWifiStateObservable().addListener(this)
        safeItems = MutableLiveData()
        infoItems = MutableLiveData()
    }
}
