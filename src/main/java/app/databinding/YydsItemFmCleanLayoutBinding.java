package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_item_fm_clean_layout.
 */
public class YydsItemFmCleanLayoutBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView viewMore;
    @NonNull
    public final FrameLayout cl1;
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final ImageView ivVideo1;
    @NonNull
    public final FrameLayout cl2;
    @NonNull
    public final ImageView ivImage2;
    @NonNull
    public final ImageView ivVideo2;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_type, 1);
        sparseIntArray.put(R.id.tv_type, 2);
        sparseIntArray.put(R.id.tv_size, 3);
        sparseIntArray.put(R.id.view_more, 4);
        sparseIntArray.put(R.id.cl1, 5);
        sparseIntArray.put(R.id.iv_image1, 6);
        sparseIntArray.put(R.id.iv_video1, 7);
        sparseIntArray.put(R.id.cl2, 8);
        sparseIntArray.put(R.id.iv_image2, 9);
        sparseIntArray.put(R.id.iv_video2, 10);
        sparseIntArray.put(R.id.tv_count, 11);
    }

    public YydsItemFmCleanLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includes, viewIds));
    }

    public YydsItemFmCleanLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.ivType = (ImageView) bindings[1];
        this.tvType = (TextView) bindings[2];
        this.tvSize = (TextView) bindings[3];
        this.viewMore = (TextView) bindings[4];
        this.cl1 = (FrameLayout) bindings[5];
        this.ivImage1 = (ImageView) bindings[6];
        this.ivVideo1 = (ImageView) bindings[7];
        this.cl2 = (FrameLayout) bindings[8];
        this.ivImage2 = (ImageView) bindings[9];
        this.ivVideo2 = (ImageView) bindings[10];
        this.tvCount = (TextView) bindings[11];
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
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
    }
}
