package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one row of the virus scan result list: an icon and a title.
 */
public abstract class AntiVirusResultItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;

    public AntiVirusResultItemBinding(Object obj, View view, int i, ImageView ivIcon, TextView tvTitle) {
        super(obj, view, i);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
