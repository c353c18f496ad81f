package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.WifiSignalUtil;

import com.sdk.net.HttpClient;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** J5: the ping target follows the one server setting; the network work runs guarded. */
public class SpeedTestRulesTest {

    @After
    public void unset() {
        HttpClient.setServer(null);
    }

    @Test
    public void pingTargetIsTheServerSettingsHost() {
        assertNull(HttpClient.serverHost());
        HttpClient.setServer("http://127.0.0.1:8123");
        assertEquals("127.0.0.1", HttpClient.serverHost());
    }

    @Test
    public void runTaskRunsOffTheCallerAndSwallowsThrows() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        AtomicReference<Thread> thread = new AtomicReference<>();
        WifiSignalUtil.INSTANCE.runTask(() -> {
            thread.set(Thread.currentThread());
            ran.countDown();
            throw new IllegalStateException("no network");
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(thread.get() != Thread.currentThread());
    }
}
