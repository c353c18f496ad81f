package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zenralix.matrix.SystemInfo;

import lib.app.main.module.widget.TouchEffectListener;

/** Small view helpers: visibility, status-bar fitting, activity state, dp and press feedback. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Moves the view below the status bar by its top margin. */
    public static void fitStatusBar(View view) {
        SystemInfo.d(view);
    }

    public static boolean isActivityAlive(Activity activity) {
        return SystemInfo.isActivityAlive(activity);
    }

    public static boolean isAlive(Activity activity) {
        return SystemInfo.isActivityAlive(activity);
    }

    public static int dp2px(Context context, int dp) {
        return SystemInfo.dpToPx(context, dp);
    }

    public static void applyPressEffect(View view) {
        view.setOnTouchListener(new TouchEffectListener());
    }

    public static void bindButton(View view) {
        applyPressEffect(view);
    }
}
