/*
 * Concrete binding for a FrameLayout-rooted layout with three TextViews, registered as tv_date,
 * tv_logo and tv_time. The two-argument constructor collects four views through mapBindings. The
 * array constructor passes the three texts to ScreenLockerBinding in slot order and keeps the root
 * frame. No binding variables exist, so the dirty flag only records whether a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;

public class TimeInfoBinding extends ScreenLockerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 3 feed the superclass arguments in the same order. Reordering these entries
        // would change which text view each superclass parameter receives.
        sparseIntArray.put(R.id.tv_date, 1);
        sparseIntArray.put(R.id.tv_logo, 2);
        sparseIntArray.put(R.id.tv_time, 3);
    }

    public TimeInfoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root plus the three text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewIds));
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
        // Requests that executeBindings run. The flag set above keeps hasPendingBindings true
        // until it does.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state without setting any text.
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
        // No observable fields exist, so this always declines to rebind.
        return false;
    }

    public TimeInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Replaced with 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // Clears the binding tag on the root frame before setRootTag attaches this binding to the
        // root view.
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
