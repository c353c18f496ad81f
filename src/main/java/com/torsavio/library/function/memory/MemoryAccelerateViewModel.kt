/*
 * Holds the state shared by loadMemoryAppInfo and startSpeedUp: the running-app list, a live
 * remaining count, a completion flag, a pause flag and a random source for delays.
 */
package com.torsavio.library.function.memory

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsavio.library.function.process.RunningAppInfo
import java.util.Random

class MemoryAccelerateViewModel : ViewModel() {
    var runningAppCount = 0

    //正在运行的应用
    val memoryAppInfo by lazy { MutableLiveData<List<RunningAppInfo>>() }

    val memoryAppCount by lazy { MutableLiveData<Int>() }

    val cleanAppCompleteState by lazy { MutableLiveData<Boolean>() }

    /**
     * While this is false, startSpeedUp waits in 100 ms steps after each app before moving on to
     * the next.
     */
    var idle = true

    val random = Random()

    /**
     * Returns null when the package name is null or when the package manager cannot find the
     * package.
     */
    fun loadAppIcon(packageName: String?, packageManager: PackageManager): Drawable? {
        return packageName?.let {
            try {
                val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
                applicationInfo.loadIcon(packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }
}
