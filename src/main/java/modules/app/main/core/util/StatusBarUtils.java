package modules.app.main.core.util;

import android.app.Activity;

import com.zenralix.matrix.SystemInfo;

/** Transparent status bar over the page, with dark (true) or light icons. */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setStatusBarTransparent(Activity activity, boolean darkIcons) {
        SystemInfo.v(activity, darkIcons);
    }
}
