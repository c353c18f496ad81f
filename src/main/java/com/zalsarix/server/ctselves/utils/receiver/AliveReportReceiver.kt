/*
 * Sends a single alive report after a delay measured from the app's first recorded start.
 * scheduleAliveAlarm stores that start time once in shared preferences. It then either reports at
 * once or sets an exact alarm whose broadcast returns to onReceive. Both paths run the report on
 * an AliveReportThread, which checks and sets a persisted flag, so after one success every later
 * attempt stops early.
 */
package com.zalsarix.server.ctselves.utils.receiver

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import analytics.EventTracker
import com.zalsarix.server.ctselves.utils.ReportKeyEventUtils

class AliveReportReceiver : BroadcastReceiver() {
    @SuppressLint("LogNotTimber", "ApplySharedPref")
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null)
            return
        // Only the package-scoped action set in scheduleAliveAlarm starts a report; other
        // broadcasts are ignored.
        if (TextUtils.equals(intent.action, context.packageName + ".ALIVE_REPORT_ALARM_ACTION")) {
            startReportThread(context)
            Log.d("Contoso-Tag", "AliveReportReceiver onReceive:" + intent.action)
        }
    }

    companion object {
        @SuppressLint("LogNotTimber", "ApplySharedPref")
        private fun startReportThread(context: Context) {
            AliveReportThread(context, "AliveReport").start()
        }

        // Schedules the one-time alive report relative to the first start time; reports at once if already due
        @SuppressLint("ApplySharedPref", "LogNotTimber")
        fun scheduleAliveAlarm(context: Context?, delayTriggerTime: Long) {
            if (context == null)
                return

            val prefs =
                context.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE)
            // Once a report has succeeded, no alarm is set and nothing is reported again.
            val hasReported = prefs.getBoolean("AliveReportHasTriggered", false)
            if (hasReported) {
                Log.d("Contoso-Tag", "AliveReport HAS_TRIGGERED")
                return
            }
            val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (mgr != null) {
                var startTime: Long = prefs.getLong("first_start_time", 0L)
                // The first call records the current time, and commit writes it synchronously, so
                // later calls measure the delay from that same moment.
                if (startTime == 0L) {
                    startTime = System.currentTimeMillis()
                    prefs.edit().putLong("first_start_time", startTime).commit()
                }

                // Example: a start of 1,000,000 ms with a delay of 600,000 gives 1,600,000. If now
                // is 1,700,000, the report runs immediately; if now is 1,200,000, an alarm is set
                // for 1,600,000.
                var triggerAtMillis = startTime + delayTriggerTime
                val now = System.currentTimeMillis()
                if (triggerAtMillis <= now) {
                    startReportThread(context)
                    return
                }
                val alarmIntent =
                    Intent(
                        context,
                        AliveReportReceiver::class.java
                    )
                alarmIntent.action = context.packageName + ".ALIVE_REPORT_ALARM_ACTION"
                // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request
                // code and intent, so rescheduling leaves a single pending broadcast.
                val pendingIntent =
                    PendingIntent.getBroadcast(
                        context, 13690, alarmIntent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        else PendingIntent.FLAG_CANCEL_CURRENT
                    )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Type 0 is RTC_WAKEUP, so triggerAtMillis is wall-clock time like
                    // System.currentTimeMillis. From API 23 the alarm may also fire while the
                    // device is idle.
                    mgr.setExactAndAllowWhileIdle(0, triggerAtMillis, pendingIntent)
                } else {
                    mgr.setExact(0, triggerAtMillis, pendingIntent)
                }
                Log.d(
                    "Contoso-Tag",
                    "AliveReport init triggerAtMillis:$triggerAtMillis"
                )
            }
        }

        private class AliveReportThread(private val context: Context, name: String) :
            Thread(name) {
            override fun run() {
                // Locking on the class serializes report threads in this process, so the flag
                // check and the flag write cannot interleave between two threads.
                synchronized(AliveReportThread::class.java) {
                try {
                    val prefs =
                        context.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE)
                    val hasReported = prefs.getBoolean("AliveReportHasTriggered", false)
                    if (hasReported) {
                        Log.d("Contoso-Tag", "AliveReport HAS_TRIGGERED")
                        return
                    }
                    val eventId = 9.toString()
                    val reportResult =
                        ReportKeyEventUtils.reportEventData2(eventId, context)
                    // The flag is set only when reportEventData2 returns non-null. A null result
                    // leaves it unset, so a later schedule call can try again.
                    if (reportResult != null) {
                        prefs.edit().putBoolean("AliveReportHasTriggered", true).commit()
                        EventTracker.reportEvent("alarm_report")
                        Log.i(
                            "Contoso-Tag",
                            "AliveReport ReportE.FIRST_ALIVE_10_MINUTE_AFTER_INSTALL success"
                        )
                    }
                } catch (e: Exception) {
                    // Any exception is logged and swallowed, leaving the flag unset.
                    e.printStackTrace()
                    Log.d("Contoso-Tag", "AliveReportReceiver Exception:${e.message}")
                }
                }
            }
        }
    }
}
