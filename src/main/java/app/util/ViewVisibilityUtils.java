package app.util;

import android.view.View;

/** Binding helper: shows (flag true) or hides (GONE) a view. */
public final class ViewVisibilityUtils {

    private ViewVisibilityUtils() {
    }

    public static void applyFlag(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
