/*
 * Stores a per-network grade and the time it was last updated in the private "k_network_safety"
 * preferences file, with keys built from the SSID. The interface's default methods forward to
 * static helpers in WifiGradeStoreKt, which take the store as their first argument so that an
 * implementor's overridden preferences or key methods are used. saveUpdate writes the time and the
 * grade together, and isRecentlyUpdated and getGrade read them back.
 */
package app.wifi.password;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;

import kotlin.jvm.internal.Intrinsics;

public interface WifiGradeStore {
    // Touches the singleton so that it is created together with this interface.
    boolean SINGLETON_LOADED = loadSingleton();

    static boolean loadSingleton() {
        Singleton singleton = Singleton.INSTANCE;
        return true;
    }

    default SharedPreferences preferences(Context context) {
        return WifiGradeStoreKt.preferences(this, context);
    }

    default String gradeKey(YYDSWifiInfoBean wifiInfoBean) {
        return WifiGradeStoreKt.gradeKey(this, wifiInfoBean);
    }

    default String timeKey(YYDSWifiInfoBean wifiInfoBean) {
        return WifiGradeStoreKt.timeKey(this, wifiInfoBean);
    }

    final class Singleton {
        public static final Singleton INSTANCE = new Singleton();
    }

    public static final class WifiGradeStoreKt {
        public static int getGrade(WifiGradeStore store, Context context, YYDSWifiInfoBean wifiInfoBean) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(wifiInfoBean, "info");
            // A network that was never saved gets grade 0.
            return store.preferences(context).getInt(store.gradeKey(wifiInfoBean), 0);
        }

        public static String gradeKey(WifiGradeStore store, YYDSWifiInfoBean wifiInfoBean) {
            Intrinsics.checkNotNullParameter(wifiInfoBean, "info");
            // Keys depend only on the SSID, so networks with the same name share one entry; for
            // example, the SSID "Home" gives "value_update_grade_Home".
            return "value_update_grade_" + wifiInfoBean.getSSID();
        }

        public static SharedPreferences preferences(WifiGradeStore store, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = context.getSharedPreferences("k_network_safety", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…y\", Context.MODE_PRIVATE)");
            return sharedPreferences;
        }

        public static String timeKey(WifiGradeStore store, YYDSWifiInfoBean wifiInfoBean) {
            Intrinsics.checkNotNullParameter(wifiInfoBean, "info");
            return "value_update_time_" + wifiInfoBean.getSSID();
        }

        // True when the last update of this network lies at most 30 minutes back.
        public static boolean isRecentlyUpdated(WifiGradeStore store, Context context, YYDSWifiInfoBean wifiInfoBean) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(wifiInfoBean, "info");
            SharedPreferences preferences = store.preferences(context);
            // A network that was never saved reads a stored time of 0, so the difference equals
            // the current epoch time and the result is false.
            return System.currentTimeMillis() - preferences.getLong(store.timeKey(wifiInfoBean), 0) <= 1800000;
        }

        public static void saveUpdate(WifiGradeStore store, Context context, YYDSWifiInfoBean wifiInfoBean, int grade) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(wifiInfoBean, "info");
            // Time and grade are written in one edit and committed synchronously, so both are
            // stored together.
            store.preferences(context).edit().putLong(store.timeKey(wifiInfoBean), System.currentTimeMillis()).putInt(store.gradeKey(wifiInfoBean), grade).commit();
        }
    }
}
