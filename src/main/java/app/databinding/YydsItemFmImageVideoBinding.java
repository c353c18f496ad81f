package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_item_fm_image_video.
 */
public class YydsItemFmImageVideoBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final View ivShape;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final TextView tvTitle;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_image, 1);
        sparseIntArray.put(R.id.iv_shape, 2);
        sparseIntArray.put(R.id.iv_video, 3);
        sparseIntArray.put(R.id.iv_choose, 4);
        sparseIntArray.put(R.id.tv_title, 5);
    }

    public YydsItemFmImageVideoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, viewIds));
    }

    public YydsItemFmImageVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.ivImage = (ImageView) bindings[1];
        this.ivShape = (View) bindings[2];
        this.ivVideo = (ImageView) bindings[3];
        this.ivChoose = (ImageView) bindings[4];
        this.tvTitle = (TextView) bindings[5];
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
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
