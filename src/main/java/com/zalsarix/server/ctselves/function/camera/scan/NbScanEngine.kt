/*
 * Singleton that runs one NbScanTask at a time: each start cancels the previous task and launches
 * a fresh one, while stop only cancels.
 */
package com.zalsarix.server.ctselves.function.camera.scan

import app.wifi.scan.callback.WifiScanListener

class NbScanEngine private constructor() {
    private var task: NbScanTask? = null

    var listener: WifiScanListener? = null

    fun start(){
        task?.cancel()
        task = NbScanTask().apply {
            // The listener is copied here, so one set after start does not reach the running task.
            listener = this@NbScanEngine.listener
            start()
        }
    }

    fun stop(){
        task?.cancel()
    }

    companion object {
        val instance: NbScanEngine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NbScanEngine()
        }
    }
}
