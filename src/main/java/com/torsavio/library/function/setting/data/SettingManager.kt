package com.torsavio.library.function.setting.data

import com.torsavio.library.common.utils.Preferences

/** Switches of the torsavio settings, kept in the app preferences. */
object SettingManager {
    const val KEY_RED_PACKET_NOTIFY = "key_red_packet_notify"

    /** The red-packet alert; off until the user turns it on. */
    @JvmStatic
    fun isRedPacketNotifyEnabled(): Boolean = Preferences.getBoolean(KEY_RED_PACKET_NOTIFY, false)
}
