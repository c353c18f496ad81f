package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;
import com.torsavio.library.common.utils.Preferences;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.mine.activity.YYDSAdSetUpActivity;
import com.zalsarix.server.ctselves.function.mine.activity.YYDSProposeActivity;
import com.zalsarix.server.ctselves.function.mine.activity.YYDSSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.core.AdManager;
import app.mine.dialog.UnsubscribeDialog;

/** J19 feedback, J20 close account and the recommendation switch of J18. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFeedbackTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    private void submit(FeedbackViewModel vm) {
        vm.onSubmitClick(new android.view.View(context));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void feedbackChecksNetworkThenContentThenContact() {
        FeedbackViewModel vm = new FeedbackViewModel();
        setOnline(false);
        vm.getContentField().set("app is slow");
        vm.getContactField().set("13800000000");
        submit(vm);
        assertEquals(Integer.valueOf(R.string.yyds_network_disconnect_error), vm.getToastEvent().getValue());

        setOnline(true);
        vm.getContentField().set("   ");
        submit(vm);
        assertEquals(Integer.valueOf(R.string.yyds_feedback_content_invalid), vm.getToastEvent().getValue());

        vm.getContentField().set("app is slow");
        vm.getContactField().set("");
        submit(vm);
        assertEquals(Integer.valueOf(R.string.yyds_feedback_contact_invalid), vm.getToastEvent().getValue());
        assertNull(vm.getCloseEvent().getValue());

        vm.getContactField().set("13800000000");
        submit(vm);
        assertEquals(Integer.valueOf(3), vm.getCloseEvent().getValue());
    }

    @Test
    public void feedbackFormSaysWhatIsMissingThenSucceedsAndCloses() {
        new FeedbackScene().run();
        YYDSProposeActivity form = Robolectric.buildActivity(YYDSProposeActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.et_str)).setText("app is slow");
        form.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(context.getString(R.string.yyds_feedback_contact_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((TextView) form.findViewById(R.id.et_phone)).setText("13800000000");
        form.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(context.getString(R.string.yyds_feedback_result_success), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    private static UnsubscribeDialog openDialog(YYDSSettingActivity settings, RecyclerView list, int row) {
        SettingsRowsTest.row(list, row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (UnsubscribeDialog) settings.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void closeAccountRowAsksFirstAndConfirmClearsTheStoredUserState() {
        new UnsubscribeScene().run();
        YYDSSettingActivity settings = Robolectric.buildActivity(YYDSSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = settings.findViewById(R.id.rv_list);
        int last = list.getAdapter().getItemCount() - 1;

        // cancel, and the back key, leave everything as it was
        UnsubscribeDialog dialog = openDialog(settings, list, last);
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        dialog = openDialog(settings, list, last);
        dialog.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertTrue(Preferences.getBoolean(UnsubscribeScene.STORED_KEY, false));
        assertTrue(App.isPolicyAgreed());
        assertFalse(shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());

        openDialog(settings, list, last).getDialog().findViewById(R.id.btn_confirm).performClick();
        assertFalse(Preferences.getBoolean(UnsubscribeScene.STORED_KEY, false));
        assertFalse(App.isPolicyAgreed());
        assertTrue(shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
    }

    @Test
    public void recommendationSwitchIsStoredAndReadBack() {
        // a fresh process: the ad manager starts with recommendations on
        AdManager.getInstance().setRecommendEnabled(true);
        ActivityController<YYDSAdSetUpActivity> first = Robolectric.buildActivity(YYDSAdSetUpActivity.class).setup();
        assertTrue(first.get().getRecommendSwitch().isChecked());
        first.get().getRecommendSwitch().setChecked(false);
        assertFalse(AdManager.getInstance().isRecommendEnabled());
        first.pause().stop().destroy();

        AdManager.getInstance().setRecommendEnabled(true);
        YYDSAdSetUpActivity second = Robolectric.buildActivity(YYDSAdSetUpActivity.class).setup().get();
        assertFalse(second.getRecommendSwitch().isChecked());
    }
}
