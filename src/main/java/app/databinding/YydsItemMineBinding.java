package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feedback.SettingItemViewModel;
import com.flashingandroid.server.ctslink.R;

/**
 * Binding for one settings row: title, right text and upgrade mark of the view model, and its click.
 */
public class YydsItemMineBinding extends ItemMineBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIntArray.put(R.id.tv_desc, 2);
        sparseIntArray.put(R.id.iv_icon, 3);
    }

    public YydsItemMineBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewIds));
    }

    public YydsItemMineBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 3, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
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
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 4 is viewModel in the mapper's BR table.
        if (4 == variableId) {
            setViewModel((SettingItemViewModel) value);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.title, 1 viewModel.rightText, 2 viewModel.upgradeVisible.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Bits: 0x1 title, 0x2 rightText, 0x4 upgradeVisible, 0x8 viewModel set, 0x10 all.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SettingItemViewModel vm = this.mViewModel;
        if ((flags & 0x19L) != 0) {
            ObservableField<String> title = vm != null ? vm.getTitle() : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
        if ((flags & 0x1aL) != 0) {
            ObservableField<String> rightText = vm != null ? vm.getRightText() : null;
            updateRegistration(1, rightText);
            TextViewBindingAdapter.setText(this.descText, rightText != null ? rightText.get() : null);
        }
        if ((flags & 0x1cL) != 0) {
            ObservableField<Boolean> upgradeVisible = vm != null ? vm.getUpgradeVisible() : null;
            updateRegistration(2, upgradeVisible);
            Boolean visible = upgradeVisible != null ? upgradeVisible.get() : null;
            this.icon.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0x18L) != 0) {
            this.rootLayout.setOnClickListener(vm == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vm.onItemClick(view);
                }
            });
        }
    }
}
