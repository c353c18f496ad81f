package app.util;

import android.os.SystemClock;
import android.view.View;

/** Ignores a click that follows the previous accepted click within MIN_INTERVAL ms. */
public final class ClickGuard {

    public static final long MIN_INTERVAL = 500L;

    private static final ClickGuard INSTANCE = new ClickGuard();
    private static long lastClickTime;

    private ClickGuard() {
    }

    public static ClickGuard getInstance() {
        return INSTANCE;
    }

    public static ClickGuard get() {
        return INSTANCE;
    }

    /** True (and the click is ignored) when it comes too soon after the last accepted one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public boolean isFastClick(View view) {
        return isFastClick();
    }

    public boolean isBlocked(View view) {
        return isFastClick();
    }

    public static boolean isClickAllowed() {
        return !isFastClick();
    }

    public static boolean canClick() {
        return !isFastClick();
    }

    public static boolean isAllowed() {
        return !isFastClick();
    }
}
