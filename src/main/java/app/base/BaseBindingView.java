package app.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Content of a popup: {@link #createView} inflates {@link #getLayoutId()} with data binding and
 * hands the binding to {@link #initView}; the dialog that shows the view is given with
 * {@link #setDialog}, and {@link #dismiss()} closes it.
 */
public abstract class BaseBindingView<B extends ViewDataBinding> {
    @Nullable
    private B binding;
    @Nullable
    private Dialog dialog;

    public BaseBindingView() {
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(@Nullable B binding);

    @NonNull
    public final View createView(@NonNull Context context, @Nullable ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        initView(binding);
        return binding.getRoot();
    }

    public final void setDialog(@Nullable Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
