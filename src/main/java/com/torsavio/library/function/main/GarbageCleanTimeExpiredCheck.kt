/*
 * True once more than five minutes (300,000 ms) have passed since the stored garbage-clean time,
 * or when none is stored, because the default is 0.
 */
package com.torsavio.library.function.main

import com.torsavio.library.common.utils.Preferences
import java.util.concurrent.TimeUnit

object GarbageCleanTimeExpiredCheck : () -> Boolean {
    override fun invoke(): Boolean {
        val timeStamp = Preferences.instance.getLong("pre_garbage_clean_time", 0)
        return System.currentTimeMillis() - timeStamp > TimeUnit.MINUTES.toMillis(5)
    }
}
