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
 * Binding for yyds_main_dialog_wifi_state.
 */
public class YydsMainDialogWifiStateBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView wifiClose;
    @NonNull
    public final TextView wifiTitle;
    @NonNull
    public final TextView wifiLinkName;
    @NonNull
    public final TextView signalLevel;
    @NonNull
    public final TextView netSpeed;
    @NonNull
    public final TextView btnOptimize;
    @NonNull
    public final FrameLayout adContainer;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.wifi_close, 1);
        sparseIntArray.put(R.id.wifi_title, 2);
        sparseIntArray.put(R.id.wifi_link_name, 3);
        sparseIntArray.put(R.id.signal_level, 4);
        sparseIntArray.put(R.id.net_speed, 5);
        sparseIntArray.put(R.id.btn_optimize, 6);
        sparseIntArray.put(R.id.ad_container, 7);
    }

    public YydsMainDialogWifiStateBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewIds));
    }

    public YydsMainDialogWifiStateBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.wifiClose = (ImageView) bindings[1];
        this.wifiTitle = (TextView) bindings[2];
        this.wifiLinkName = (TextView) bindings[3];
        this.signalLevel = (TextView) bindings[4];
        this.netSpeed = (TextView) bindings[5];
        this.btnOptimize = (TextView) bindings[6];
        this.adContainer = (FrameLayout) bindings[7];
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
