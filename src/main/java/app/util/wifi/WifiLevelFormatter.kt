package app.util.wifi

/**
 * Turns a signal level (0 weakest to 3 strongest, as YYDSWifiInfoBean keeps it) into the label
 * shown after "信号强度：".
 */
object WifiLevelFormatter {

    @JvmStatic
    fun format(level: Int): String {
        return when {
            level <= 0 -> "弱"
            level == 1 -> "一般"
            level == 2 -> "较强"
            else -> "强"
        }
    }

    @JvmStatic
    fun formatLevel(level: Int): String = format(level)
}
