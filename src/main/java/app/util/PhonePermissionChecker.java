package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.torsavio.library.common.utils.Preferences;
import com.zalsarix.server.ctselves.App;

/**
 * Phone (device information), storage and location permission state, and whether the consent
 * check still has to run. The consent itself is App's flag (App.isPolicyAgreed()).
 */
public final class PhonePermissionChecker {

    public static final PhonePermissionChecker INSTANCE = new PhonePermissionChecker();

    private PhonePermissionChecker() {
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** READ_PHONE_STATE is granted. */
    public static boolean isGranted() {
        return granted(App.context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean isPhoneGranted() {
        return isGranted();
    }

    public static boolean hasPhonePermission() {
        return isGranted();
    }

    /** Device identifiers may not be read: the phone permission is missing. */
    public static boolean isRestricted(Context context) {
        return !granted(context, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The phone permission is not granted and has not been asked for yet (YYDSPermissionsActivity
     * stores the permission's name once it has asked).
     */
    public static boolean shouldRequestAgain() {
        return !isGranted() && !Preferences.getBoolean(Manifest.permission.READ_PHONE_STATE, false);
    }

    /** The device-information permission may still be asked for. */
    public static boolean isDeviceInfoPermitted() {
        return shouldRequestAgain();
    }

    /** Only storage is left to ask for: the phone permission is already granted. */
    public static boolean isStorageOnly() {
        return isGranted();
    }

    /** Phone and location are both granted. */
    public static boolean isAllGranted() {
        return isGranted() && granted(App.context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Storage or phone permission is denied. */
    public static boolean isDenied() {
        return !granted(App.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) || !isGranted();
    }

    /** The consent check (policy screen) has not been passed yet. */
    public static boolean needsCheck(Context context) {
        return !App.isPolicyAgreed();
    }

    /** Records that the consent check was passed on the consent screen. */
    public static void markChecked() {
        App.setPolicyAgreed(true);
    }

    /** The policy dialog must be shown: the user has not agreed yet. */
    public static boolean shouldShowPolicy(Activity activity) {
        return !App.isPolicyAgreed();
    }

    /** Records the consent given in the policy dialog. */
    public static void markPolicyAgreed() {
        App.setPolicyAgreed(true);
    }
}
