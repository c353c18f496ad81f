package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivChoseState;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvNotFound;
    @NonNull
    public final TextView tvFileSize;

    /**
     * The parameter order, not the field declaration order, decides the mapping. The first image
     * and first text go to ivItemIcon and tvItemName, and so on.
     */
    public LoadingProgressBinding(Object obj, View view, int i, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ProgressBar progress, TextView firstText, TextView secondText, TextView thirdText) {
        super(obj, view, i);
        this.ivItemIcon = firstImage;
        this.ivChoseState = secondImage;
        this.ivArrow = thirdImage;
        this.progress = progress;
        this.tvItemName = firstText;
        this.tvFileSize = secondText;
        this.tvNotFound = thirdText;
    }
}
