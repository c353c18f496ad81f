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
 * Binding for yyds_item_fm_file_preview.
 */
public class YydsItemFmFilePreviewBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView imageview;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout clOtherFile;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvPath;
    @NonNull
    public final TextView tvDate;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.imageview, 1);
        sparseIntArray.put(R.id.iv_play, 2);
        sparseIntArray.put(R.id.cl_other_file, 3);
        sparseIntArray.put(R.id.iv_title, 4);
        sparseIntArray.put(R.id.tv_title, 5);
        sparseIntArray.put(R.id.tv_size, 6);
        sparseIntArray.put(R.id.tv_path, 7);
        sparseIntArray.put(R.id.tv_date, 8);
    }

    public YydsItemFmFilePreviewBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includes, viewIds));
    }

    public YydsItemFmFilePreviewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.imageview = (ImageView) bindings[1];
        this.ivPlay = (ImageView) bindings[2];
        this.clOtherFile = (LinearLayout) bindings[3];
        this.ivTitle = (ImageView) bindings[4];
        this.tvTitle = (TextView) bindings[5];
        this.tvSize = (TextView) bindings[6];
        this.tvPath = (TextView) bindings[7];
        this.tvDate = (TextView) bindings[8];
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
