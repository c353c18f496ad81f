package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Shows a view in a plain dialog; tapping outside closes it. */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static Dialog show(Context context, View view) {
        if (context == null || view == null) {
            return null;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
