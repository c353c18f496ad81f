/*
 * Holds one process-wide policy that decides whether device identifiers may be used, and delays
 * starting tracking, stats, ads and crash reporting. The static block fixes userAllowed from a
 * phone permission check, and fixes the default strict and disable flags from FeatureFlags on API
 * 26 and above. While the user is not allowed, both live modes are read from the page_default
 * policy preferences. A listener on those preferences runs the matching one-time init when either
 * flag turns false. Each init body runs at most once, guarded by a flag.
 */
package j.p.a.a.core;

import android.content.SharedPreferences;
import android.os.Build;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.policy.PolicyManager;
import com.zalsarix.server.ctselves.App;

import app.util.Logger;
import app.util.PhonePermissionChecker;
import app.wifi.WifiStateMonitor;
import app.ads.core.AdManager;
import app.sdk.common.SdkConfig;
import analytics.EventTracker;
import app.sdk.stats.StatsAgent;

public final class DeviceIdPolicy {
	 public static final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	 
	        public static final PreferenceChangeListener instance = new DeviceIdPolicy.PreferenceChangeListener();
	 
	        @Override
	        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	            String str = "mars";
	            Logger.INSTANCE.log(str, "receive sp changed key is " + key);
	            if (key != null) {
	                // Branches on the key's hash, then confirms with equals, so a key that only
	                // shares a hash returns; only disable_android_id and strict_verify_mode lead
	                // to any work.
	                int hasCode = key.hashCode();
	                if (hasCode != -896744798) {
	                    if (hasCode != -77486797 || !key.equals("strict_verify_mode")) {
	                        return;
	                    }
	                } else if (!key.equals("disable_android_id")) {
	                    return;
	                } else {
	                    // Acts only when the stored flag is false; a missing entry reads as true
	                    // and returns.
	                    if (sharedPreferences.getBoolean("disable_android_id", true)) {
	                        return;
	                    }
	                    Logger.INSTANCE.log(str, "receive disable android id changed " + DeviceIdPolicy.INSTANCE.isDisableAndroidId());
	                    DeviceIdPolicy.callInitByAndroidId(DeviceIdPolicy.INSTANCE);
	                    return;
	                }
	            }

	            // A null key is treated like a change of strict_verify_mode.
	            if (!sharedPreferences.getBoolean("strict_verify_mode", true)) {
	                // Runs the policy init before the Android ID init, so both guards are set and
	                // initByAndroidId can unregister this listener.
	                Logger.INSTANCE.log(str, "receive strict changed " + DeviceIdPolicy.INSTANCE.isStrictVerifyMode());
	                DeviceIdPolicy.callInitByPolicy(DeviceIdPolicy.INSTANCE);
	                DeviceIdPolicy.callInitByAndroidId(DeviceIdPolicy.INSTANCE);
	            }
	        }
	    }

    public static final DeviceIdPolicy INSTANCE = new DeviceIdPolicy();
    /**
     * True when the phone permission check reports no restriction; fixed for the process once the
     * static block runs.
     */
    public static final boolean userAllowed;
    /**
     * Fallback for strict_verify_mode when the policy has no entry; true only on API 26 and above
     * with FeatureFlags.verifyMode set.
     */
    public static boolean strictMode;
    /**
     * Fallback for disable_android_id; it can be true only when strictMode is true.
     */
    public static boolean disableAndroidIdDefault;
    /**
     * One-shot guards for the two init methods; once set they stay true, so each init body runs
     * once per process.
     */
    public static boolean androidIdInitialized;
    public static boolean policyInitialized;

    public static final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = DeviceIdPolicy.PreferenceChangeListener.instance;

    private DeviceIdPolicy() {
    }

    public static final void callInitByAndroidId(DeviceIdPolicy policy) {
        policy.initByAndroidId();
    }

    public static final void callInitByPolicy(DeviceIdPolicy policy) {
        policy.initByPolicy();
    }

    public final boolean isDisableAndroidIdDefault() {
        return disableAndroidIdDefault;
    }

    public final boolean isStrictMode() {
        return strictMode;
    }

    public final boolean isDisableAndroidId() {
        // Read from the policy only while the user is not allowed yet and strict verify mode is on.
        return !userAllowed && isStrictVerifyMode() ? PolicyManager.get().getPreference("page_default")
                .getBoolean("disable_android_id", disableAndroidIdDefault) : false;
    }

    /**
     * Always false for an allowed user; otherwise the stored policy value, falling back to
     * strictMode.
     */
    public final boolean isStrictVerifyMode() {
        if (userAllowed) {
            return false;
        }
        return PolicyManager.get().getPreference("page_default")
                .getBoolean("strict_verify_mode", strictMode);
    }

    public final void logModeStatus() {
        // An allowed user gets both policy flags written false; otherwise the listener is
        // registered to catch either flag being turned off.
        if (userAllowed) {
            resetStrictPreferences();
        } else {
            PolicyManager.get().getPreference("page_default")
                    .registerOnSharedPreferenceChangeListener(preferenceListener);
        }
        String tag = "mars";
        Logger.INSTANCE.log(tag, "strict mode is " + isStrictVerifyMode());
        Logger.INSTANCE.log(tag, "disable android id is " + isDisableAndroidId());
        Logger.INSTANCE.log(tag, "user allowed is " + userAllowed);
        // The MAC address is read and logged only when neither strict mode nor Android ID
        // disabling is in effect.
        if (!isStrictVerifyMode() && !isDisableAndroidId()) {
            String macAddress = SystemInfo.k("wlan0");
            Logger.INSTANCE.log(tag, "mac address is " + macAddress);
        }
    }

    public final void resetStrictPreferences() {
        // Both flags are written in a single synchronous commit.
        PolicyManager.get().getPreference("page_default").edit().putBoolean("strict_verify_mode", false)
                .putBoolean("disable_android_id", false).commit();
    }

    /**
     * Synchronized on the single instance, like initByPolicy, so concurrent callers cannot both
     * pass the guard.
     */
    public final synchronized void initByAndroidId() {
        if (!androidIdInitialized) {
            // The flag is set before the work, so a later call skips the body even if a step below
            // throws.
            androidIdInitialized = true;
            String tag = "mars";
            Logger.INSTANCE.log(tag,
                    "initByAndroidId() called state:" + Logger.INSTANCE.getState() + " androidId:"
                    + SystemInfo.g(App.companion.getApp().getApplicationContext()));
            EventTracker.init();
            EventTracker.start();
            StatsAgent.init();
            PolicyManager.get().updateNow(null);
        }
        // After the first run androidIdInitialized is always true here, so this unregisters the
        // listener once initByPolicy has also run.
        if (policyInitialized && androidIdInitialized) {
            PolicyManager.get().getPreference("page_default")
                    .unregisterOnSharedPreferenceChangeListener(preferenceListener);
        }
    }

    public final synchronized void initByPolicy() {
        // Same one-shot guard as initByAndroidId, set before the work.
        if (!policyInitialized) {
            policyInitialized = true;
            WifiStateMonitor monitor = WifiStateMonitor.Companion.getInstance();
            // When getInstance returns null, no receiver is registered, but ad, SDK and
            // crash-report setup still run.
            if (monitor != null) {
                monitor.registerReceiver2();
            }
            AdManager.getInstance().init();
            SdkConfig.setEnabled(App.companion.getApp().getApplicationContext(), true);
            App.companion.getApp().initBugly();
        }
    }

	    static {
	        boolean usable;
	        if (PhonePermissionChecker.INSTANCE.isRestricted(App.companion.getApp().getApplicationContext())) {
	            usable = false;
	        } else {
	            usable = true;
	        }
	        userAllowed = usable;
	        boolean z;
	        // Below API 26 strict mode is off, so the Android ID default is off too.
	        if (Build.VERSION.SDK_INT >= 26) {
	            Boolean bool = FeatureFlags.verifyMode;
				z= bool;
	        } else {
	            z = false;
	        }
	        strictMode = z;
	        // disableAndroidIdDefault follows FeatureFlags.disableAndroidId only when strict mode
	        // is on; otherwise it is false.
	        if (strictMode) {
	            if (android.os.Build.VERSION.SDK_INT >= 26) {
	                Boolean bool = FeatureFlags.disableAndroidId;
					z= bool;
	            } else {
	                z = false;
	            }
	        } else {
	            z = false;
	        }
	        disableAndroidIdDefault = z;
	    }
}
