package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.antivirus.scan.AntiVirusStorage;
import app.antivirus.scan.ScanProgressListener;
import app.antivirus.scan.VirusItemInfo;

import com.zalsarix.server.ctselves.function.antivirus.manager.AntiVirusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** J13: a scan flags 2-4 of the listed items and saves them; within 1 h the saved result is reused. */
@RunWith(RobolectricTestRunner.class)
public class AntiVirusScanTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scanFlagsTwoToFourItemsThenAnHourReusesTheSavedRisks() throws Exception {
        AntiVirusManager manager = AntiVirusManager.Companion.getInstance();
        AntiVirusStorage.INSTANCE.saveLastCheckTime(context, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
        CountDownLatch done = new CountDownLatch(1);
        manager.setCallback(new ScanProgressListener() {
            @Override
            public void onScanFinished(List<VirusItemInfo> list) {
            }

            @Override
            public void onScanProgress(int progress) {
                if (progress == 100) done.countDown();
            }
        });
        // 0: the item list is the string-array found by name ("scan_anti_virus_item").
        manager.startScan(context, 0);
        assertFalse(manager.getScannedRecently());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        List<String> risks = manager.getSelectedNameList();
        assertTrue(risks.size() >= 2 && risks.size() <= 4);
        List<String> items = Arrays.asList(context.getResources().getStringArray(
                com.flashingandroid.server.ctslink.R.array.scan_anti_virus_item));
        assertTrue(items.containsAll(risks));
        Thread.sleep(200); // the result is saved after the last progress report
        assertTrue(System.currentTimeMillis() - AntiVirusStorage.INSTANCE.getLastCheckTime(context) < 5000);

        AntiVirusStorage.INSTANCE.saveLastCheckTime(context, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30));
        manager.startScan(context, com.flashingandroid.server.ctslink.R.array.yyds_scan_anti_virus_item);
        assertTrue(manager.getScannedRecently());
        assertEquals(risks, manager.getSelectedNameList());
        manager.setCallback(null);
    }
}
