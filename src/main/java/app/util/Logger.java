package app.util;

import android.util.Log;

/** The app's debug logger: every spelling the code uses writes one line to logcat. */
public final class Logger {

    public static final String TAG = "AppLog";

    public static final Logger INSTANCE = new Logger();
    public static final Logger instance = INSTANCE;

    private static long count;

    private Logger() {
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static synchronized void log(String tag, String msg) {
        count++;
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        log(msg);
    }

    public static void debug(String msg) {
        log(msg);
    }

    /** The logger's state for diagnostics: how many lines it has written. */
    public static synchronized String getState() {
        return "lines=" + count;
    }
}
