@file:JvmName("PostKt")

package shared.app.main.core.util

import android.os.Handler
import android.os.Looper

private val mainHandler = Handler(Looper.getMainLooper())

/** Runs [block] later on the main thread. */
fun post(block: () -> Unit) {
    mainHandler.post(block)
}
