package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feedback.NavBarViewModel;

/**
 * Base binding for the navigation bar: back icon, bar, title and divider line, driven by a
 * NavBarViewModel.
 */
public abstract class BaseStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;
    @Bindable
    @Nullable
    public NavBarViewModel mViewModel;

    public BaseStatusBinding(Object obj, View view, int i, ImageView ivBack, RelativeLayout rlBar, TextView tvTitle, View viewLine) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.rlBar = rlBar;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(@Nullable NavBarViewModel viewModel);
}
