/*
 * Concrete binding for a ConstraintLayout-rooted layout with a title bar, a loading area with a
 * Lottie animation, a row of four task images and a hint text. The two-argument constructor has
 * mapBindings collect ten views. The array constructor casts each slot to its type and hands them
 * to TaskLoadingBinding in that class's parameter order, which differs from the slot order. With
 * no binding variables, executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public class TaskLoadingBindingImpl extends TaskLoadingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot numbers follow this list: title_layout is 1, the four task images are 5 to 8 and
        // tv_loading_hint is 9. Slot 0 is the root.
        sparseIntArray.put(R.id.title_layout, 1);
        sparseIntArray.put(R.id.loading_layout, 2);
        sparseIntArray.put(R.id.loading_anim, 3);
        sparseIntArray.put(R.id.task_layout, 4);
        sparseIntArray.put(R.id.iv_task1, 5);
        sparseIntArray.put(R.id.iv_task2, 6);
        sparseIntArray.put(R.id.iv_task3, 7);
        sparseIntArray.put(R.id.iv_task4, 8);
        sparseIntArray.put(R.id.tv_loading_hint, 9);
    }

    public TaskLoadingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten slots: nine id-mapped views plus the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the monitor that hasPendingBindings also takes, while
            // requestRebind runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag without writing to any view, since nothing is bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled and keeps nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    public TaskLoadingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass wants the icons first. bindings[5] to [8] become the four task images,
        // then [3] the animation, [2] the relative loading layout, [4] the task row, [1] the title
        // bar and [9] the hint text.
        super(component, root, 0, (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (LottieAnimationView) bindings[3], (RelativeLayout) bindings[2], (LinearLayout) bindings[4], (YYDSTitleBarView) bindings[1], (TextView) bindings[9]);
        // Everything is marked dirty only until invalidateAll, at the end of the constructor, sets
        // 1 and requests a rebind.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's binding tag. setRootTag then registers this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
