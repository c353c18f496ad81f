package com.torsavio.library.function

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.torsavio.library.function.memory.MemoryAccelerateViewModel
import com.torsavio.library.function.memory.loadMemoryAppInfo
import com.torsavio.library.function.memory.startSpeedUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J28 scene: two other apps run beside this one; the memory boost lists them and stops them one
 * by one (no screen of the app reaches it). The scene prints the list and the count as it falls.
 * Start command: -Dsetup=com.torsavio.library.function.MemoryBoostScene (then the launcher runs)
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class MemoryBoostScene : Runnable {

    override fun run() {
        val app = RuntimeEnvironment.getApplication()
        runningApps(app)
        val viewModel = MemoryAccelerateViewModel()
        viewModel.memoryAppCount.observeForever { println("memory boost: $it apps left") }
        list(viewModel)
        println("memory boost lists " + viewModel.memoryAppInfo.value!!.map { it.packageName })
        boost(viewModel)
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        println("memory boost done: ${viewModel.cleanAppCompleteState.value}, last stopped ${shadowOf(am).backgroundPackage}")
    }

    companion object {
        val OTHER_APPS = listOf("com.example.music", "com.example.maps")

        /** This app and the two others have running processes. */
        fun runningApps(app: Application) {
            fun process(name: String) = ActivityManager.RunningAppProcessInfo(name, 1, arrayOf(name))
            OTHER_APPS.forEach { pkg ->
                shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                    packageName = pkg
                    applicationInfo = ApplicationInfo().also { it.packageName = pkg }
                })
            }
            val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            shadowOf(am).setProcesses(listOf(process(app.packageName)) + OTHER_APPS.map { process(it) })
        }

        /** The boost's list step, off the main thread as the boost runs it. */
        fun list(viewModel: MemoryAccelerateViewModel) = runToEnd { loadMemoryAppInfo(viewModel) }

        /** The boost's stop step. */
        fun boost(viewModel: MemoryAccelerateViewModel) = runToEnd { startSpeedUp(viewModel) }

        // what the steps hand to the main thread arrives as the test thread drives its looper
        private fun runToEnd(step: suspend () -> Unit) {
            val job = GlobalScope.launch(Dispatchers.IO) { step() }
            val deadline = System.currentTimeMillis() + 10_000
            while (!job.isCompleted && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
