/*
 * True once more than six hours (21,600,000 ms) have passed since the stored accelerate time, or
 * when none is stored, because the default is 0.
 */
package com.torsavio.library.function.main

import com.torsavio.library.common.utils.Preferences
import java.util.concurrent.TimeUnit

object NetAccelerateTimeExpiredCheck : () -> Boolean {
    override fun invoke(): Boolean {
        val timeStamp = Preferences.instance.getLong("pre_wifi_accelerate_time", 0)
        return System.currentTimeMillis() - timeStamp > TimeUnit.HOURS.toMillis(6)
    }
}
