/*
 * Keeps four views of a row layout as final fields, set once from the constructor in parameter
 * order. The first image becomes iconLeft and the second iconRight. The first text becomes tvTitle
 * and the second tvNumber.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvNumber;

    public IconTextBinding(Object obj, View view, int i, ImageView leftImage, ImageView rightImage, TextView primaryTextView, TextView secondaryTextView) {
        super(obj, view, i);
        this.iconLeft = leftImage;
        this.iconRight = rightImage;
        this.tvTitle = primaryTextView;
        this.tvNumber = secondaryTextView;
    }
}
