package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the white title bar that screens include: the back icon and the title.
 */
public abstract class TitleWhiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    public TitleWhiteBinding(Object obj, View view, int i, ImageView ivBack, TextView tvTitle) {
        super(obj, view, i);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
