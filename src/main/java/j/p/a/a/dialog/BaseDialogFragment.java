/*
 * Base for dialogs that inflate a data-binding layout and obtain a view model, leaving the layout,
 * the view model class, dialog setup and view wiring to subclasses. onCreate sets the dialog
 * style, and onCreateDialog hands the dialog to configureDialog. onCreateView inflates the
 * binding, gets a view model scoped to this fragment and calls setupViews before returning the
 * root view. binding and viewModel are assigned only in onCreateView, so their getters throw if
 * read before it.
 */
package j.p.a.a.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.flashingandroid.server.ctslink.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseDialogFragment<VM extends ViewModel, Binding extends ViewDataBinding> extends DialogFragment {
    public VM viewModel;
    public Binding binding;

	public abstract void configureDialog(@NotNull Dialog dialog);

	@LayoutRes
    public abstract int getLayoutId();

	@NotNull
    public abstract Class<VM> getViewModelClass();

	public abstract void setupViews();

	/**
	 * Read before onCreateView, this throws the Kotlin uninitialized-property exception naming
	 * binding; the throw null after it is never reached.
	 */
	public final Binding getBinding() {
        Binding t = binding;
		if (t == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
		return t;
    }

	public final VM getViewModel() {
        VM vm = viewModel;
		if (vm == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
		return vm;
    }

	/**
	 * False when getDialog returns null, as before the dialog is created.
	 */
	public final boolean isShowing() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

	@Override
	public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment's normal style; a subclass may call setStyle again after super
        // to replace it, as BreakReturnDialog does.
        setStyle(0, R.style.yyds_dialog_style);
    }

	@NotNull
	@Override
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        configureDialog(onCreateDialog);
        return onCreateDialog;
    }

	@Override
	public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…utId(), container, false)");
        binding = (Binding) inflate;
        // The provider is scoped to this fragment, so the same view model instance comes back
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        // setupViews runs after both fields are set, so subclasses may call getBinding and
        // getViewModel there.
        setupViews();
        Binding t = binding;
		if (t != null) {
			return t.getRoot();
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

	/**
	 * The tag names the dialog in the host's fragment manager.
	 */
	public final void showInHost(@NotNull DialogHost dialogHost, @NotNull String str) {
        Intrinsics.checkNotNullParameter(dialogHost, "provider");
        Intrinsics.checkNotNullParameter(str, "tag");
        show(dialogHost.getHostFragmentManager(), str);
    }

	public final void showInHost(@NotNull DialogHost dialogHost) {
        showInHost(dialogHost, "dialog");
    }

	/**
	 * Mask bit 2 marks the tag as omitted and substitutes "dialog"; a non-null last argument is
	 * rejected.
	 */
	public static void showInHost$default(BaseDialogFragment baseDialogFragment, DialogHost dialogHost, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
        } else if ((i & 2) != 0) {
            str = "dialog";
        }
        baseDialogFragment.showInHost(dialogHost, str);
    }
}
