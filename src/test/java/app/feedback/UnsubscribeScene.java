package app.feedback;

import com.torsavio.library.common.utils.Preferences;
import com.zalsarix.server.ctselves.App;

/**
 * J20: a user who agreed to the policy and has something stored in the app's preferences, which
 * closing the account must clear.
 * Start command: -Dsetup=app.feedback.UnsubscribeScene
 * -Dactivity=com.zalsarix.server.ctselves.function.mine.activity.YYDSSettingActivity
 */
public class UnsubscribeScene implements Runnable {
    public static final String STORED_KEY = "scene_user_state";

    @Override
    public void run() {
        App.setPolicyAgreed(true);
        Preferences.INSTANCE.putBoolean(STORED_KEY, true);
    }
}
