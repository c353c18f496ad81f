package com.zalsarix.server.ctselves.utils;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalsarix.server.ctselves.App;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * J29 scene: a later start of the app (consent given), so App has set its alive alarm; the alarm
 * goes off at once, and the main screen reports its key event to the stand-in server. After 8 s
 * the scene prints what the app recorded as reported.
 * Start command: -Dsetup=com.zalsarix.server.ctselves.utils.ReportScene
 * -Dactivity=com.zalsarix.server.ctselves.function.main.YYDSMainActivity -Dseconds=10
 */
public class ReportScene implements Runnable {

    @Override
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        App.setPolicyAgreed(true);
        App.getInstance().initComponents();
        fireAliveAlarm(app);
        new Handler(Looper.getMainLooper()).postDelayed(() -> System.out.println("reported: alive "
                + app.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE).getBoolean("AliveReportHasTriggered", false)
                + ", key events " + app.getSharedPreferences("report_key_event_sp", Context.MODE_PRIVATE)
                .getStringSet("had_report", null)), 8000);
    }

    /** The alive alarm App set goes off; false when none was set. */
    public static boolean fireAliveAlarm(Application app) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        if (alarm == null) {
            return false;
        }
        alarms.fireAlarm(alarm);
        return true;
    }
}
