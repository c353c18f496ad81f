/*
 * Wraps one SettingItem for data binding in a settings row and turns a tap on that row into the
 * action for its type. The constructor copies the item's name and right-hand text into observable
 * fields and sets upgradeVisible from whether the type is UPGRADE. onItemClick then switches on
 * the type to open a web page through openUrl, start another screen, show a toast or show the
 * account dialog on the stored activity. Some types also log a tracking event.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.flashingandroid.server.ctslink.R;
import com.torsavio.library.common.utils.Toaster;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.mine.activity.YYDSAdSetUpActivity;
import com.zalsarix.server.ctselves.function.mine.activity.YYDSProposeActivity;
import com.zalsarix.server.ctselves.function.mine.model.SettingItemType;
import com.zalsarix.server.ctselves.utils.YYDSViewKt;

import app.mine.dialog.UnsubscribeDialog;
import app.mine.item.SettingItem;
import analytics.EventTracker;

import org.jetbrains.annotations.NotNull;

public final class SettingItemViewModel {
    @NotNull
    public ObservableField<String> title;
    @NotNull
    public SettingItemType type;
    @NotNull
    public ObservableField<String> rightText;
    @NotNull
    public ObservableField<Boolean> upgradeVisible;
    @NotNull
    public final FragmentActivity activity;


    @NotNull
    public final ObservableField<String> getTitle() {
        return this.title;
    }

    @NotNull
    public final ObservableField<String> getRightText() {
        return this.rightText;
    }

    @NotNull
    public final ObservableField<Boolean> getUpgradeVisible() {
        return this.upgradeVisible;
    }

    /**
     * Dispatches on the type fixed at construction. URL types resolve their address from string
     * resources through the application object, so the clicked view supplies a context only in the
     * PROPOSE, FEED_USE and UPGRADE cases.
     */
    public final void onItemClick(@NotNull final View it) {
        switch (this.type) {
            case APP_PERMISSION:
                openUrl(App.companion.getApp(), App.companion.getApp().getString(R.string.yyds_permission_page_url));
                return;
            case AGREEMENT:
                openUrl(App.companion.getApp(), App.companion.getApp().getString(R.string.yyds_terms_of_service_page_url));
                // Logged after openUrl returns, so the click is recorded even when no app could
                // open the link, because openUrl swallows that failure.
                EventTracker.onEvent("event_service_policy_click");
                return;
            case DESTORY_ACCOUNT:
                FragmentActivity activity = this.activity;
                // The dialog is shown only while the activity is alive; a tap while it is
                // finishing or destroyed does nothing.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    // A new dialog is created on each tap and shown under the default tag, because
                    // the tag argument is null.
                    new UnsubscribeDialog().showDialog(activity, null);
                    return;
                }
                return;
            case PERSION_MSG_DES:
                openUrl(App.companion.getApp(), App.companion.getApp().getString(R.string.yyds_persion_msg_page_url));
                return;
            case PRIVACY_POLICY:
                openUrl(App.companion.getApp(), App.companion.getApp().getString(R.string.yyds_privacy_policy_page_url));
                EventTracker.onEvent("event_privacy_policy_click");
                return;
            case PROPOSE:
                YYDSProposeActivity.Companion companion = YYDSProposeActivity.Companion;
                Context context = it.getContext();
                companion.start(context);

                EventTracker.onEvent("event_setting_feedback_click");
                return;
            case FEED_USE:
                // 推荐开关
                EventTracker.onEvent("event_ad_config_click");
                YYDSAdSetUpActivity.Companion companion1 = YYDSAdSetUpActivity.Companion;
                Context context1 = it.getContext();
                companion1.start(context1);
                return;
            case THIRD_SERVICE_LIST:
                openUrl(App.companion.getApp(), App.companion.getApp().getString(R.string.yyds_service_list_page_url));
                return;
            case UPGRADE:
                Toaster toaster = Toaster.INSTANCE;
                Context context2 = it.getContext();
                // UPGRADE only shows a version hint toast; no update check happens here.
                toaster.show(context2, YYDSViewKt.getString(it, R.string.yyds_cur_version_update_hint));
                EventTracker.onEvent("event_renew_click");
                return;
            default:
                break;
        }
    }

    /**
     * Fires an ACTION_VIEW intent for the URL. NEW_TASK is needed because callers pass the
     * application context, and starting an activity from a non-activity context requires that
     * flag. If no app can handle the link, the exception is printed and the call returns normally.
     */
    public final void openUrl(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    public SettingItemViewModel(@NotNull SettingItem item, final FragmentActivity activity) {
        this.activity = activity;
        this.title = new ObservableField<>(item.getName());
        this.type = item.getType();
        this.rightText = new ObservableField<>(item.getRightText());
        // Computed once from the type: an UPGRADE item gets true and every other type gets false.
        this.upgradeVisible = new ObservableField<>(this.type == SettingItemType.UPGRADE);
    }

}
