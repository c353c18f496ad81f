/*
 * Configures a progress dialog fragment that the user cannot dismiss. It gives the base class its
 * layout and a ContextViewModel, turns off cancel and outside-touch dismissal, and installs a key
 * listener that consumes key events. setupViews has nothing to set up.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.flashingandroid.server.ctslink.R;

import app.databinding.YydsAppDialogProgressBinding;

import j.p.a.a.dialog.BaseDialogFragment;
import j.p.a.a.dialog.ContextViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogConfig extends BaseDialogFragment<ContextViewModel, YydsAppDialogProgressBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.yyds_app_dialog_progress;
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override
    public void configureDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(KeyBlocker.INSTANCE);
    }

    @Override
    public void setupViews() {
        // no ops
    }

    public static final class KeyBlocker implements DialogInterface.OnKeyListener {

        /**
         * It keeps no state, so one shared instance serves every dialog.
         */
        public static final KeyBlocker INSTANCE = new KeyBlocker();

        @Override
        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Intrinsics.checkNotNullExpressionValue(event, "event");
                // For Back, the press (ACTION_DOWN) returns false and goes on to the dialog's
                // default handling, while the release and any other action are consumed. Every
                // non-Back key is consumed as well.
                final boolean handle = event.getAction() != KeyEvent.ACTION_DOWN;
                if (!handle) return false;
            }
            return true;
        }
    }
}
