package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_fragment_video_clean_layout.
 */
public class YydsFragmentCaldeTorLayoutBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleWhiteBinding inTitleLayout;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final LinearLayout llContentCenter;
    @NonNull
    public final LottieAnimationView lottieAnim;
    @NonNull
    public final TextView tvNumberCenter;
    @NonNull
    public final TextView tvNumberCenterExtra;
    @NonNull
    public final LinearLayout bottomParent;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvAllSelected;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvClean;

    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[] {"yyds_title_white_layout"}, new int[] {1}, new int[] {R.layout.yyds_title_white_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_bg, 2);
        sparseIntArray.put(R.id.ll_content_center, 3);
        sparseIntArray.put(R.id.lottie_anim, 4);
        sparseIntArray.put(R.id.tv_number_center, 5);
        sparseIntArray.put(R.id.tv_number_center_extra, 6);
        sparseIntArray.put(R.id.bottom_parent, 7);
        sparseIntArray.put(R.id.tv_number, 8);
        sparseIntArray.put(R.id.tv_all_selected, 9);
        sparseIntArray.put(R.id.recycler, 10);
        sparseIntArray.put(R.id.tv_clean, 11);
    }

    public YydsFragmentCaldeTorLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includes, viewIds));
    }

    public YydsFragmentCaldeTorLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.inTitleLayout = (TitleWhiteBinding) bindings[1];
        this.ivBg = (ImageView) bindings[2];
        this.llContentCenter = (LinearLayout) bindings[3];
        this.lottieAnim = (LottieAnimationView) bindings[4];
        this.tvNumberCenter = (TextView) bindings[5];
        this.tvNumberCenterExtra = (TextView) bindings[6];
        this.bottomParent = (LinearLayout) bindings[7];
        this.tvNumber = (TextView) bindings[8];
        this.tvAllSelected = (TextView) bindings[9];
        this.recycler = (RecyclerView) bindings[10];
        this.tvClean = (TextView) bindings[11];
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.inTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.inTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.inTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.inTitleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
