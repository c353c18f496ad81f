/*
 * A confirmation dialog built on PolicyDialogBase that inflates its own content with a confirm
 * button and a cancel button. onCreateView stores the binding and gives the confirm button a
 * default action that closes the dialog. The setters replace the button listeners afterwards.
 * Because they read the stored binding, they must run after onCreateView; before that they throw
 * an uninitialized-property exception.
 */
package app.dialog.confirm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;

import app.databinding.YydsDialogConfirmStopBinding;
import com.torsavio.library.function.dialog.PolicyDialogBase;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmStopDialog extends PolicyDialogBase {
    /**
     * Null until onCreateView has run, and both setters throw while it is null.
     */
    public YydsDialogConfirmStopBinding binding;

    public ConfirmStopDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Removes the base container's background so that only the inflated layout's own
        // background shows.
        FrameLayout frameLayout = getMBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.container");
        frameLayout.setBackground(null);
    }

    @Override
    public View onCreateView(ViewGroup viewGroup) {
        // A null parent throws here before inflation.
        Intrinsics.checkNotNull(viewGroup);
        // The layout is inflated against the parent for its layout parameters but is not attached
        // to it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.yyds_dialog_confirm_stop, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026firm_stop, parent, false)");
        this.binding = (YydsDialogConfirmStopBinding) inflate;
        YydsDialogConfirmStopBinding confirmStopBinding = this.binding;
        if (confirmStopBinding != null) {
            // By default the confirm button just closes the dialog.
            confirmStopBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ConfirmStopDialog.this.dismiss();
                }
            });
            YydsDialogConfirmStopBinding confirmStopBinding2 = this.binding;
            if (confirmStopBinding2 != null) {
                View root = confirmStopBinding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setConfirmClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        YydsDialogConfirmStopBinding confirmStopBinding = this.binding;
        if (confirmStopBinding != null) {
            // This replaces the default dismiss action, so a custom listener has to close the
            // dialog itself if that is wanted.
            confirmStopBinding.confirmButton.setOnClickListener(listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void setCancelClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        YydsDialogConfirmStopBinding confirmStopBinding = this.binding;
        if (confirmStopBinding != null) {
            // The cancel button has no listener from this class until this setter is called.
            confirmStopBinding.cancelButton.setOnClickListener(listener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
