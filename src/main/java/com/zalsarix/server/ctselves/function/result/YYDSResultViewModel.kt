/*
 * Builds the card list for the result screen shown after a feature runs, and reports the Wi-Fi
 * network the device is joined to. The companion holds one shared, insertion-ordered map of nine
 * card templates, which is filled once when the companion is first used. getListData turns the
 * provider's type into a predicate, and collectItems uses it to drop cards before copying the
 * survivors and keeping six. connectedWifi and safetyOptArgs read live state from the
 * YYDSWifiManager singleton on every call and cache nothing.
 */
package com.zalsarix.server.ctselves.function.result

import android.net.wifi.WifiInfo
import app.wifi.ui.EvalScoreManager
import app.wifi.ui.NetAccelerateManager
import app.wifi.ui.WifiUiKt
import app.result.bean.ResultItemBean
import app.feature.power.saving.battery.YYDSBatteryManger
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.function.clean.WxCleanManager
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.antivirus.YYDSAntiVirusActivity
import com.zalsarix.server.ctselves.function.dump.YYDSDumpActivity
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager

class YYDSResultViewModel : BaseAdViewModel() {

    /**
     * Singleton wrapper; its inner wifiManager field is the platform WifiManager that every read
     * below goes through.
     */
    private val wifiManager = YYDSWifiManager.getInstance()

    /**
     * Writes fields only when connectionInfo is non-null; otherwise the bean is returned
     * unchanged. name gets the display form, while SSID keeps the raw quoted value.
     */
    private fun fillWifiInfo(wifiInfoBean: YYDSWifiInfoBean) {
        wifiManager.wifiManager.connectionInfo?.let {
            wifiInfoBean.name = formatSsid(it.ssid)
            wifiInfoBean.SSID = it.ssid
            wifiInfoBean.connected = true
            wifiInfoBean.mac = it.macAddress
            wifiInfoBean.speed = it.linkSpeed.toString()
            wifiInfoBean.ip = WifiUiKt.formatIpAddress(it.ipAddress)
        }
    }

    /**
     * Android reports a named SSID wrapped in double quotes, so the first and last characters are
     * stripped: "\"Home\"" becomes Home. An empty name or the platform's "<unknown ssid>" gives
     * the unknown string resource instead, or "" when there is no context.
     */
    private fun formatSsid(name: String): String {
        return if (name.isNotEmpty() && name != "<unknown ssid>") {
            name.substring(1, name.length - 1)
        } else {
            context?.getString(R.string.yyds_unknown) ?: ""
        }
    }

    /**
     * Builds a new bean on each read and keeps nothing between reads; level is never set here.
     */
    val connectedWifi: YYDSWifiInfoBean?
        get() {
            val wifiInfo: WifiInfo? = wifiManager.wifiManager.connectionInfo
            // This is null when there is no connection info or the supplicant is neither
            // associating nor associated (idle, scanning, disabled, disconnected and the like).
            if (wifiInfo != null && wifiManager.isConnected) {
                val bean = YYDSWifiInfoBean()
                fillWifiInfo(bean)
                // The encryption is always blank for this path, so KSafetyOptViewModel's info list
                // shows its placeholder text for it.
                bean.encryption = ""
                return bean
            }

            return null
        }

    /**
     * What Home gives the security check: the scanned entry of the connected network, with its
     * encryption and level; connectedWifi when the scan does not hold it.
     */
    fun safetyOptArgs(): YYDSWifiInfoBean? =
        wifiManager.buildWifiList().firstOrNull { it.isConnected } ?: connectedWifi

    /**
     * Example: with provider type CLEAN_GARBAGE and every isNeeded check false, CLEAN_GARBAGE and
     * SIGNAL_STRONG are dropped. That leaves seven cards (SAFETY_OPT, NETWORK_VELOCITY, CAMERA,
     * KILL_VIRUS, CLEAN_WE_CHAT, DASHING_DRAIN_AWAY_WATER, BROWNOUT), and take(6) then cuts
     * BROWNOUT.
     */
    fun getListData(provider: YYDSOptResultProvider): List<MultiItemEntity> {
        val type = provider.type()
        return collectItems {
                val pre: Boolean = type == it.type
                val compatibility: Boolean =
                    if (type == YYDSOptResultType.CLEAN_GARBAGE && it.type == YYDSOptResultType.SIGNAL_STRONG) {
                        true
                    } else {
                        pre
                    }
                isNeeded(it.type) || compatibility
            }
    }

    // True when the result item of this type is to be left out of the list.
    private fun isNeeded(type: YYDSOptResultType): Boolean {
        // Each branch asks the feature's own manager whether the work was done recently or is not
        // due. Types without a branch fall to else and are never hidden by this check.
        when (type) {
            YYDSOptResultType.CLEAN_WE_CHAT -> {
                return WxCleanManager.getInstance().isRecentlyCleaned()
            }


            YYDSOptResultType.KILL_VIRUS ->{
                return !YYDSAntiVirusActivity.shouldScan()
            }


            YYDSOptResultType.BROWNOUT -> {
                return YYDSBatteryManger.isRecentlyOptimized()
            }

            YYDSOptResultType.CLEAN_GARBAGE -> {
                return !YYDSDumpActivity.isCleanExpired()
            }


            YYDSOptResultType.HARDWARE -> {
                return !NetAccelerateManager.isColdStart()
            }

            YYDSOptResultType.EVAL_NET_SCORE -> {
                return !EvalScoreManager.isColdStart()
            }

            else -> { return false }
        }
    }

    companion object {
        /**
         * Shared by all instances for the life of the process. mutableMapOf keeps insertion order,
         * so the order of populateDefaults sets both the display order and which six cards
         * survive.
         */
        private val optResultMap = mutableMapOf<YYDSOptResultType, ResultItemBean>()

        private fun populateDefaults() {
            // Arguments are icon, title, description, button text and type, in that order.
            optResultMap[YYDSOptResultType.SAFETY_OPT] = ResultItemBean(
                R.drawable.yyds_ic_opt_result_safety,
                R.string.yyds_app_function_result_item_title_safety,
                R.string.yyds_app_function_result_item_des_safety,
                R.string.yyds_app_function_result_item_right_btn_safety,
                YYDSOptResultType.SAFETY_OPT
            )

            optResultMap[YYDSOptResultType.SIGNAL_STRONG] = ResultItemBean(
                R.drawable.yyds_ic_opt_result_signal,
                R.string.yyds_app_function_result_item_title_signal_strong,
                R.string.yyds_app_function_result_item_des_signal_strong,
                R.string.yyds_app_function_result_item_right_btn_signal_strong,
                YYDSOptResultType.SIGNAL_STRONG
            )

            optResultMap[YYDSOptResultType.NETWORK_VELOCITY] = ResultItemBean(
                R.drawable.yyds_ic_opt_result_speed,
                R.string.yyds_app_function_result_item_title_velocity,
                R.string.yyds_app_function_result_item_des_velocity,
                R.string.yyds_app_function_result_item_right_btn_velocity,
                YYDSOptResultType.NETWORK_VELOCITY
            )

            optResultMap[YYDSOptResultType.CLEAN_GARBAGE] = ResultItemBean(
                R.drawable.yyds_ic_opt_result_clean,
                R.string.yyds_app_function_result_item_title_clean,
                R.string.yyds_app_function_result_item_des_clean,
                R.string.yyds_app_function_result_item_right_btn_clean,
                YYDSOptResultType.CLEAN_GARBAGE
            )

            optResultMap[YYDSOptResultType.CAMERA] = ResultItemBean(
                R.drawable.yyds_ic_opt_result_squatter,
                R.string.yyds_app_function_result_item_title_defense,
                R.string.yyds_app_function_result_item_des_defense,
                R.string.yyds_app_function_result_item_right_btn_defense,
                YYDSOptResultType.CAMERA
            )

            optResultMap[YYDSOptResultType.KILL_VIRUS] = ResultItemBean(
                R.drawable.yyds_ic_opt_result_virus,
                R.string.yyds_app_function_result_item_title_virus,
                R.string.yyds_app_function_result_item_des_virus,
                R.string.yyds_app_function_result_item_right_virus,
                YYDSOptResultType.KILL_VIRUS
            )

            optResultMap[YYDSOptResultType.CLEAN_WE_CHAT] = ResultItemBean(
                R.drawable.yyds_ic_opt_result_wechat_clean,
                R.string.yyds_app_function_result_item_title_wechat_clean,
                R.string.yyds_app_function_result_item_des_wechat_clean,
                R.string.yyds_app_function_result_item_right_wechat_clean,
                YYDSOptResultType.CLEAN_WE_CHAT
            )

            optResultMap[YYDSOptResultType.DASHING_DRAIN_AWAY_WATER] = ResultItemBean(
                R.drawable.yyds_ic_opt_result_dashing,
                R.string.yyds_app_function_result_item_title_dashing,
                R.string.yyds_app_function_result_item_des_dashing,
                R.string.yyds_app_function_result_item_right_dashing,
                YYDSOptResultType.DASHING_DRAIN_AWAY_WATER
            )

            optResultMap[YYDSOptResultType.BROWNOUT] = ResultItemBean(
                R.drawable.yyds_ic_opt_result_battery_save,
                R.string.yyds_app_function_result_item_title_battery,
                R.string.yyds_app_function_result_item_des_battery,
                R.string.yyds_app_function_result_item_right_battery,
                YYDSOptResultType.BROWNOUT
            )
        }

        // Items matching the predicate are left out; at most six copies are returned.
        private fun collectItems(predicate: (ResultItemBean) -> Boolean): List<MultiItemEntity> {
            return optResultMap
                .filterNot { (_, value) ->
                    predicate(value)
                }
                .map {
                    // The list holds new beans built from each template rather than the map
                    // entries themselves.
                    ResultItemBean.copyWithDefaults(it.value, 0, 0, 0, 0, it.value.type, 31, null)
                }
                .take(6)
        }

        /**
         * Runs on first access to the companion, so the map is full before collectItems can read
         * it.
         */
        init {
            populateDefaults()
        }
    }
}
