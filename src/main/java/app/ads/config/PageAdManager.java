package app.ads.config;

import android.app.Activity;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.zalsarix.server.ctselves.App;

import j.n.f.c;
import j.n.f.g_2;
import j.n.f.h_2;
import j.n.f.j_2;

import j.p.a.a.core.DeviceIdPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class PageAdManager {

    public static final PageAdManager INSTANCE = new PageAdManager();

    /**
     * Reads the "page_ads_configuration" preference. In strict verify mode the strict key is read
     * instead of the normal one. A missing preference or byte array leaves j_2 untouched.
     */
    public final void applyAdConfiguration() {
        PolicyPreferences preference = PolicyManager.get().getPreference("page_ads_configuration");
        try {
            byte[] byteArray = preference != null ? preference.getByteArray(DeviceIdPolicy.isStrictVerifyMode() ? "key_strict_ads_configuration" : "key_ads_configuration", null) : null;
            if (byteArray != null) {
                j_2.b().i(byteArray);
            }

            // Because the default is true, f(false) is called only when the stored value is
            // explicitly false. This method never calls f(true).
            Boolean showRecommendSwitch = preference != null ? preference.getBoolean("is_show_allow_recommend_switch", true) : null;
            if (showRecommendSwitch != null && !showRecommendSwitch) {
                j_2.b().f(false);
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * If the page is disabled or has no loader, this returns without invoking callback at all.
     */
    public final void showAd(Activity activity, String pageName, g_2<c> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (!INSTANCE.isAdEnabled(pageName)) {
            return ;
        }
        h_2<c> adLoader = j_2.b().g(pageName);
        if (adLoader != null) {
            if (!adLoader.a()) {
                adLoader.b(activity);
            }
            App.AppCompanion appCompanion = App.companion;
            adLoader.e(SystemInfo.o(appCompanion.getApp()) - SystemInfo.a(appCompanion.getApp(), 32), -1);
            adLoader.d(new ShowAdCallback(callback, activity));
            adLoader.c();
        }
    }


    /**
     * On the disabled and no-loader paths runnable runs here exactly once. Otherwise
     * ShowAdOrRunCallback decides when it runs.
     */
    public final void showAdOrRun(Activity activity, String pageName, Runnable runnable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        if (!isAdEnabled(pageName)) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        h_2<c> adLoader = j_2.b().g(pageName);
        if (adLoader != null) {
            if (!adLoader.a()) {
                adLoader.b(activity);
            }
            adLoader.d(new ShowAdOrRunCallback(runnable, activity));
            adLoader.g(0L);
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * A page is enabled only when key_enable is true and key_interval is absent or expired. A
     * missing preference throws inside the try, so it counts as disabled, as does any read error.
     */
    public final boolean isAdEnabled(String pageName) {
        PolicyPreferences policyPreferences = PolicyManager.get().getPreference(pageName);
        try {
            boolean key_enable = policyPreferences.getBoolean("key_enable", false);
            PolicyPreferences.TimeInterval it = policyPreferences.getTimeInterval("key_interval");
            if (!key_enable || (it != null && !it.isIntervalExpired())) {
                return false;
            }
        } catch (Exception ignore) {
            return false;
        }
        return true;
    }

    public final void preloadAd(Activity activity, String pageName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isAdEnabled(pageName)) {
            h_2<c> adLoader = j_2.b().g(pageName);
            if (adLoader != null) {
                App.AppCompanion appCompanion = App.companion;
                adLoader.e(SystemInfo.o(appCompanion.getApp()) - SystemInfo.a(appCompanion.getApp(), 32), -1);
                if (!adLoader.a()) {
                    adLoader.b(activity);
                }
                adLoader.c();
            }
        }
    }

    /**
     * Restamps the same key_interval that isAdEnabled checks. The show methods here never call
     * this. Errors, including a missing preference, are ignored.
     */
    public final void updateShowTimestamp(String pageName) {
        PolicyPreferences policyPreferences = PolicyManager.get().getPreference(pageName);
        try {
            policyPreferences.edit_2().updateTimeIntervalTimeStamp("key_interval").apply();
        } catch (Exception ignore) {
        }
    }
}
