package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zalsarix.server.ctselves.function.mine.model.SettingItemType;
import com.zenralix.policy.PolicyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.core.AdManager;
import app.mine.item.SettingItem;
import app.wifi.scan.network.AppUsageCounter;

/** J18: the settings rows, their order, and the URL rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<SettingItemType> rows() {
        SettingViewModel vm = new SettingViewModel();
        vm.loadSettingItems();
        List<SettingItemType> types = new ArrayList<>();
        for (SettingItem item : vm.getItems().getValue()) {
            types.add(item.getType());
        }
        return types;
    }

    @Test
    public void rowsComeInScreenOrderAndTheSwitchRowNeedsASecondStart() {
        PolicyManager.init(app);
        // App.onCreate counted this start: one start hides the recommendation row and its switch
        assertEquals(Arrays.asList(SettingItemType.PROPOSE, SettingItemType.AGREEMENT, SettingItemType.PRIVACY_POLICY,
                SettingItemType.APP_PERMISSION, SettingItemType.PERSION_MSG_DES, SettingItemType.THIRD_SERVICE_LIST,
                SettingItemType.UPGRADE, SettingItemType.DESTORY_ACCOUNT), rows());
        assertFalse(AdManager.getInstance().isRecommendEnabled());

        AppUsageCounter.recordStart(app);
        assertEquals(SettingItemType.FEED_USE, rows().get(3));
    }

    @Test
    public void urlRowsOpenTheirPageInTheBrowser() {
        SettingItemViewModel row = new SettingItemViewModel(
                new SettingItem(SettingItemType.APP_PERMISSION, "permission", ""), null);
        row.onItemClick(new View(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://127.0.0.1/permission.html", started.getDataString());
    }
}
