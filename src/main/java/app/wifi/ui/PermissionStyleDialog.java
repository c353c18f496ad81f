/*
 * A dialog on PolicyDialogBase that shows permission rows and an action button. onCreateView
 * inflates the data-binding layout into binding and wires the button to run onConfirm and then
 * dismiss. It also hides the rows for permissions that are already granted. onShow later puts
 * actionText on the button when one was given. binding is assigned only in onCreateView, so onShow
 * and updatePermissionItems throw an uninitialized-property error if they run before the view is
 * created.
 */
package app.wifi.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.YydsDialogPermissionStyleBinding;
import app.util.PhonePermissionChecker;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.utils.YYDSViewKt;

import com.torsavio.library.function.dialog.PolicyDialogBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionStyleDialog extends PolicyDialogBase {
    public final String actionText;
    public YydsDialogPermissionStyleBinding binding;
    public final Function0<Unit> onConfirm;

    /**
     * onConfirm must be non-null. actionText may be null, and then the button keeps the text from
     * the layout.
     */
    public PermissionStyleDialog(Context context, String actionText, Function0<Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirmCallBack");
        this.actionText = actionText;
        this.onConfirm = onConfirm;
        FrameLayout frameLayout = getMBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.container");
        // Clearing the base container's background leaves only this dialog's inflated view to draw
        // the surface.
        frameLayout.setBackground(null);
    }

    /**
     * When every permission is granted, both the location and phone rows are hidden. When only the
     * phone permission is granted, only the phone row is hidden. In any other case nothing
     * changes. No row is ever shown again, so a row hidden once stays hidden for this binding.
     */
    public final void updatePermissionItems() {
        PhonePermissionChecker checker = PhonePermissionChecker.INSTANCE;
        if (checker.isAllGranted()) {
            YydsDialogPermissionStyleBinding dialogBinding = this.binding;
            if (dialogBinding != null) {
                ConstraintLayout locationLayout = dialogBinding.clLocation;
                Intrinsics.checkNotNullExpressionValue(locationLayout, "binding.clLocation");
                YYDSViewKt.toGone(locationLayout);
                YydsDialogPermissionStyleBinding phoneBinding = this.binding;
                if (phoneBinding != null) {
                    ConstraintLayout phoneLayout = phoneBinding.clPhone;
                    Intrinsics.checkNotNullExpressionValue(phoneLayout, "binding.clPhone");
                    YYDSViewKt.toGone(phoneLayout);
                    return;
                }
                // A null binding here takes the same path as reading an unset lateinit property:
                // it throws an exception rather than returning.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (checker.isPhoneGranted()) {
            YydsDialogPermissionStyleBinding dialogBinding = this.binding;
            if (dialogBinding != null) {
                ConstraintLayout phoneLayout = dialogBinding.clPhone;
                Intrinsics.checkNotNullExpressionValue(phoneLayout, "binding.clPhone");
                YYDSViewKt.toGone(phoneLayout);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        super.onShow(dialogInterface);
        // With a null actionText the method returns quietly and the layout's own button text
        // stays.
        String text = this.actionText;
        if (text != null) {
            YydsDialogPermissionStyleBinding dialogBinding = this.binding;
            if (dialogBinding != null) {
                TextView textView = dialogBinding.tvAction;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAction");
                textView.setText(text);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // A null parent throws here, since the inflater is taken from the parent's context.
        Intrinsics.checkNotNull(parent);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yyds_dialog_permission_style, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026, parent, false\n        )");
        this.binding = (YydsDialogPermissionStyleBinding) inflate;
        initBinding();
        YydsDialogPermissionStyleBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            dialogBinding.tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The confirm callback runs before dismiss, so it still sees the dialog as
                    // showing.
                    PermissionStyleDialog.this.onConfirm.invoke();
                    PermissionStyleDialog.this.dismiss();
                }
            });
            // The rows are checked only once, at creation. A permission granted while the dialog
            // is open hides nothing until this method is called again.
            updatePermissionItems();
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View root = viewDataBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
