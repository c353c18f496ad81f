package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;

    /**
     * The parameter order, not the field declaration order, decides the mapping. The first image
     * and first text go to iconOne and textOne, and so on.
     */
    public LoadingProgressBinding(Object obj, View view, int i, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ProgressBar progressBar, TextView firstText, TextView secondText, TextView thirdText) {
        super(obj, view, i);
        this.iconOne = firstImage;
        this.iconTwo = secondImage;
        this.iconThree = thirdImage;
        this.progressBar = progressBar;
        this.textOne = firstText;
        this.textTwo = secondText;
        this.textThree = thirdText;
    }
}
