@file:JvmName("RunAsyncKt")

package app.common.core.base.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool()

/** Runs [block] on a background thread; the caller does not wait for it. */
fun runAsync(block: () -> Unit) {
    backgroundExecutor.execute(block)
}
