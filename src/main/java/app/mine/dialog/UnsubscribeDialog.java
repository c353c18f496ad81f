/*
 * Dialog fragment that asks the user to confirm leaving the account. onCreateView inflates the
 * bound layout and wires its buttons: cancel dismisses the dialog and confirm runs LogoutListener.
 * onViewCreated then sizes and places the dialog window. Every show path first removes this
 * instance if it is already added, so showing the same object again replaces the earlier
 * attachment.
 */
package app.mine.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flashingandroid.server.ctslink.R;

import app.databinding.UnsubscribeDialogBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnsubscribeDialog extends DialogFragment {

    public UnsubscribeDialogBinding binding;

    /**
     * Skips dismissing when the fragment is not attached, so late or repeated calls do nothing.
     */
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }

    public int getGravity() {
        return 17;
    }

    /**
     * Returns false, so onCreateDialog leaves back-key handling to the dialog's default behaviour.
     */
    public boolean isBackKeyBlocked() {
        return false;
    }

    /**
     * Zeroes the decor padding and the horizontal margin, then writes the fixed width and height
     * values and getGravity() into the attributes. setAttributes comes last so the edited copy
     * reaches the window.
     */
    public final void applyWindowLayout(final Window window) {
        window.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        attributes.horizontalMargin = 0.0f;
        window.setGravity(this.getGravity());
        window.setAttributes(attributes);
    }

    public final void bindClickListeners() {
        this.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                UnsubscribeDialog.this.dismiss();
            }
        });
        this.binding.btnConfirm.setOnClickListener(LogoutListener.instance);
    }

    // drops a previously added instance of this dialog before it is shown again
    public final void removeAndCommit(final FragmentTransaction fragmentTransaction) {
        // Any exception from the commit is printed and ignored so that showing can still go ahead.
        try {
            if (this.isAdded()) {
                fragmentTransaction.remove(this).commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void showDialog(@NotNull final FragmentActivity fragmentActivity, @Nullable final String s) {
        final FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        // A null tag falls back to "dialog".
        this.show(supportFragmentManager, (s == null) ? "dialog" : s);
    }

    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // Set in onCreate because the dialog built later in onCreateDialog picks up the style at
        // that point.
        this.setStyle(0, R.style.base_dialog_style);
    }

    @NotNull
    public Dialog onCreateDialog(@Nullable final Bundle bundle) {
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        if (this.isBackKeyBlocked()) {
            onCreateDialog.setOnKeyListener(BackKeyListener.instance);
        }
        return onCreateDialog;
    }

    @NotNull
    public View onCreateView(@NotNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // The binding must be assigned before bindClickListeners, which reads its buttons.
        final ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_unsubscribe, viewGroup, false);
        this.binding = (UnsubscribeDialogBinding) inflate;
        this.bindClickListeners();
        return this.binding.getRoot();
    }

    public void onViewCreated(@NotNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The window layout is applied only once the dialog exists; the dialog and its window may
        // both be null, so each is checked.
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                this.applyWindowLayout(window);
            }
        }
    }

    public void show(@NotNull final FragmentManager fragmentManager, @Nullable final String s) {
        final FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // The removal is committed in its own transaction before super.show begins a new one.
        this.removeAndCommit(beginTransaction);
        super.show(fragmentManager, s);
    }

    public void showNow(@NotNull final FragmentManager fragmentManager, @Nullable final String s) {
        final FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        this.removeAndCommit(beginTransaction);
        super.showNow(fragmentManager, s);
    }

    @Override
    public int show(@NotNull FragmentTransaction transaction, @Nullable String tag) {
        if (isAdded()) {
            transaction.remove(this);
        }
        return super.show(transaction, tag);
    }
}
