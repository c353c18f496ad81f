package app.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs Wi-Fi and network work: runTask off the calling thread, runSafely in place, each catching
 * what the block throws.
 */
object WifiSignalUtil {

    /** Starts the block on an IO thread and returns at once; a throw is printed. */
    fun runTask(task: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            runSafely(task)
        }
    }

    /** Runs the block on this thread; a throw goes to onError, which prints it by default. */
    inline fun runSafely(block: () -> Unit, onError: (Throwable) -> Unit = { it.printStackTrace() }) {
        try {
            block()
        } catch (t: Throwable) {
            onError(t)
        }
    }
}
