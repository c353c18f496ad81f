package app.util;

import android.app.Activity;
import android.content.Context;

import com.zenralix.matrix.SystemInfo;

import app.ads.util.DimensionUtils;

/** dp to px, the status-bar height, bit-flag helpers and byte units. */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float dpToPx(float dp, Context context) {
        return context.getResources().getDisplayMetrics().density * dp;
    }

    public static int dpToPx(Context context, int dp) {
        return DimensionUtils.dp2px(context, dp);
    }

    public static int getStatusBarHeight(Activity activity) {
        return SystemInfo.p(activity);
    }

    public static int addFlag(int flags, int flag) {
        return flags | flag;
    }

    public static int removeFlag(int flags, int flag) {
        return flags & ~flag;
    }

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /** Bytes to megabytes (1 MB = 1024 * 1024 bytes). */
    public static double bytesToMegabytes(long bytes) {
        return bytes / (1024.0 * 1024.0);
    }
}
