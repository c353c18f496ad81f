package lib.kit.view.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.zenralix.matrix.SystemInfo;

/**
 * Whether a view can still be updated: its activity is alive. A view not yet attached to its
 * window (an answer that arrives during the activity's start) counts as alive.
 */
public final class ViewStates {

    private ViewStates() {
    }

    public static boolean isAlive(View view) {
        if (view == null) {
            return false;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof android.app.Activity) || SystemInfo.isActivityAlive(context);
    }
}
