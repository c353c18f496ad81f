/*
 * Walks the loaded app list, force-stopping each app that has a package name and pausing between
 * apps. It posts the remaining count after each app and posts completion once at the end, or at
 * once when no list is loaded.
 */
package com.torsavio.library.function.memory

import android.text.TextUtils
import com.zalsarix.server.ctselves.App
import com.torsavio.library.function.process.RunningAppManager
import kotlinx.coroutines.delay

suspend fun startSpeedUp(viewModel: MemoryAccelerateViewModel) {
    val runningAppList = viewModel.memoryAppInfo.value
    if (runningAppList == null) viewModel.cleanAppCompleteState.postValue(true)
    else {
        var deviceTotal = runningAppList.size
        for (runningAppInfo in runningAppList) {
            if (!TextUtils.isEmpty(runningAppInfo.packageName)) {
                RunningAppManager.forceStop(App.instance.getContext(),
                        runningAppInfo.packageName!!)
            }
            // The delay is 360 to 1159 ms. With three apps, the posted counts are 2, then 1, then
            // 0.
            delay(viewModel.random.nextInt(800) + 360L)
            deviceTotal--
            viewModel.memoryAppCount.postValue(deviceTotal)
            while (!viewModel.idle) {
                delay(100)
            }
        }
        viewModel.cleanAppCompleteState.postValue(true)
    }
}
