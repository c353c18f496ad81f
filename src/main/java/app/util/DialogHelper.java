package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseBindingView;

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

    /** Shows a popup's content view; the content can then close its dialog. */
    public static Dialog show(Context context, BaseBindingView<?> content) {
        if (context == null || content == null) {
            return null;
        }
        Dialog dialog = show(context, content.createView(context, null));
        content.setDialog(dialog);
        return dialog;
    }
}
