package app.outside;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/**
 * J23 scene: a later start of the app (consent given, not in verified mode); 2 s after the start
 * the screen goes off, a system broadcast to the running app, and the lock screen shows.
 * Start command: -Dsetup=app.outside.LockScreenScene
 * -Dactivity=com.zalsarix.server.ctselves.function.mine.activity.YYDSSettingActivity -Dseconds=4
 * -Dsteps=img_speed (or img_wifi_opt, img_safety)
 */
public class LockScreenScene implements Runnable {

    @Override
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        OutsidePopupScene.laterStart(app, false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> screenOff(app), 2000);
    }

    public static void screenOff(Application app) {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    }
}
