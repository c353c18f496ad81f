package com.zalsarix.server.ctselves.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import analytics.EventTracker;
import com.sdk.net.HttpClient;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.utils.receiver.AliveReportReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import policy.nano.ReportE$AddictionReportRequest;
import standin.server.StandInServer;

/** J29: the alive alarm and the key events reach the server once each. */
@RunWith(RobolectricTestRunner.class)
public class AliveReportTest {
    private final StandInServer server = new StandInServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server.start();
        HttpClient.setServer(server.baseUrl());
        // the reported events are also held in memory, which outlives the application of a test
        Field reported = ReportKeyEventUtils.class.getDeclaredField("reportedEvents");
        reported.setAccessible(true);
        reported.set(null, new HashSet<String>());
        App.setPolicyAgreed(true);
    }

    @After
    public void stop() throws Exception {
        HttpClient.setServer(null);
        server.stop();
        // the events the main screen logged stay held for the tracker beyond the test
        Field held = EventTracker.class.getDeclaredField("pending");
        held.setAccessible(true);
        ((List<?>) held.get(null)).clear();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private Map<Integer, Integer> reportsByType() {
        Map<Integer, Integer> counts = new HashMap<>();
        for (ReportE$AddictionReportRequest report : server.reports()) {
            counts.merge(report.addictionType, 1, Integer::sum);
        }
        return counts;
    }

    @Test
    public void aliveAlarmSendsOneAliveReport() throws Exception {
        App.getInstance().initComponents();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(app.getPackageName() + ".ALIVE_REPORT_ALARM_ACTION",
                shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent().getAction());

        assertTrue(ReportScene.fireAliveAlarm(app));
        await(() -> server.reports().size() > 0);
        await(() -> app.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE)
                .getBoolean("AliveReportHasTriggered", false));
        assertEquals(9, server.reports().get(0).addictionType);

        // a late second alarm and the next start's scheduling send nothing more
        ReportScene.fireAliveAlarm(app);
        AliveReportReceiver.Companion.scheduleAliveAlarm(app, 0L);
        Thread.sleep(500);
        assertEquals(1, server.reports().size());
    }

    @Test
    public void aKeyEventCalledTwiceAtOnceIsReportedOnce() throws Exception {
        ReportKeyEventUtils.INSTANCE.reportKeyEvent("3", app);
        ReportKeyEventUtils.INSTANCE.reportKeyEvent("3", app);
        await(() -> reportsByType().containsKey(3));
        Thread.sleep(500);
        assertEquals("reports of type 3", 1, (int) reportsByType().get(3));
    }

    @Test
    public void keyEventsOfTheMainScreenReachTheServerOnceEach() throws Exception {
        Robolectric.buildActivity(YYDSMainActivity.class).setup();
        await(() -> reportsByType().containsKey(2));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        Robolectric.buildActivity(YYDSMainActivity.class).setup();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        for (Map.Entry<Integer, Integer> sent : reportsByType().entrySet()) {
            assertEquals("reports of type " + sent.getKey(), 1, (int) sent.getValue());
        }
        assertTrue(reportsByType().containsKey(2));
    }
}
