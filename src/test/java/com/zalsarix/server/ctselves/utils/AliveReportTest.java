package com.zalsarix.server.ctselves.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sdk.net.HttpClient;
import com.zalsarix.server.ctselves.utils.receiver.AliveReportReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** J29: the alive report reaches the server once, with type 9, and never again. */
@RunWith(RobolectricTestRunner.class)
public class AliveReportTest {
    private final StandInServer server = new StandInServer();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server.start();
        HttpClient.setServer(server.baseUrl());
    }

    @After
    public void stop() {
        HttpClient.setServer(null);
        server.stop();
    }

    private boolean reported() {
        return context.getSharedPreferences("AliveReportPrefs", Context.MODE_PRIVATE)
                .getBoolean("AliveReportHasTriggered", false);
    }

    @Test
    public void aliveReportIsSentOnce() throws Exception {
        // a delay of 0 is already due: the report goes out at once, on its own thread
        AliveReportReceiver.Companion.scheduleAliveAlarm(context, 0L);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!reported() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(reported());
        assertEquals(1, server.reports().size());
        assertEquals(9, server.reports().get(0).addictionType);

        AliveReportReceiver.Companion.scheduleAliveAlarm(context, 0L);
        Thread.sleep(500);
        assertEquals(1, server.reports().size());
    }
}
