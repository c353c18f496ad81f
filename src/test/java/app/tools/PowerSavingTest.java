package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import app.feature.power.saving.battery.YYDSBatteryManger;

import com.torsavio.library.common.utils.Preferences;

import core.function.power.PowerDataManager;
import core.function.power.PowerOptimizeViewModel;
import core.model.CleanItem;
import core.model.LockScreenSettings;
import lib.common.core.state.optimize.OptimizeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** J14: battery level, the grid, the saved screen-timeout choice, the optimise progress. */
@RunWith(RobolectricTestRunner.class)
public class PowerSavingTest {

    private final Context context = RuntimeEnvironment.getApplication();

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
    public void optimiseCountsToOneHundredAndRecentRunBlocksAnother() {
        PowerOptimizeViewModel viewModel = new PowerOptimizeViewModel();
        viewModel.startOptimize();
        assertEquals(Integer.valueOf(0), viewModel.getProgress().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Integer.valueOf(50), viewModel.getProgress().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(Integer.valueOf(100), viewModel.getProgress().getValue());

        assertTrue(OptimizeState.instance.canOptimize());
        Preferences.putLong(YYDSBatteryManger.KEY_POWER_SAVING_TIME, System.currentTimeMillis());
        assertFalse(OptimizeState.instance.canOptimize());
    }
}
