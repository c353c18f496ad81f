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
 * Binding for yyds_view_floating_weather_pack_up_layout.
 */
public class YydsViewFloatingWeatherPackUpLayoutBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout packUpContentLayout;
    @NonNull
    public final ImageView ivWeatherIcon;
    @NonNull
    public final ImageView ivWeatherIconSecondary;
    @NonNull
    public final TextView tvTemperature;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.pack_up_content_layout, 1);
        sparseIntArray.put(R.id.iv_weather_icon, 2);
        sparseIntArray.put(R.id.iv_weather_icon_secondary, 3);
        sparseIntArray.put(R.id.tv_temperature, 4);
    }

    public YydsViewFloatingWeatherPackUpLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewIds));
    }

    public YydsViewFloatingWeatherPackUpLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.packUpContentLayout = (LinearLayout) bindings[1];
        this.ivWeatherIcon = (ImageView) bindings[2];
        this.ivWeatherIconSecondary = (ImageView) bindings[3];
        this.tvTemperature = (TextView) bindings[4];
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
