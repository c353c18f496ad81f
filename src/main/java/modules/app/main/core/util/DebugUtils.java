package modules.app.main.core.util;

import android.content.pm.ApplicationInfo;

import com.zalsarix.server.ctselves.App;

/** Whether this is a debuggable build. */
public final class DebugUtils {

    private DebugUtils() {
    }

    public static boolean isDebugMode() {
        return App.context != null
                && (App.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
