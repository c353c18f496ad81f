package core.function.power

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.common.utils.Preferences
import com.zalsarix.server.ctselves.App
import core.model.CleanItem

/**
 * Data of the power-saving screen: the battery level, the grid of power items and the name of the
 * screen-timeout option last written to the system setting.
 */
object PowerDataManager {

    private const val KEY_TIMEOUT_NAME = "power_screen_timeout_name"

    /** The saved option name, or null while none has been chosen. */
    fun selectedTimeoutName(): String? = Preferences.instance.get(KEY_TIMEOUT_NAME, null) as String?

    fun saveSelectedTimeoutName(name: String) {
        Preferences.instance.put(KEY_TIMEOUT_NAME, name)
    }

    /** Battery level in percent from the sticky battery broadcast; 0 when it is not known. */
    fun batteryPercent(): Int {
        val intent: Intent = App.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?: return 0
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) 0 else level * 100 / scale
    }

    /** The grid: the lock-time item first (it needs optimising until a timeout is chosen). */
    fun powerItems(): List<CleanItem> {
        val icon = R.drawable.yyds_ic_opt_result_battery_save
        val charging = isCharging(App.context)
        return listOf(
            CleanItem("锁屏时间", icon, selectedTimeoutName().isNullOrEmpty(), false),
            CleanItem("后台应用", icon, true, false),
            CleanItem("屏幕亮度", icon, true, false),
            CleanItem("充电状态", icon, !charging, false)
        )
    }

    private fun isCharging(context: Context): Boolean {
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
        return intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
    }
}
