package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feature.power.saving.battery.YYDSBatteryManger;

import com.flashingandroid.server.ctslink.R;
import com.torsavio.library.common.utils.Preferences;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.function.power.PowerOptResultProvider;
import com.zalsarix.server.ctselves.function.power.YYDSPowerSavingActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;

import core.function.power.PowerDataManager;
import core.function.power.PowerOptimizeViewModel;
import core.model.CleanItem;
import core.model.LockScreenSettings;
import lib.common.core.state.optimize.OptimizeState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * J14: from the Toolbox the screen shows the device's battery level, writes the picked screen
 * timeout to the system setting and optimises to the result; a recent run sends the entry straight
 * to the result. Also the grid, the saved choice and the wait for the settings grant.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerSavingTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();


    private final Context context = RuntimeEnvironment.getApplication();

    private static int screenTimeout() {
        return Settings.System.getInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0);
    }

    /** Opens the timeout picker, marks the row at that index and confirms. */
    private static void pickTimeout(YYDSPowerSavingActivity power, int row) {
        power.findViewById(R.id.layout_screen_timeout).performClick();
        ToolboxScene.idleFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 720, decor.getMeasuredHeight());
        decor.<RecyclerView>findViewById(R.id.recycler_view).getChildAt(row).performClick();
        decor.findViewById(R.id.empty_text).performClick();
        ToolboxScene.idleFor(100);
    }

    @Test
    public void powerSavingFromToolboxShowsTheBatteryWritesThePickedTimeoutAndOptimises() {
        new PowerSavingScene().run();
        YYDSMainActivity main = ToolboxScene.openToolbox();
        main.findViewById(R.id.tv_power_saving).performClick();
        Intent open = ToolboxScene.started(main, YYDSPowerSavingActivity.class);
        YYDSPowerSavingActivity power = Robolectric.buildActivity(YYDSPowerSavingActivity.class, open).setup().get();
        ToolboxScene.idleFor(100);
        assertEquals(PowerSavingScene.BATTERY_PERCENT + "%", ((TextView) power.findViewById(R.id.tv_power_number)).getText().toString());

        pickTimeout(power, 2);
        assertEquals(60000, screenTimeout());
        assertEquals("1分钟", ((TextView) power.findViewById(R.id.tv_selected)).getText().toString());

        power.findViewById(R.id.btn_scan).performClick();
        ToolboxScene.idleFor(3500);
        Intent result = ToolboxScene.started(power, YYDSOptResultActivity.class);
        assertTrue(result.getParcelableExtra("header_provider") instanceof PowerOptResultProvider);
        assertTrue(power.isFinishing());

        main.findViewById(R.id.tv_power_saving).performClick();
        assertTrue(ToolboxScene.started(main, YYDSOptResultActivity.class).getParcelableExtra("header_provider") instanceof PowerOptResultProvider);
    }

    @Test
    public void withoutTheSettingsGrantThePickedTimeoutIsWrittenOnceGranted() {
        new PowerSavingScene().run();
        PowerSavingScene.setWriteSettingsGranted(false);
        YYDSPowerSavingActivity power = Robolectric.buildActivity(YYDSPowerSavingActivity.class).setup().get();
        ToolboxScene.idleFor(100);
        pickTimeout(power, 3);
        assertEquals(PowerSavingScene.USER_TIMEOUT_MS, screenTimeout());
        // The grant is an app-op: the system's "modify system settings" screen is opened for it.
        Intent grant = shadowOf(power).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.getAction());

        PowerSavingScene.setWriteSettingsGranted(true);
        shadowOf(power).receiveResult(grant, Activity.RESULT_CANCELED, null);
        assertEquals(120000, screenTimeout());
        assertEquals("2分钟", ((TextView) power.findViewById(R.id.tv_selected)).getText().toString());
    }

    @Test
    public void timeoutChoiceIsSharedWithThePickerAndClearsTheLockTimeItem() {
        assertNull(PowerDataManager.INSTANCE.selectedTimeoutName());
        assertNull(LockScreenSettings.Companion.getLockTimeName());
        List<CleanItem> before = PowerDataManager.INSTANCE.powerItems();
        assertEquals("锁屏时间", before.get(0).title());
        assertTrue(before.get(0).needsOptimization());

        PowerDataManager.INSTANCE.saveSelectedTimeoutName("1分钟");
        assertEquals("1分钟", PowerDataManager.INSTANCE.selectedTimeoutName());
        assertEquals("1分钟", LockScreenSettings.Companion.getLockTimeName());
        List<CleanItem> after = PowerDataManager.INSTANCE.powerItems();
        assertFalse(after.get(0).needsOptimization());
        // Fresh lists compare by value, as the fragment's indexOf does.
        assertEquals(1, after.indexOf(PowerDataManager.INSTANCE.powerItems().get(1)));
    }

    @Test
    public void batteryPercentComesFromTheStickyBroadcast() {
        assertEquals(0, PowerDataManager.INSTANCE.batteryPercent());
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 40);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 80);
        context.sendStickyBroadcast(battery);
        assertEquals(50, PowerDataManager.INSTANCE.batteryPercent());
    }

    @Test
    public void optimiseCountsToOneHundredAndBlocksAnotherRunForFiveMinutes() {
        PowerOptimizeViewModel viewModel = new PowerOptimizeViewModel();
        viewModel.startOptimize();
        assertEquals(Integer.valueOf(0), viewModel.getProgress().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Integer.valueOf(50), viewModel.getProgress().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(Integer.valueOf(100), viewModel.getProgress().getValue());

        assertFalse(OptimizeState.instance.canOptimize());
        Preferences.putLong(YYDSBatteryManger.KEY_POWER_SAVING_TIME, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(6));
        assertTrue(OptimizeState.instance.canOptimize());
    }
}
