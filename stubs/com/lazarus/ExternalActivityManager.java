// Stand-in for com.lazarus.ExternalActivityManager, the vendor library that starts an activity
// while the app is in the background (not published). Only the two calls the app makes are here:
// G(context) returns the manager, H(intent) starts the activity in a new task.
package com.lazarus;

import android.content.Context;
import android.content.Intent;

public final class ExternalActivityManager {
    private final Context context;

    private ExternalActivityManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A manager that starts activities from the given context's application. */
    public static ExternalActivityManager G(Context context) {
        return new ExternalActivityManager(context);
    }

    /** Starts the activity of the intent from the application context. */
    public void H(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
