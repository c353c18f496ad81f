package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_power_save_layout.
 */
public class YydsPowerSaveLayoutBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView tvPowerNumber;
    @NonNull
    public final TextView tvSelected;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout layoutScreenTimeout;
    @NonNull
    public final TextView btnOpenSaving;
    @NonNull
    public final TextView btnScan;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_top, 1);
        sparseIntArray.put(R.id.tv_power_number, 2);
        sparseIntArray.put(R.id.tv_selected, 3);
        sparseIntArray.put(R.id.recycler, 4);
        sparseIntArray.put(R.id.layout_screen_timeout, 5);
        sparseIntArray.put(R.id.btn_open_saving, 6);
        sparseIntArray.put(R.id.btn_scan, 7);
    }

    public YydsPowerSaveLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewIds));
    }

    public YydsPowerSaveLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.llTop = (LinearLayout) bindings[1];
        this.tvPowerNumber = (TextView) bindings[2];
        this.tvSelected = (TextView) bindings[3];
        this.recycler = (RecyclerView) bindings[4];
        this.layoutScreenTimeout = (LinearLayout) bindings[5];
        this.btnOpenSaving = (TextView) bindings[6];
        this.btnScan = (TextView) bindings[7];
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
