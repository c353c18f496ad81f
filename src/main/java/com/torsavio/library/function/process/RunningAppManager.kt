package com.torsavio.library.function.process

import android.app.ActivityManager
import android.content.Context

/** Lists the running apps and stops them, for the memory boost. */
object RunningAppManager {

    /** One entry per package that has a running process, in the order the system lists them. */
    @JvmStatic
    fun getRunningApps(context: Context): MutableList<RunningAppInfo> {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packages = LinkedHashSet<String>()
        am.runningAppProcesses?.forEach { process ->
            process.pkgList?.forEach { packages.add(it) } ?: packages.add(process.processName)
        }
        return packages.mapTo(mutableListOf()) { RunningAppInfo(it) }
    }

    /** Ends the background processes of the package. */
    @JvmStatic
    fun forceStop(context: Context, packageName: String) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.killBackgroundProcesses(packageName)
    }
}
