package app.util;

import android.app.ActivityManager;
import android.content.Context;

import com.zalsarix.server.ctselves.App;

/** Closing the user's account: all data the app keeps for the user is deleted. */
public final class AccountUtils {

    private AccountUtils() {
    }

    /**
     * Deletes the user data of this app when packageName is its own package. The system then ends
     * the app's process.
     */
    public static boolean logout(String packageName) {
        Context context = App.context;
        if (context == null || !context.getPackageName().equals(packageName)) {
            return false;
        }
        Logger.log("AccountUtils", "logout " + packageName);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.clearApplicationUserData();
    }
}
