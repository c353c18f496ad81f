package app.util;

import android.app.ActivityManager;
import android.content.Context;

import com.zalsarix.server.ctselves.App;

import java.io.File;

/** Closing the user's account: all data the app keeps for the user is deleted. */
public final class AccountUtils {

    private AccountUtils() {
    }

    /**
     * Deletes the user data of this app when packageName is its own package: every preference file
     * is emptied, then the system is asked to clear the rest, and it ends the app's process.
     */
    public static boolean logout(String packageName) {
        Context context = App.context;
        if (context == null || !context.getPackageName().equals(packageName)) {
            return false;
        }
        Logger.log("AccountUtils", "logout " + packageName);
        String[] files = new File(context.getApplicationInfo().dataDir, "shared_prefs").list();
        if (files != null) {
            for (String file : files) {
                if (file.endsWith(".xml")) {
                    String name = file.substring(0, file.length() - ".xml".length());
                    context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
                }
            }
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.clearApplicationUserData();
    }
}
