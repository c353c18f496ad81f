package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.antivirus.scan.AntiVirusStorage;
import app.antivirus.scan.ScanProgressListener;
import app.antivirus.scan.VirusItemInfo;

import com.flashingandroid.server.ctslink.R;
import com.torsavio.library.common.utils.Preferences;
import com.zalsarix.server.ctselves.function.antivirus.YYDSAntiVirusActivity;
import com.zalsarix.server.ctselves.function.antivirus.manager.AntiVirusManager;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * J13: from the Toolbox the scan lists the risks it flags and the clean reports them solved; a
 * scan flags 2-4 of the listed items and saves them; within 1 h the saved scan is reused, within
 * 6 h of a clean the entry shows the saved result, after that it scans again.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiVirusScanTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();


    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scanFromToolboxListsRisksCleansThemAndASecondRunShowsTheSavedResult() throws Exception {
        new AntiVirusScene().run();
        YYDSMainActivity main = ToolboxScene.openToolbox();
        GridView grid = main.findViewById(R.id.grid_view);
        grid.performItemClick(null, 2, 2); // BOX_SAFETY
        Intent open = ToolboxScene.started(main, YYDSAntiVirusActivity.class);
        YYDSAntiVirusActivity scan = Robolectric.buildActivity(YYDSAntiVirusActivity.class, open).setup().get();

        ToolboxScene.idleUntil(() -> scan.findViewById(R.id.btn_scan) != null);
        List<String> risks = AntiVirusManager.Companion.getInstance().getSelectedNameList();
        assertTrue(risks.size() >= 2 && risks.size() <= 4);
        assertEquals(String.valueOf(risks.size()), ((TextView) scan.findViewById(R.id.tv_anti_virus_count)).getText().toString());
        assertEquals(risks.size(), ((RecyclerView) scan.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        scan.findViewById(R.id.btn_scan).performClick();
        ToolboxScene.idleUntil(scan::isFinishing);
        String solved = "本次解决手机安全" + risks.size() + "个风险";
        Intent result = ToolboxScene.started(scan, YYDSOptResultActivity.class);
        assertEquals(solved, result.<SingleTextResultProvider>getParcelableExtra("header_provider").getText().toString());

        grid.performItemClick(null, 2, 2);
        Intent again = ToolboxScene.started(main, YYDSOptResultActivity.class);
        assertEquals(solved, again.<SingleTextResultProvider>getParcelableExtra("header_provider").getText().toString());
    }

    @Test
    public void aNewScanIsOfferedSixHoursAfterTheLastClean() {
        Preferences.instance.put("pre_anti_virus_time", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(5));
        assertFalse(YYDSAntiVirusActivity.Companion.shouldScan());
        Preferences.instance.put("pre_anti_virus_time", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7));
        assertTrue(YYDSAntiVirusActivity.Companion.shouldScan());
    }

    @Test
    public void scanFlagsTwoToFourItemsThenAnHourReusesTheSavedRisks() throws Exception {
        AntiVirusManager manager = AntiVirusManager.Companion.getInstance();
        AntiVirusStorage.INSTANCE.saveLastCheckTime(context, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
        CountDownLatch[] done = {new CountDownLatch(1)};
        int[] listed = new int[1];
        manager.setCallback(new ScanProgressListener() {
            @Override
            public void onScanFinished(List<VirusItemInfo> list) {
                listed[0] = list.size();
            }

            @Override
            public void onScanProgress(int progress) {
                if (progress == 100) done[0].countDown();
            }
        });
        // 0: the item list is the string-array found by name ("scan_anti_virus_item").
        manager.startScan(context, 0);
        assertFalse(manager.getScannedRecently());
        assertTrue(done[0].await(10, TimeUnit.SECONDS));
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

        // a later full scan the same day lists each item once
        done[0] = new CountDownLatch(1);
        AntiVirusStorage.INSTANCE.saveLastCheckTime(context, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
        manager.startScan(context, 0);
        assertTrue(done[0].await(10, TimeUnit.SECONDS));
        assertEquals("items listed by the second scan", items.size(), listed[0]);
        Thread.sleep(200);
        manager.setCallback(null);
    }

    @Test
    public void aScanWithNoProgressCallbackStillRecordsAndSavesItsRisks() throws Exception {
        AntiVirusManager manager = AntiVirusManager.Companion.getInstance();
        manager.setCallback(null);
        long start = System.currentTimeMillis();
        AntiVirusStorage.INSTANCE.saveLastCheckTime(context, start - TimeUnit.HOURS.toMillis(2));
        manager.startScan(context, 0);
        ToolboxScene.idleUntil(() -> AntiVirusStorage.INSTANCE.getLastCheckTime(context) >= start);
        assertTrue("scan did not finish", AntiVirusStorage.INSTANCE.getLastCheckTime(context) >= start);

        List<String> risks = manager.getSelectedNameList();
        assertTrue("risks recorded: " + risks, risks.size() >= 2 && risks.size() <= 4);
        List<String> items = Arrays.asList(context.getResources().getStringArray(
                com.flashingandroid.server.ctslink.R.array.scan_anti_virus_item));
        assertTrue(items.containsAll(risks));
        // The saved result holds the same risks
        JSONArray saved = new JSONArray(new JSONObject(AntiVirusStorage.INSTANCE.getResultJson(context)).getString("risk"));
        assertEquals(risks.size(), saved.length());
    }
}
