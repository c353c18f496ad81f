package app.feedback;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * J19: the device is online (Wi-Fi connected), so the feedback form gets past its network check.
 * Start command: -Dsetup=app.feedback.FeedbackScene
 * -Dactivity=com.zalsarix.server.ctselves.function.mine.activity.YYDSProposeActivity
 * -Dsteps="et_str=app is slow;tv_submit;et_phone=13800000000;tv_submit"
 */
public class FeedbackScene implements Runnable {
    @Override
    public void run() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }
}
