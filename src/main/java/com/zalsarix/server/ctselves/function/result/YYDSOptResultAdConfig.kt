/*
 * Holds the four ad placement names a result screen uses: enter full screen, function top,
 * function bottom and back intercept. It carries them between Android components as a Parcelable.
 * The companion offers one preset per feature, and each preset is built lazily on first access, so
 * presets that are never read are never allocated. writeToParcel and ParcelCreator work as a pair:
 * the four nullable strings are written and read back in one fixed order.
 */
package com.zalsarix.server.ctselves.function.result

import android.os.Parcel
import android.os.Parcelable

/**
 * 处理结果页的广告相关配置
 */
public data class YYDSOptResultAdConfig(

    val enterFullScreenAdName: String?,

    val functionTopAdName: String?,
    val functionBottomAdName: String?,

    val backInterceptAdName: String?
) : Parcelable {

    /**
     * Presets are shared singletons. The data class has only vals, so one instance can be handed
     * to several screens, and copy() gives a variant without altering the preset.
     */
    public companion object {

        private val NULL by lazy {
            YYDSOptResultAdConfig(null, null, null, null)
        }

        /**
         * by lazy uses the default synchronized mode, so concurrent first reads still produce a
         * single instance, and every later read returns that cached object.
         */
        val ANTIVIRUS by lazy {
            YYDSOptResultAdConfig(
                "antivirus_after_standalone",
                "antivirus_native_express",
                "antivirus_bellow_native_express",
                "antivirus_return_standalone"
            )
        }

        val SAFETY by lazy {
            YYDSOptResultAdConfig(
                "security_check_after_standalone",
                "security_check_native_express",
                "security_check_bellow_native_express",
                "security_check_return_standalone"
            )
        }

        val CLEAN by lazy {
            YYDSOptResultAdConfig(
                "trash_clean_after_standalone",
                "trash_clean_native_express",
                "trash_clean_bellow_native_express",
                "trash_clean_return_standalone"
            )
        }

        val NETWORK_OPT by lazy {
            YYDSOptResultAdConfig(
                "network_score_after_standalone",
                "network_score_native_express",
                "network_score_bellow_native_express",
                "network_score_return_standalone"
            )
        }


        val NETWORK_VELOCITY by lazy {
            YYDSOptResultAdConfig(
                "speed_test_after_standalone",
                "speed_test_native_express",
                "speed_test_bellow_native_express",
                "speed_test_return_standalone"
            )
        }


        private val NETWORK_DEFENSE by lazy {
            YYDSOptResultAdConfig(
                "network_devices_after_standalone",
                null,
                null,
                "network_devices_return_standalone"
            )
        }
        private val FLOW_MONITOR by lazy {
            YYDSOptResultAdConfig(
                "network_monitor_after_standalone",
                "network_monitor_native_express",
                "network_monitor_bellow_native_express",
                "network_monitor_return_standalone"
            )
        }

        val HARDWARE_OPT by lazy {
            YYDSOptResultAdConfig(
                "accelerate_after_standalone",
                "accelerate_native_express",
                "accelerate_bellow_native_express",
                "accelerate_return_standalone"
            )
        }

        val SIGNAL_STRONG by lazy {
            YYDSOptResultAdConfig(
                "signal_boost_after_standalone",
                "signal_boost_native_express",
                "signal_boost_bellow_native_express",
                "signal_boost_return_standalone"
            )
        }

        val WECHAT_CLEAN by lazy {
            YYDSOptResultAdConfig(
                "wechat_clean_after_standalone",
                "wechat_clean_native_express",
                "wechat_clean_bellow_native_express",
                "wechat_clean_return_standalone"
            )
        }

        val VIDEO_CLEAN by lazy {
            YYDSOptResultAdConfig(
                "wechat_clean_after_standalone",
                "wechat_clean_native_express",
                "wechat_clean_bellow_native_express",
                "wechat_clean_return_standalone"
            )
        }

        val BATTERY_SAVING by lazy {
            YYDSOptResultAdConfig(
                "battery_saving_after_standalone",
                "battery_saving_native_express",
                "battery_saving_bellow_native_express",
                "battery_saving_return_standalone"
            )
        }

        val DUST_CLEAN by lazy {
            YYDSOptResultAdConfig(
                "dust_clean_after_standalone",
                "dust_clean_native_express",
                "dust_clean_bellow_native_express",
                "dust_clean_return_standalone"
            )
        }


        @JvmField
        val CREATOR: Parcelable.Creator<YYDSOptResultAdConfig> = ParcelCreator()
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order. writeString accepts null, so an empty slot stays
     * null after the round trip. flags is ignored because nothing written depends on it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enterFullScreenAdName)
        parcel.writeString(functionTopAdName)
        parcel.writeString(functionBottomAdName)
        parcel.writeString(backInterceptAdName)
    }

    public class ParcelCreator : Parcelable.Creator<YYDSOptResultAdConfig> {
        /**
         * Reads positionally, so the order must stay identical to writeToParcel. When adding a
         * field, append it at the same position in both methods; otherwise every later value
         * shifts into the wrong slot, for example the top name landing in the bottom slot.
         */
        override fun createFromParcel(source: Parcel): YYDSOptResultAdConfig {
            return YYDSOptResultAdConfig(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for reading typed arrays. The Parcel
         * code fills the entries afterwards.
         */
        override fun newArray(size: Int): Array<YYDSOptResultAdConfig?> {
            return arrayOfNulls(size)
        }
    }
}
