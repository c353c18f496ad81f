/*
 * Static helpers for the Wi-Fi UI. They add a press effect through ViewUtils, pick a drawable for
 * the signal level, return a Context that falls back to the application, and format an IPv4
 * address as text.
 */
package app.wifi.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.ViewUtils;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class WifiUiKt {
    public static final void applyPressEffect(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$applyPressEffect");
        ViewUtils.applyPressEffect(view);
    }

    /**
     * The encrypted and open networks use parallel sets of icons. Level 1 maps to d, 2 to c and 3
     * to b; any other level, such as 0 or 4, maps to a.
     */
    public static final int getLevelIcon(YYDSWifiInfoBean wifiInfo) {
        Intrinsics.checkNotNullParameter(wifiInfo, "$this$getLevelIcon");
        if (wifiInfo.isEncrypt()) {
            int level = wifiInfo.getLevel();
            if (level != 1) {
                return level != 2 ? level != 3 ? R.drawable.yyds_wifi_lock_a : R.drawable.yyds_wifi_lock_b : R.drawable.yyds_wifi_lock_c;
            }
            return R.drawable.yyds_wifi_lock_d;
        }
        int level = wifiInfo.getLevel();
        if (level != 1) {
            return level != 2 ? level != 3 ? R.drawable.yyds_wifi_a : R.drawable.yyds_wifi_b : R.drawable.yyds_wifi_c;
        }
        return R.drawable.yyds_wifi_d;
    }

    /**
     * Returns the application instance when the fragment has no context, for example while it is
     * detached. The caller therefore always gets a Context.
     */
    public static final Context getMyContext(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$myContext");
        if (fragment.getContext() != null) {
            Context context = fragment.getContext();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullExpressionValue(context, "context!!");
            return context;
        }
        return App.Companion.getInstance();
    }

    // Formats an IPv4 address stored as a little-endian int
    public static final String formatIpAddress(int ip) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = String.format("%d.%d.%d.%d", Arrays.copyOf(new Object[]{Integer.valueOf(ip & 255), Integer.valueOf((ip >> 8) & 255), Integer.valueOf((ip >> 16) & 255), Integer.valueOf((ip >> 24) & 255)}, 4));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
