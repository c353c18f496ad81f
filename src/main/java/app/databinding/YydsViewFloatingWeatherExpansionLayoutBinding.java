package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_view_floating_weather_expansion_layout.
 */
public class YydsViewFloatingWeatherExpansionLayoutBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView tvAppMark;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final ImageView ivWeatherState;
    @NonNull
    public final TextView tvWeatherStateDes;
    @NonNull
    public final TextView tvHealth;
    @NonNull
    public final TextView tvSmile;
    @NonNull
    public final TextView tvUmbrella;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_bg, 1);
        sparseIntArray.put(R.id.tv_app_mark, 2);
        sparseIntArray.put(R.id.tv_location, 3);
        sparseIntArray.put(R.id.tv_temperature, 4);
        sparseIntArray.put(R.id.iv_weather_state, 5);
        sparseIntArray.put(R.id.tv_weather_state_des, 6);
        sparseIntArray.put(R.id.tv_health, 7);
        sparseIntArray.put(R.id.tv_smile, 8);
        sparseIntArray.put(R.id.tv_umbrella, 9);
    }

    public YydsViewFloatingWeatherExpansionLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewIds));
    }

    public YydsViewFloatingWeatherExpansionLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.ivBg = (ImageView) bindings[1];
        this.tvAppMark = (TextView) bindings[2];
        this.tvLocation = (TextView) bindings[3];
        this.tvTemperature = (TextView) bindings[4];
        this.ivWeatherState = (ImageView) bindings[5];
        this.tvWeatherStateDes = (TextView) bindings[6];
        this.tvHealth = (TextView) bindings[7];
        this.tvSmile = (TextView) bindings[8];
        this.tvUmbrella = (TextView) bindings[9];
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
