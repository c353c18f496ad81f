package app.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Keeps Robolectric's main-thread clock from running ahead of the wall clock, so work the app does
 * in real time on its own threads (shell ping, HTTP transfers, the scan's coroutine delays) has
 * the time it would have on a device while a run idles the main looper.
 */
public final class RealTimeClock implements Runnable {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final long appStart = SystemClock.uptimeMillis();
    private final long wallStart = System.nanoTime();

    private RealTimeClock() {
    }

    public static void start() {
        RealTimeClock clock = new RealTimeClock();
        clock.main.post(clock);
    }

    @Override
    public void run() {
        long ahead = (SystemClock.uptimeMillis() - appStart) - (System.nanoTime() - wallStart) / 1_000_000;
        if (ahead > 0) {
            try {
                Thread.sleep(ahead);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        main.postDelayed(this, 50);
    }
}
