/*
 * Holds the views of a layout with four task images, a Lottie animation and a linear task row, all
 * set once from the constructor. Each task image is stored twice, as taskNIcon and as ivTaskN, so
 * both names refer to the same ImageView object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public abstract class TaskLoadingBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loadingAnim;
    @NonNull
    public final LinearLayout taskLayout;
    @NonNull
    public final ImageView task1Icon;
    @NonNull
    public final ImageView task2Icon;
    @NonNull
    public final ImageView task3Icon;
    @NonNull
    public final ImageView task4Icon;

    /** The four task icons under the names callers use (ids iv_task1 to iv_task4). */
    @NonNull
    public final ImageView ivTask1;
    @NonNull
    public final ImageView ivTask2;
    @NonNull
    public final ImageView ivTask3;
    @NonNull
    public final ImageView ivTask4;

    /**
     * Views are matched by position. task1Image goes to task1Icon and ivTask1, and so on through
     * the fourth image. The Lottie view is the fifth argument and the LinearLayout the seventh.
     */
    public TaskLoadingBinding(Object obj, View view, int i, ImageView task1Image, ImageView task2Image, ImageView task3Image, ImageView task4Image, LottieAnimationView loadingAnimView, RelativeLayout loadingLayout, LinearLayout taskLinearLayout, YYDSTitleBarView titleBarView, TextView loadingHintText) {
        super(obj, view, i);
        this.task1Icon = task1Image;
        this.task2Icon = task2Image;
        this.task3Icon = task3Image;
        this.task4Icon = task4Image;
        this.ivTask1 = task1Image;
        this.ivTask2 = task2Image;
        this.ivTask3 = task3Image;
        this.ivTask4 = task4Image;
        this.loadingAnim = loadingAnimView;
        this.taskLayout = taskLinearLayout;
    }
}
