/*
 * Concrete binding for the header layout. The two-argument constructor asks the data binding
 * library to gather the layout's views into an array of seven slots. The array constructor then
 * casts each slot to its view type and hands the views to AboutHeaderBinding. The layout declares
 * no binding variables, so the dirty-flag methods only mark and clear a pending rebind and never
 * write to a view.
 */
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

public class AboutHeaderBindingImpl extends AboutHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Nonzero while a rebind is pending. Every access shown here happens while holding this
     * object's monitor.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // These numbers are indexes into the array that mapBindings returns. Slot 0 holds the
        // root, so the ids start at 1, and the array constructor reads bindings[1] through
        // bindings[6].
        sparseIntArray.put(R.id.logo, 1);
        sparseIntArray.put(R.id.app_name, 2);
        sparseIntArray.put(R.id.app_minor_name, 3);
        sparseIntArray.put(R.id.ic_close, 4);
        sparseIntArray.put(R.id.state_container_layout, 5);
        sparseIntArray.put(R.id.adContainer, 6);
    }

    public AboutHeaderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 7 is the six id-mapped views plus the root. It must grow with any id added to
        // viewIds, or the new view would fall outside the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewIds));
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
        // Clears the flag without touching any view, because there are no variables or expressions
        // to apply.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled but does not store the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AboutHeaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts follow viewIds. For example, adContainer is registered as 6, so bindings[6]
        // becomes the adFrame argument, and logo at 1 becomes logoImage.
        super(component, root, 0, (FrameLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (FrameLayout) bindings[5]);
        // All bits are set first. invalidateAll at the end of the constructor replaces this with 1
        // and requests a rebind, so hasPendingBindings returns true right after construction.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the binding tag the root layout carried for lookup. setRootTag then ties this
        // binding to the inflated root view.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
