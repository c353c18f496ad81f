package com.zalsarix.server.ctselves.utils.wifi

/**
 * Wi-Fi radio state, one value per WifiManager.WIFI_STATE_* constant.
 */
enum class YYDSWIfiState {
    DISABLING,
    DISABLED,
    ENABLING,
    ENABLED,
    UNKNOWN
}
