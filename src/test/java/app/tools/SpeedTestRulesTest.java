package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.flashingandroid.server.ctslink.R;
import com.sdk.net.HttpClient;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zenralix.policy.PolicyManager;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity;
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityViewModel;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.StandInServer;

/**
 * J5 speed test: Home opens it, ping / download / upload are measured against this machine (shell
 * ping, the stand-in server) and the result page shows them; then the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestRulesTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void sceneWithServer() throws Exception {
        server.start();
        HttpClient.setServer(server.baseUrl());
        new SpeedTestScene().run();
    }

    @After
    public void stopServer() {
        HttpClient.setServer(null);
        server.stop();
    }

    private static Intent started(Activity from, Class<?> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Idles the main looper (in step with the wall clock) until from starts type, at most seconds. */
    private static Intent await(Activity from, Class<?> type, int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = started(from, type);
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String grade(Activity activity, int id) {
        return ((TextView) activity.findViewById(id).findViewById(R.id.tv_grade)).getText().toString();
    }

    private static YYDSWifiVelocityActivity openFromHome() {
        YYDSMainActivity main = Robolectric.buildActivity(YYDSMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_network_speed_test).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toVelocity = started(main, YYDSWifiVelocityActivity.class);
        assertNotNull(toVelocity);
        return Robolectric.buildActivity(YYDSWifiVelocityActivity.class, toVelocity).setup().get();
    }

    @Test
    public void homeOpensTheTestWhichMeasuresAgainstThisMachineAndShowsTheResultPage() {
        YYDSWifiVelocityActivity velocity = openFromHome();
        velocity.findViewById(R.id.start_button).performClick();
        Intent toResult = await(velocity, YYDSOptResultActivity.class, 30);
        assertNotNull("no result page", toResult);
        String ping = grade(velocity, R.id.result_ping);
        String download = grade(velocity, R.id.result_download_speed);
        String upload = grade(velocity, R.id.result_upload_speed);
        for (String value : new String[]{ping, download, upload}) {
            assertTrue(value, Float.parseFloat(value.split(" ")[0]) > 0f);
        }
        assertTrue(ping, ping.endsWith(" ms"));
        assertTrue(download, download.endsWith(" MB/s"));

        Activity result = Robolectric.buildActivity(YYDSOptResultActivity.class, toResult).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(result.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.containsAll(List.of(ping, download, upload)));
        // the values stand out from what is behind them at least as the page's own title does from the header
        int header = ((ColorDrawable) result.findViewById(R.id.header_container).getBackground()).getColor();
        int behind = ((ColorDrawable) ((View) result.findViewById(R.id.result_download_speed).getParent()).getBackground()).getColor();
        int title = ((TextView) result.findViewById(R.id.title_bar).findViewById(R.id.tv_title)).getCurrentTextColor();
        int value = ((TextView) result.findViewById(R.id.result_download_speed).findViewById(R.id.tv_grade)).getCurrentTextColor();
        assertTrue(ColorUtils.calculateContrast(value, behind) >= ColorUtils.calculateContrast(title, header));
    }

    @Test
    public void withTheServerDownTransfersMeasureZeroWhichEndsTheTest() {
        server.stop();
        YYDSWifiVelocityViewModel model = new YYDSWifiVelocityViewModel();
        // A zero result is the failure the test reports: resetResults, then the disconnected dialog.
        assertEquals(0f, model.measureDownloadSpeed(), 0f);
        assertEquals(0f, model.measureUploadSpeed(), 0f);
    }

    @Test
    @Config(qualifiers = "de-rDE") // the speeds are read back on a phone that writes "5,3"
    public void downloadAndUploadSpeedsAreMegabytesPerSecondOfTheTransfer() {
        YYDSWifiVelocityViewModel model = new YYDSWifiVelocityViewModel();
        long start = System.nanoTime();
        float download = model.measureDownloadSpeed();
        double seconds = (System.nanoTime() - start) / 1e9;
        double megabytes = SpeedTestScene.DOWNLOAD_BYTES / (1024.0 * 1024.0);
        // The whole body arrived within the outer time (plus the app's 1 ms clock step), so at least
        // this fast (one decimal kept).
        assertTrue(download + " MB/s", download >= megabytes / (seconds + 0.001) - 0.05);
        assertEquals(download * 10, Math.round(download * 10), 1e-3);
        assertTrue(model.measureUploadSpeed() > 0f);
    }

    @Test
    public void downloadUrlComesFromThePolicyListThenTheBackupThenTheBuiltInHost() throws Exception {
        YYDSWifiVelocityViewModel model = new YYDSWifiVelocityViewModel();
        android.content.SharedPreferences page = PolicyManager.get().getPreference("page_default");
        page.edit().putString("key_download_list", new JSONArray().put("http://127.0.0.1:1/a").put("http://127.0.0.1:1/b").toString()).commit();
        Set<String> picked = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            picked.add(model.getTestUrl());
        }
        assertEquals(Set.of("http://127.0.0.1:1/a", "http://127.0.0.1:1/b"), picked);
        page.edit().putString("key_download_list", "[]").putString("key_backup_download_url", "http://127.0.0.1:1/backup").commit();
        assertEquals("http://127.0.0.1:1/backup", model.getTestUrl());
        page.edit().remove("key_backup_download_url").commit();
        assertEquals("https://cdn.suapp.mobi/app/wifispeedtest", model.getTestUrl());
        page.edit().remove("key_download_list").remove("key_upload_url").commit();
        assertEquals("https://cdn.suapp.mobi/app/wifispeedtest", model.getTestUrl());
        assertEquals("https://cmapi.suapp.mobi/wifi/upload", model.getUploadUrl());
    }

    @Test
    public void pingIsTheFirstReplyTimeOfTheHostsPingToTheServerHost() {
        // HttpClient's server is 127.0.0.1: a loopback round trip takes well under 10 ms.
        float ping = new YYDSWifiVelocityViewModel().measurePingTime();
        assertTrue(String.valueOf(ping), ping > 0f && ping < 10f);
    }
}
