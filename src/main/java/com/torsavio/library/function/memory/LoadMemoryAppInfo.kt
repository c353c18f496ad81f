/*
 * Loads the running apps into MemoryAccelerateViewModel. It fetches the list, attaches each app's
 * icon, drops this app's own entry, and then publishes the list and its size on the main thread.
 * If the fetch fails or returns an empty list, cleaning is marked complete straight away;
 * otherwise startSpeedUp posts completion at the end of its loop.
 */
package com.torsavio.library.function.memory

import android.text.TextUtils
import com.zalsarix.server.ctselves.App
import com.torsavio.library.function.process.RunningAppInfo
import com.torsavio.library.function.process.RunningAppManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMemoryAppInfo(viewModel: MemoryAccelerateViewModel) {
    //获取所有正在运行的app
    val runningApps = try {
        RunningAppManager.getRunningApps(App.instance.getContext())
    } catch (exception: Exception) {
        // On failure the counts are zeroed and completion is posted, and returning null skips the
        // apply block below.
        viewModel.runningAppCount = 0
        viewModel.memoryAppCount.postValue(0)
        viewModel.cleanAppCompleteState.postValue(true)
        null
    }
    runningApps?.apply {
        //加载app图标
        val packageManager = App.instance.getContext().packageManager
        var ownApp: RunningAppInfo? = null
        forEach { runningAppInfo ->
            val packageName = runningAppInfo.packageName
            runningAppInfo.icon = viewModel.loadAppIcon(packageName, packageManager)
            if (TextUtils.equals(runningAppInfo.packageName, App.instance.getContext().packageName))
                ownApp = runningAppInfo
        }
        // Removal waits until after forEach, because changing a list while iterating over it can
        // throw.
        ownApp?.let { remove(it) }
        // A LiveData value may only be set directly on the main thread, so publishing switches to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            viewModel.memoryAppInfo.value = this@apply
            viewModel.memoryAppCount.value = size
            viewModel.runningAppCount = size
            if (isEmpty()) viewModel.cleanAppCompleteState.postValue(true)
        }
    }
}
