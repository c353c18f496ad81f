/*
 * Keeps a process-wide score in 20..40, set when the class loads, and decides which screen an
 * acceleration request opens. On a cold start (no saved time, more than 30 minutes since the last
 * save, or the clock set back) a new random score is drawn; otherwise the stored score is reused.
 * saveAccelerateState stamps the current time next to the score, so calls soon after it take the
 * warm path. launchAccelerate picks between the speed-up screen and the result screen.
 * startAccelerateWithCallback opens the speed-up screen only while a stored flag is unset, and
 * then sets that flag.
 */
package app.wifi.ui;

import android.content.Context;

import com.flashingandroid.server.ctslink.BuildConfig;

import com.zalsarix.server.ctselves.function.home.AccResultProvider;
import com.zalsarix.server.ctselves.function.home.YYDSNetSpeedUpActivity;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;
import com.zalsarix.server.ctselves.utils.ReportKeyEventUtils;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import com.torsavio.library.common.utils.Preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NetAccelerateManager {
    public static final NetAccelerateManager INSTANCE;
    public static int score;

    static {
        NetAccelerateManager manager = new NetAccelerateManager();
        INSTANCE = manager;
        manager.initScore();
    }

    public final void initScore() {
        if (isColdStart()) {
            score = RangesKt.random(new IntRange(20, 40), Random.Default);
        } else {
            // The random default applies only when a recent time exists but no score was stored.
            score = Preferences.INSTANCE.getInt("NET_ACCELERATE_SCORE", RangesKt.random(new IntRange(20, 40), Random.Default));
        }
    }

    // True when more than 30 minutes have passed since the last acceleration, or the clock went back
    public static boolean isColdStart() {
        long coldTime = Preferences.INSTANCE.getLong("NET_ACCELERATE_COLD_TIME", 0L);
        long elapsed = System.currentTimeMillis() - coldTime;
        return elapsed > ((long) 1800000) || elapsed < 0;
    }

    /**
     * The score itself is not changed here; this saves whatever initScore produced, together with
     * the current time.
     */
    public static void saveAccelerateState() {
        Preferences.Companion store = Preferences.INSTANCE;
        store.putLong("NET_ACCELERATE_COLD_TIME", System.currentTimeMillis());
        store.putInt("NET_ACCELERATE_SCORE", score);
    }

    /**
     * Default-argument bridge: bit value 2 in mask means the caller left out the callback, so it
     * becomes null before the real method runs.
     */
    public static void startAccelerateWithCallback$default(NetAccelerateManager manager, Context context, Function0 callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            callback = null;
        }
        manager.startAccelerateWithCallback(context, callback);
    }

    public final int getScore() {
        return score;
    }

    /**
     * On a cold start the time is saved before the speed-up screen opens, so repeat calls within
     * 30 minutes go to the result screen. That screen gets the same score and the "finished" tag.
     */
    public static void launchAccelerate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isColdStart()) {
            saveAccelerateState();
            YYDSNetSpeedUpActivity.Companion.start(context, score);
            return;
        }
        YYDSOptResultActivity.Companion.launch(context, new AccResultProvider(score), "finished");
    }

    /**
     * Opens the speed-up screen only when Wi-Fi is connected and the page flag is unset. One more
     * condition must hold: either the permission question was already asked, or
     * BuildConfig.IS_XIAOMI is true.
     */
    public static void startAccelerateWithCallback(Context context, Function0<Unit> callback) {
        boolean pageShowed;
        boolean canShow;
        Intrinsics.checkNotNullParameter(context, "context");
        // The key event is reported before any check, so it is sent even when no screen is opened.
        ReportKeyEventUtils.INSTANCE.reportKeyEvent(String.valueOf(4), context);
        Preferences.Companion store = Preferences.INSTANCE;
        if (!store.getBoolean("is_permission_first_asked", false)) {
            Boolean isXiaomi = BuildConfig.IS_XIAOMI;
            Intrinsics.checkNotNullExpressionValue(isXiaomi, "BuildConfig.IS_XIAOMI");
            canShow = isXiaomi.booleanValue();
        } else {
            canShow = true;
        }
        pageShowed = store.getBoolean("NET_ACCELERATE_PAGE_SHOWED", false);
        if (YYDSWifiManager.Companion.getInstance().isConnected() && canShow && !pageShowed) {
            if (callback != null) {
                // The callback runs before the state is saved and the screen starts; it is skipped
                // only when null.
                Unit result = callback.invoke();
            }
            saveAccelerateState();
            // While this flag stays true, later calls return without opening the screen.
            store.putBoolean("NET_ACCELERATE_PAGE_SHOWED", true);
            YYDSNetSpeedUpActivity.Companion.start(context, score);
        }
    }
}
