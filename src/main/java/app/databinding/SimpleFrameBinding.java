/*
 * Concrete binding for a layout that is a single FrameLayout with no id-mapped children.
 * mapBindings is asked for one slot, which holds the root, and that frame is passed up to
 * SimpleFrameBindingBase. The layout declares no variables, so the remaining methods only track
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleFrameBinding extends SimpleFrameBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no child view is looked up by id; only the root, in slot 0, is collected.
     */
    @Nullable
    public static final SparseIntArray viewIds = null;
    public long dirtyFlags;

    public SimpleFrameBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot, since the root is the only view collected.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includes, viewIds));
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    public SimpleFrameBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[0]);
        // -1 lasts only until invalidateAll at the end of the constructor sets the flag to 1.
        this.dirtyFlags = -1;
        // Clears the binding tag on the inherited rootFrame before setRootTag ties this binding to
        // the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
