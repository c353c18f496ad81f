/*
 * Decides whether coming back from the background should relaunch the splash screen.
 * recordBackgroundTime stores a timestamp, and onEnterForeground uses it up: only when more than
 * 30 seconds have passed and shouldShowSplash accepts the current activity stack does it start
 * YYDSSplashActivity, passing the stack's class names joined with ";". That timestamp is the only
 * shared state, so recordBackgroundTime must run before onEnterForeground for anything to happen.
 */
package com.zalsarix.server.ctselves.function.ads

import android.app.Activity
import android.util.Log
import com.zalsarix.server.ctselves.function.main.YYDSSplashActivity
import java.util.concurrent.TimeUnit

class HotStartAdManager private constructor() {
    companion object {
        /**
         * The synchronized lazy delegate builds the single instance once, even when several
         * threads call getInstance at the same time.
         */
        private val instanceHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HotStartAdManager() }

        fun getInstance(): HotStartAdManager {
            return instanceHolder
        }
    }

    /**
     * Zero means no background entry is pending.
     */
    private var backgroundTimeMillis = 0L

    //记录进入后台的时间，后台超过30秒再回到前台时显示开屏页
    fun recordBackgroundTime() {
        backgroundTimeMillis = System.currentTimeMillis()
    }

    fun onEnterForeground(activities: ArrayList<Activity>?) {
        // A null list, or no recorded background time, does nothing, so a foreground event without
        // an earlier background event is ignored.
        if ((activities != null) && (backgroundTimeMillis != 0L)) {
            val diffTimeMillis = System.currentTimeMillis() - backgroundTimeMillis
            // The timestamp is cleared before the threshold check, so each background period is
            // judged once, even when it was too short.
            backgroundTimeMillis = 0L
            // The comparison is strict: a gap of exactly 30000 ms does not show the splash, and
            // 31000 ms does.
            if (TimeUnit.SECONDS.toMillis(30L) < diffTimeMillis) {
                if (shouldShowSplash(activities)) {
                    // For activities A and B this builds "A;B;", with a trailing separator.
                    var activitiesString = ""
                    for (i in activities.indices) {
                        activitiesString += activities[i].javaClass.name + ";"
                    }
                    YYDSSplashActivity.companion.startFromSource(activitiesString)
                }
            }
        }
    }

    /**
     * Returns false as soon as one activity is under the ads or outside packages, is ExitActivity,
     * lies outside the app package, or is the splash itself; an empty list returns true.
     */
    fun shouldShowSplash(activities: ArrayList<Activity>): Boolean {
        var ret = true
        for (i in activities) {
            val activityClassName = i.javaClass.name
            if (activityClassName.startsWith("com.zalsarix.server.ctselves.function.ads") ||
                activityClassName.startsWith("com.zalsarix.server.ctselves.function.outside") ||
                activityClassName.startsWith("com.zalsarix.server.ctselves.function.main.ExitActivity") ||
                !activityClassName.startsWith("com.zalsarix.server.ctselves") ||
                i is YYDSSplashActivity) {
                ret = false
                Log.d("process_observer", "isToShowSplash:$activityClassName")
                break
            }
        }
        Log.d("process_observer", "isToShowSplash activity size is ${activities.size} ret is $ret")
        return ret
    }
}
