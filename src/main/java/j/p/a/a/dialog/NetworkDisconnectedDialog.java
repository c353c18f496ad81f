/*
 * Shows a network-disconnected notice that can be left only through its confirm button: outside
 * touches don't cancel it and the back key is consumed. Confirming calls finishUnlessHandled on
 * the host activity when it is a YYDSBaseActivity, then dismisses the dialog. Once the view
 * exists, the root layout is stretched to at least the screen width.
 */
package j.p.a.a.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.flashingandroid.server.ctslink.R;
import com.zenralix.matrix.SystemInfo;
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity;

import app.databinding.YydsAppDialogNetworkDisconnectedBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkDisconnectedDialog extends BaseDialogFragment<ContextViewModel, YydsAppDialogNetworkDisconnectedBinding> {

	@Override
	public void configureDialog(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.setCanceledOnTouchOutside(false);
        // One shared listener instance serves every dialog because it keeps no state.
        dialog.setOnKeyListener(NetworkDisconnectedDialog.BackKeyListener.instance);
    }

	@Override
	public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

	@Override
	public void setupViews() {
		getBinding().btnConfirm.setOnClickListener((view) -> {
            FragmentActivity activity = getActivity();
			// Other host activities are left as they are; the dialog is dismissed either way.
			if (activity instanceof YYDSBaseActivity) {
                ((YYDSBaseActivity) activity).finishUnlessHandled();
            }
			dismiss();
        });
    }

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LinearLayout rootView = getBinding().llRootView;
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.llRootView");
        // Set here because the binding exists only after onCreateView has run.
        rootView.setMinimumWidth(SystemInfo.getScreenWidth(getContext()));
    }

	@Override
	public int getLayoutId() {
        return R.layout.yyds_app_dialog_network_disconnected;
    }

	// Consumes the back key once it is released.
	public static final class BackKeyListener implements DialogInterface.OnKeyListener {

		public static final NetworkDisconnectedDialog.BackKeyListener instance = new NetworkDisconnectedDialog.BackKeyListener();

		@Override
		public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            Intrinsics.checkNotNullExpressionValue(event, "event");
            // Action 1 is ACTION_UP and code 4 is KEYCODE_BACK; the press event and every other
            // key return false and go on to the dialog's own handling.
            return event.getAction() == 1 && keyCode == 4;
        }
	}
}
