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

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.toolbox.CustomGridView;

/**
 * Binding for yyds_fragment_tool_box.
 */
public class YydsFragmentToolBoxBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final CustomGridView gridView;
    @NonNull
    public final TextView tvFileManager;
    @NonNull
    public final TextView tvPowerSaving;
    @NonNull
    public final TextView tvCaldeTor;
    @NonNull
    public final TextView tvAshRemoval;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_title, 1);
        sparseIntArray.put(R.id.grid_view, 2);
        sparseIntArray.put(R.id.tv_file_manager, 3);
        sparseIntArray.put(R.id.tv_power_saving, 4);
        sparseIntArray.put(R.id.tv_calde_tor, 5);
        sparseIntArray.put(R.id.tv_ash_removal, 6);
    }

    public YydsFragmentToolBoxBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewIds));
    }

    public YydsFragmentToolBoxBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.ivTitle = (ImageView) bindings[1];
        this.gridView = (CustomGridView) bindings[2];
        this.tvFileManager = (TextView) bindings[3];
        this.tvPowerSaving = (TextView) bindings[4];
        this.tvCaldeTor = (TextView) bindings[5];
        this.tvAshRemoval = (TextView) bindings[6];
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
