/*
 * Decides per page whether an ad may be shown, using policy preferences stored under the page
 * name, and then drives the AdManager loader for that page. isAdEnabled is the shared gate:
 * showAd, showAdOrRun and preloadAd all consult it before fetching the loader, attaching it if
 * needed and starting a load. A page stays disabled while its key_interval has not expired;
 * updateShowTimestamp restarts that interval, and no other method here calls it.
 */
package app.ads.config;

import android.app.Activity;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.zalsarix.server.ctselves.App;

import app.ads.core.AdLifecycle;
import app.ads.core.AdLoadCallback;
import app.ads.core.AdLoader;
import app.ads.core.AdManager;

import j.p.a.a.core.DeviceIdPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class PageAdManager {

    public static final PageAdManager INSTANCE = new PageAdManager();

    /**
     * Reads the "page_ads_configuration" preference. In strict verify mode the strict key is read
     * instead of the normal one. A missing preference or byte array leaves AdManager untouched.
     */
    public final void applyAdConfiguration() {
        PolicyPreferences preference = PolicyManager.get().getPreference("page_ads_configuration");
        try {
            byte[] byteArray = preference != null ? preference.getByteArray(DeviceIdPolicy.INSTANCE.isStrictVerifyMode() ? "key_strict_ads_configuration" : "key_ads_configuration", null) : null;
            if (byteArray != null) {
                AdManager.getInstance().applyConfiguration(byteArray);
            }

            // Because the default is true, setRecommendEnabled(false) is called only when the
            // stored value is explicitly false. This method never calls setRecommendEnabled(true).
            Boolean showRecommendSwitch = preference != null ? preference.getBoolean("is_show_allow_recommend_switch", true) : null;
            if (showRecommendSwitch != null && !showRecommendSwitch) {
                AdManager.getInstance().setRecommendEnabled(false);
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final void showAd(Activity activity, String pageName, AdLoadCallback<AdLifecycle> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // When the page is disabled or has no loader, the method returns without calling callback,
        // so the caller gets no notification in either case.
        if (!INSTANCE.isAdEnabled(pageName)) {
            return ;
        }
        AdLoader<AdLifecycle> adLoader = AdManager.getInstance().getLoader(pageName);
        if (adLoader != null) {
            // The loader is attached only when it is not attached yet, so a loader already bound
            // to an earlier activity stays bound to it even if a different activity is passed now.
            if (!adLoader.isAttached()) {
                adLoader.attach(activity);
            }
            App.AppCompanion appCompanion = App.companion;
            // The width is the screen width minus a 32dp margin. For example, on a 1080px-wide
            // screen where dpToPx returns 96, the requested width is 984. The height argument -1
            // is passed unchanged.
            adLoader.setSize(SystemInfo.getScreenWidth(appCompanion.getApp()) - SystemInfo.dpToPx(appCompanion.getApp(), 32), -1);
            adLoader.setCallback(new ShowAdCallback(callback, activity));
            adLoader.load();
        }
    }


    public final void showAdOrRun(Activity activity, String pageName, Runnable runnable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        if (!isAdEnabled(pageName)) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        AdLoader<AdLifecycle> adLoader = AdManager.getInstance().getLoader(pageName);
        if (adLoader != null) {
            if (!adLoader.isAttached()) {
                adLoader.attach(activity);
            }
            // Unlike showAd, this method sets no size, so the loader keeps whatever size it
            // already had. ShowAdOrRunCallback runs runnable after the ad is dismissed or when the
            // load fails.
            adLoader.setCallback(new ShowAdOrRunCallback(runnable, activity));
            adLoader.load(0L);
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public final boolean isAdEnabled(String pageName) {
        // If getPreference returns null, the getBoolean call below throws a NullPointerException,
        // and the catch turns it into false. For example, key_enable true with no key_interval
        // gives true, while key_enable true with an unexpired interval gives false.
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
            AdLoader<AdLifecycle> adLoader = AdManager.getInstance().getLoader(pageName);
            if (adLoader != null) {
                App.AppCompanion appCompanion = App.companion;
                adLoader.setSize(SystemInfo.getScreenWidth(appCompanion.getApp()) - SystemInfo.dpToPx(appCompanion.getApp(), 32), -1);
                if (!adLoader.isAttached()) {
                    adLoader.attach(activity);
                }
                // No callback is set before this load, so the result goes to whatever callback the
                // loader already holds.
                adLoader.load();
            }
        }
    }

    public final void updateShowTimestamp(String pageName) {
        PolicyPreferences policyPreferences = PolicyManager.get().getPreference(pageName);
        try {
            // Any exception, including one caused by a missing preference, is swallowed and leaves
            // the interval unchanged.
            policyPreferences.edit().updateTimeIntervalTimeStamp("key_interval").apply();
        } catch (Exception ignore) {
        }
    }
}
