/*
 * Concrete binding for a ConstraintLayout-rooted layout with a title bar, a loading area holding a
 * Lottie animation, and one text view. The two-argument constructor collects five views through
 * mapBindings. The array constructor casts slots 3, 2, 1 and then 4 to match TitleWifiBinding's
 * parameters, and keeps the root. Having no binding variables, the class only tracks a
 * pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public class TitleWifiBindingImpl extends TitleWifiBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // title_layout, loading_layout and loading_anim take slots 1 to 3, and tv_connected_wifi
        // takes slot 4. Slot 0 is the root.
        sparseIntArray.put(R.id.title_layout, 1);
        sparseIntArray.put(R.id.loading_layout, 2);
        sparseIntArray.put(R.id.loading_anim, 3);
        sparseIntArray.put(R.id.tv_connected_wifi, 4);
    }

    public TitleWifiBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root plus four id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewIds));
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
        // Schedules executeBindings, which only clears the flag.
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
        // Reports any variable id as handled without keeping the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change leads to a rebind.
        return false;
    }

    public TitleWifiBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // For example, tv_connected_wifi was registered at 4, so bindings[4] is the TextView that
        // TitleWifiBinding stores as connectedWifiText.
        super(component, root, 0, (LottieAnimationView) bindings[3], (RelativeLayout) bindings[2], (YYDSTitleBarView) bindings[1], (TextView) bindings[4]);
        // -1 holds only until invalidateAll, at the end of the constructor, sets 1 and requests a
        // rebind.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's binding tag. setRootTag then records this binding on the inflated root
        // view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
