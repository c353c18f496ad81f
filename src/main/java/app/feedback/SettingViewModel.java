/*
 * Builds the ordered list of settings rows and publishes it through the items LiveData for the
 * screen to observe. loadSettingItems reads each label from the application's string resources. It
 * includes the recommendation row only when a remote policy flag allows it and the app has been
 * used more than once; otherwise it turns recommendations off through AdManager. The list is
 * published with setValue, so the call must run on the main thread.
 */
package app.feedback;

import androidx.lifecycle.MutableLiveData;

import com.flashingandroid.server.ctslink.R;
import com.zenralix.policy.PolicyManager;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.mine.model.SettingItemType;

import j.p.a.a.dialog.ContextViewModel;
import app.mine.item.SettingItem;
import app.wifi.scan.network.AppUsageCounter;
import app.ads.core.AdManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SettingViewModel extends ContextViewModel {
    @NotNull
    public final MutableLiveData<List<SettingItem>> items = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<List<SettingItem>> getItems() {
        return this.items;
    }

    /**
     * Rows keep insertion order: feedback, agreement, privacy policy, the optional recommendation
     * switch, permissions, personal information, third-party services, version and account
     * deletion. A fresh list is built and published on each call.
     */
    public final void loadSettingItems() {
        final List<SettingItem> list = new ArrayList<>();
        SettingItemType type = SettingItemType.PROPOSE;
        String string = App.companion.getApp().getString(R.string.yyds_user_feedback);
        list.add(new SettingItem(type, string, ""));
        SettingItemType type2 = SettingItemType.AGREEMENT;
        String string2 = App.companion.getApp().getString(R.string.yyds_user_agreement);
        list.add(new SettingItem(type2, string2, ""));
        SettingItemType type3 = SettingItemType.PRIVACY_POLICY;
        String string3 = App.companion.getApp().getString(R.string.yyds_privacy_policy);
        list.add(new SettingItem(type3, string3, ""));

        // Both checks must pass. For example, with the flag true but a usage count of 1, the row
        // is left out and the else branch disables recommendations, so hiding the switch also
        // turns the feature off.
        if (isRecommendSwitchShown() && AppUsageCounter.getUsageCount(App.companion.getApp()) > 1) {
            SettingItemType type4 = SettingItemType.FEED_USE;
            String string4 = App.companion.getApp().getString(R.string.yyds_setting_use_title);
            list.add(new SettingItem(type4, string4, ""));
        } else {
            AdManager.getInstance().setRecommendEnabled(false);
        }

        SettingItemType type5 = SettingItemType.APP_PERMISSION;
        String string5 = App.companion.getApp().getString(R.string.app_permission);
        list.add(new SettingItem(type5, string5, ""));
        SettingItemType type6 = SettingItemType.PERSION_MSG_DES;
        String string6 = App.companion.getApp().getString(R.string.persion_msg);
        list.add(new SettingItem(type6, string6, ""));
        SettingItemType type7 = SettingItemType.THIRD_SERVICE_LIST;
        String string7 = App.companion.getApp().getString(R.string.third_service);
        list.add(new SettingItem(type7, string7, ""));
        SettingItemType type8 = SettingItemType.UPGRADE;
        String string8 = App.companion.getApp().getString(R.string.yyds_cur_version);
        // The version row's right-hand text is formatted from a resource template with a fixed
        // version string.
        String string9 = App.companion.getApp().getString(R.string.yyds_about_app_version, "1.0.211129.609");
        list.add(new SettingItem(type8, string8, string9));
        SettingItemType type9 = SettingItemType.DESTORY_ACCOUNT;
        String string11 = App.companion.getApp().getString(R.string.destory_account);
        list.add(new SettingItem(type9, string11, ""));
        items.setValue(list);
    }

    /**
     * Reads the flag from the page_default policy preferences and falls back to true, which shows
     * the switch, when the key is absent.
     */
    public final boolean isRecommendSwitchShown() {
        return PolicyManager.get().getPreference("page_default")
                .getBoolean("is_show_allow_recommend_switch", true);
    }
}
