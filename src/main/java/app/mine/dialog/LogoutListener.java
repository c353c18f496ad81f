/*
 * Click listener for the account-deletion confirm button: it logs a tracking event, then logs out
 * using the application's package name.
 */
package app.mine.dialog;

import android.view.View;

import com.zalsarix.server.ctselves.App;

import app.util.AccountUtils;
import analytics.EventTracker;

public final class LogoutListener implements View.OnClickListener {

    /**
     * Shared instance; the listener holds no state.
     */
    public static final LogoutListener instance = new LogoutListener();

    @Override
    public final void onClick(View view) {
        EventTracker.onEvent("event_logout_click");
        AccountUtils.logout(App.companion.getApp().getPackageName());
    }
}
