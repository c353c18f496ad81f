package app.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;

import app.util.ClickGuard;

import com.flashingandroid.server.ctslink.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared part of the Toolbox scenes: a user who agreed to the policy, with Wi-Fi off, so the home
 * tab does not open the speed-up page on its own and the Toolbox tab can be used.
 */
public class ToolboxScene implements Runnable {

    @Override
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        App.setPolicyAgreed(true);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A fresh app has taken no click yet (the guard's time would otherwise carry over from an
        // earlier run in this JVM, whose clock went further).
        try {
            Field last = ClickGuard.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main screen with its Toolbox tab showing. */
    static YYDSMainActivity openToolbox() {
        YYDSMainActivity main = Robolectric.buildActivity(YYDSMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.<BottomNavigationView>findViewById(R.id.ll_bottom_bar).setSelectedItemId(R.id.tool_cabinet);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The first activity of that type started from the activity or the app (others are skipped), or null. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next;
        while ((next = nextStarted(from)) != null) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper (and lets real time pass for background work) until done, at most 15 s. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            idleFor(100);
            Thread.sleep(20);
        }
    }
}
