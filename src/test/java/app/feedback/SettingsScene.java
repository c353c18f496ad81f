package app.feedback;

import com.zalsarix.server.ctselves.App;

import org.robolectric.RuntimeEnvironment;

import app.wifi.scan.network.AppUsageCounter;

/**
 * J18 (with the recommendation switch): a user who agreed to the policy and starts the app for the
 * second time, so the recommendation row shows.
 * Start command: -Dsetup=app.feedback.SettingsScene
 * -Dactivity=com.zalsarix.server.ctselves.function.mine.activity.YYDSSettingActivity
 */
public class SettingsScene implements Runnable {
    @Override
    public void run() {
        App.setPolicyAgreed(true);
        AppUsageCounter.recordStart(RuntimeEnvironment.getApplication());
    }
}
