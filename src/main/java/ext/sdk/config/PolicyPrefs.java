package ext.sdk.config;

import android.content.Context;

/** The user's answer to the privacy policy, stored before the SDKs and ads start. */
public final class PolicyPrefs {
    private static final String PREFERENCES = "policy_prefs";
    private static final String KEY_ACCEPTED = "policy_accepted";

    private PolicyPrefs() {
    }

    public static void setAccepted(Context context, boolean accepted) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_ACCEPTED, accepted).apply();
    }
}
