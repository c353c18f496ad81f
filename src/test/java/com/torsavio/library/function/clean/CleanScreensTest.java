package com.torsavio.library.function.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.flashingandroid.server.ctslink.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torsavio.library.common.utils.FileSizeFormatter;
import com.torsavio.library.common.utils.Preferences;
import com.torsavio.library.function.filemanager.models.SelectItem;
import com.zalsarix.server.ctselves.function.clean.wechat.YYDSWxCleanActivity;
import com.zalsarix.server.ctselves.function.dump.YYDSDumpActivity;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.function.permission.YYDSOneKeyApplyPermissionActivity;
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.function.video.YYDSCaldeTorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import app.tools.LocalServerRule;

/** J9, J10, J11 from the screens that open them, on the files of their scenes. */
@RunWith(RobolectricTestRunner.class)
public class CleanScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File storage = Environment.getExternalStorageDirectory();
    @Rule
    public final LocalServerRule localServer = new LocalServerRule();

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the next activity the screen (or the app) starts. */
    private Intent started(Activity from) {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static CharSequence resultText(Intent intent) {
        assertEquals(YYDSOptResultActivity.class.getName(), intent.getComponent().getClassName());
        return ((SingleTextResultProvider) intent.getParcelableExtra("header_provider")).getText();
    }

    private static YYDSMainActivity toolbox() {
        YYDSMainActivity main = Robolectric.buildActivity(YYDSMainActivity.class).setup().get();
        main.<BottomNavigationView>findViewById(R.id.ll_bottom_bar).setSelectedItemId(R.id.tool_cabinet);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void junkCleanFromHomeAsksForStorageThenCleansTheCheckedGroupsAndReportsTheirSize() {
        new JunkCleanScene().run();
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        YYDSMainActivity main = Robolectric.buildActivity(YYDSMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_clean).performClick();

        YYDSOneKeyApplyPermissionActivity ask = open(YYDSOneKeyApplyPermissionActivity.class, started(main));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ask.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        YYDSDumpActivity dump = open(YYDSDumpActivity.class, started(main));
        await(() -> dump.findViewById(R.id.expandable_view) != null && dump.findViewById(R.id.iv_chose_state) != null);
        assertEquals("6.7", dump.<android.widget.TextView>findViewById(R.id.tv_file_size).getText().toString());

        dump.findViewById(R.id.iv_chose_state).performClick(); // the first group, the caches, out
        dump.findViewById(R.id.tv_action_but).performClick();
        long cleaned = 7_047_000 - 12_000 - 300_000;
        assertEquals(app.getString(R.string.yyds_clean_result, FileSizeFormatter.formatSize(cleaned, false)),
                resultText(started(dump)).toString());
        assertTrue(new File(app.getCacheDir(), "img/thumb.bin").exists());
        assertTrue(new File(storage, "Android/data/" + JunkCleanScene.INSTALLED_APP + "/cache/pages.bin").exists());
        assertTrue(new File(storage, "Android/data/" + JunkCleanScene.INSTALLED_APP + "/files/notes.db").exists());
        for (String gone : new String[]{"Android/data/" + JunkCleanScene.INSTALLED_APP + "/files/ads", "Android/data/com.example.gone",
                "splashad", "Download/old-installer.apk", "Download/run.log", "Documents/edit.tmp"}) {
            assertFalse(gone, new File(storage, gone).exists());
        }
        assertTrue(new File(storage, "DCIM/Camera/photo.jpg").exists());
        assertTrue(new File(storage, "Documents/notes.txt").exists());
    }

    @Test
    public void junkCleanWithinAnHourOfTheLastGoesStraightToTheResult() {
        new JunkCleanScene().run();
        Preferences.putLong("pre_garbage_clean_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(50));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        YYDSDumpActivity.Companion.launch(home, () -> Unit.INSTANCE);
        assertEquals(app.getString(R.string.yyds_clean_result_no), resultText(started(home)).toString());
        assertTrue(new File(storage, "Download/old-installer.apk").exists());

        Preferences.putLong("pre_garbage_clean_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61));
        YYDSDumpActivity.Companion.launch(home, () -> Unit.INSTANCE);
        assertEquals(YYDSDumpActivity.class.getName(), started(home).getComponent().getClassName());
    }

    /** WeChat clean opened from the toolbox tile on the WeChat scene, once its scan has sized the groups. */
    private YYDSWxCleanActivity scannedWeChatClean() {
        new WxCleanScene().run();
        YYDSMainActivity main = toolbox();
        GridView grid = main.findViewById(R.id.grid_view);
        grid.performItemClick(null, 3, 3); // BOX_WECHAT
        YYDSWxCleanActivity wx = open(YYDSWxCleanActivity.class, started(main));
        await(() -> wx.<android.widget.TextView>findViewById(R.id.tv_clean).getText().toString().contains("MB"));
        return wx;
    }

    @Test
    public void weChatCleanFromTheToolboxDeletesTheSelectedCategoriesAndReportsTheirSize() {
        YYDSWxCleanActivity wx = scannedWeChatClean();
        RecyclerView list = wx.findViewById(R.id.recycler);
        assertEquals(app.getString(R.string.yyds_wechat_clean_text, FileSizeFormatter.formatSize(2_750_000, false)),
                wx.<android.widget.TextView>findViewById(R.id.tv_clean).getText().toString());

        row(list, 2).performClick(); // Moments (259) out
        shadowOf(Looper.getMainLooper()).idle();
        wx.findViewById(R.id.tv_clean).performClick();
        assertEquals("本次共清理垃圾" + FileSizeFormatter.formatSize(2_050_000, false), resultText(started(wx)).toString());
        String user = "tencent/MicroMsg/5f1c0e8a/";
        for (String gone : new String[]{user + "emoji/e1.gif", user + "emoji/e2.gif", user + "crash.log", "tencent/MicroMsg/xlog/mm.xlog",
                "Android/data/com.tencent.mm/MicroMsg/appbrand/pkg/app.wxapkg", "Android/data/com.tencent.mm/cache/c1.bin"}) {
            assertFalse(gone, new File(storage, gone).exists());
        }
        for (String kept : new String[]{user + "sns/s1.jpg", user + "image2/ab/photo.jpg", user + "voice2/v1.amr"}) {
            assertTrue(kept, new File(storage, kept).exists());
        }
        WxCleanManager.getInstance().setTypeSelected(259, true);
    }

    @Test
    public void weChatCleanStaysOpenWhenTheUserDeselectsEveryCategory() {
        YYDSWxCleanActivity wx = scannedWeChatClean();
        RecyclerView list = wx.findViewById(R.id.recycler);

        for (int i = 0; i < 4; i++) {
            row(list, i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.yyds_wechat_clean_text, FileSizeFormatter.formatSize(0, false)),
                wx.<android.widget.TextView>findViewById(R.id.tv_clean).getText().toString());
        // nothing was cleaned, so the page neither reports a clean nor closes
        shadowOf(Looper.getMainLooper()).idleFor(1300, TimeUnit.MILLISECONDS);
        assertFalse("the page finished", wx.isFinishing());
        assertEquals("result page started", null, shadowOf(wx).getNextStartedActivity());
        for (int type : new int[]{257, 258, 259, 263}) {
            WxCleanManager.getInstance().setTypeSelected(type, true);
        }
    }

    @Test
    public void weChatCleanWithinAnHourOfTheLastShowsTheCleanResult() {
        new WxCleanScene().run();
        Preferences.putLong("pre_wechat_clean_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10));
        YYDSWxCleanActivity wx = Robolectric.buildActivity(YYDSWxCleanActivity.class).setup().get();
        assertEquals("微信已清理干净", resultText(started(wx)).toString());
        assertTrue(wx.isFinishing());
    }

    @Test
    public void videoCleanFromTheToolboxDeletesTheSelectedVideosAndReportsTheCount() {
        new VideoCleanScene().run();
        YYDSMainActivity main = toolbox();
        main.findViewById(R.id.tv_calde_tor).performClick();
        Intent intent = started(main);
        assertEquals(16, intent.getIntExtra("type", 0));
        YYDSCaldeTorActivity video = open(YYDSCaldeTorActivity.class, intent);
        RecyclerView grid = video.findViewById(R.id.recycler);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        // the found count shows above the list's panel, not under it
        View count = video.findViewById(R.id.tv_number_center);
        int[] countAt = new int[2], panelAt = new int[2];
        count.getLocationInWindow(countAt);
        video.findViewById(R.id.bottom_parent).getLocationInWindow(panelAt);
        assertTrue(count.getHeight() > 0 && countAt[1] + count.getHeight() <= panelAt[1]);

        video.findViewById(R.id.tv_all_selected).performClick();
        row(grid, 0).performClick(); // the first video out again
        SelectItem kept = (SelectItem) ((MultiTypeAdapter) grid.getAdapter()).getItems().get(0);
        assertFalse(kept.isSelected());
        video.findViewById(R.id.tv_clean).performClick();
        CharSequence text = resultText(started(video));
        assertEquals(app.getString(R.string.yyds_clean_video_num) + "\n3个", text.toString());
        assertTrue(new File(kept.getMedium().getPath()).exists());
        int videosLeft = 0;
        for (String path : new String[]{"DCIM/Camera/VID_20261201.mp4", "DCIM/Camera/VID_20261202.3gp", "Movies/trip.mkv", "Download/clip.MOV"}) {
            videosLeft += new File(storage, path).exists() ? 1 : 0;
        }
        assertEquals(1, videosLeft);
        assertTrue(new File(storage, "DCIM/Camera/IMG_20261201.jpg").exists());
        assertTrue(new File(storage, "Download/manual.pdf").exists());
    }

    @Test
    public void videoCleanWithNothingSelectedDeletesNothing() {
        new VideoCleanScene().run();
        YYDSCaldeTorActivity video = Robolectric.buildActivity(YYDSCaldeTorActivity.class,
                new Intent(app, YYDSCaldeTorActivity.class).putExtra("type", 16)).setup().get();
        RecyclerView grid = video.findViewById(R.id.recycler);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        video.findViewById(R.id.tv_clean).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(video.isFinishing());
        assertTrue(new File(storage, "Movies/trip.mkv").exists());
    }
}
