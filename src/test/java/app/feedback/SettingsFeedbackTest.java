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

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.mine.activity.YYDSAdSetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import app.ads.core.AdManager;
import app.util.AccountUtils;

/** J19 feedback checks, J20 logout and the recommendation switch of J18. */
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
    public void logoutClearsTheUsersData() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assertFalse(shadowOf(am).isApplicationUserDataCleared());
        // the confirm button's listener logs out the app's own package (another one is refused)
        assertFalse(AccountUtils.logout("com.example.other"));
        assertFalse(shadowOf(am).isApplicationUserDataCleared());
        assertTrue(AccountUtils.logout(context.getPackageName()));
        assertTrue(shadowOf(am).isApplicationUserDataCleared());
    }

    @Test
    public void recommendationSwitchIsStoredAndReadBack() {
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
