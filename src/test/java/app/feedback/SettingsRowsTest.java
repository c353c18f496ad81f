package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;
import com.sdk.net.HttpClient;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.function.mine.activity.YYDSAdSetUpActivity;
import com.zalsarix.server.ctselves.function.mine.activity.YYDSProposeActivity;
import com.zalsarix.server.ctselves.function.mine.activity.YYDSSettingActivity;
import com.zalsarix.server.ctselves.function.mine.model.SettingItemType;
import com.zenralix.policy.PolicyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.core.AdManager;
import app.mine.dialog.UnsubscribeDialog;
import app.mine.item.SettingItem;
import app.mine.ui.SettingAdapter;
import app.wifi.scan.network.AppUsageCounter;
import standin.server.StandInServer;

/** J18: the settings rows, their order and visibility, and what each row does. */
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
    public void rowsComeInScreenOrderAndTheSwitchRowNeedsASecondStartAndThePolicy() {
        PolicyManager.init(app);
        // App.onCreate counted this start: one start hides the recommendation row and its switch
        assertEquals(Arrays.asList(SettingItemType.PROPOSE, SettingItemType.AGREEMENT, SettingItemType.PRIVACY_POLICY,
                SettingItemType.APP_PERMISSION, SettingItemType.PERSION_MSG_DES, SettingItemType.THIRD_SERVICE_LIST,
                SettingItemType.UPGRADE, SettingItemType.DESTORY_ACCOUNT), rows());
        assertFalse(AdManager.getInstance().isRecommendEnabled());

        AppUsageCounter.recordStart(app);
        assertEquals(SettingItemType.FEED_USE, rows().get(3));

        PolicyManager.get().getPreference("page_default").edit()
                .putBoolean("is_show_allow_recommend_switch", false).commit();
        assertFalse(rows().contains(SettingItemType.FEED_USE));
    }

    /** The row at position, laid out and bound (the list is laid out taller than the screen). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        SettingAdapter.SettingViewHolder holder = (SettingAdapter.SettingViewHolder) list.findViewHolderForAdapterPosition(position);
        holder.getBinding().executePendingBindings();
        return holder.itemView;
    }

    private Intent clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void homeSettingsButtonOpensTheRowsAndEachRowDoesWhatItSays() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        HttpClient.setServer(server.baseUrl());
        try {
            new SettingsScene().run();
            YYDSMainActivity main = Robolectric.buildActivity(YYDSMainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(app).clearNextStartedActivities();
            main.findViewById(R.id.iv_setting).performClick();
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(YYDSSettingActivity.class.getName(), open.getComponent().getClassName());

            YYDSSettingActivity settings = Robolectric.buildActivity(YYDSSettingActivity.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = settings.findViewById(R.id.rv_list);
            assertEquals(9, list.getAdapter().getItemCount());

            assertEquals(YYDSProposeActivity.class.getName(), clickRow(list, 0).getComponent().getClassName());
            assertView("http://127.0.0.1/terms_of_service.html", clickRow(list, 1));
            assertView("http://127.0.0.1/privacy_policy.html", clickRow(list, 2));
            assertEquals(YYDSAdSetUpActivity.class.getName(), clickRow(list, 3).getComponent().getClassName());
            assertView("http://127.0.0.1/permission.html", clickRow(list, 4));
            assertView("http://127.0.0.1/personal_info.html", clickRow(list, 5));
            assertView("http://127.0.0.1/third_service_list.html", clickRow(list, 6));

            View version = row(list, 7);
            assertEquals("V1.0.211129.609", ((TextView) version.findViewById(R.id.tv_desc)).getText().toString());
            assertEquals(null, clickRow(list, 7));
            assertEquals(app.getString(R.string.yyds_cur_version_update_hint), ShadowToast.getTextOfLatestToast());

            clickRow(list, 8);
            UnsubscribeDialog dialog = (UnsubscribeDialog) settings.getSupportFragmentManager().findFragmentByTag("dialog");
            assertNotNull(dialog);
            assertTrue(dialog.getDialog().isShowing());
        } finally {
            HttpClient.setServer(null);
            server.stop();
        }
    }
}
