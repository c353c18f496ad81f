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

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_main_outside_dialog_layout.
 */
public class YydsMainOutsideDialogLayoutBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView outsidedClose;
    @NonNull
    public final TextView wifiTitle;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView optTitle;
    @NonNull
    public final TextView optSubtitle;
    @NonNull
    public final FrameLayout adContainer;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.outsided_close, 1);
        sparseIntArray.put(R.id.wifi_title, 2);
        sparseIntArray.put(R.id.animation_view, 3);
        sparseIntArray.put(R.id.opt_title, 4);
        sparseIntArray.put(R.id.opt_subtitle, 5);
        sparseIntArray.put(R.id.ad_container, 6);
    }

    public YydsMainOutsideDialogLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewIds));
    }

    public YydsMainOutsideDialogLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.outsidedClose = (ImageView) bindings[1];
        this.wifiTitle = (TextView) bindings[2];
        this.animationView = (LottieAnimationView) bindings[3];
        this.optTitle = (TextView) bindings[4];
        this.optSubtitle = (TextView) bindings[5];
        this.adContainer = (FrameLayout) bindings[6];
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
