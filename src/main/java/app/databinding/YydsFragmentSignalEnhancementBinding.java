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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.eldatec.EnhanceBindingAdapter;
import app.eldatec.EnhanceEndListener;
import app.eldatec.SignalEnhanceViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.signal.SignalEnhanceView;

/**
 * Binding for the signal boost page: shows the signal text of signalInfo, starts the boost on the button and ends it when the signal animation finishes.
 */
public class YydsFragmentSignalEnhancementBinding extends SignalEnhanceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvBoost;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIntArray.put(R.id.fl_signal, 2);
        sparseIntArray.put(R.id.signal_view, 3);
        sparseIntArray.put(R.id.anim_view, 4);
        sparseIntArray.put(R.id.iv_icon, 5);
        sparseIntArray.put(R.id.tv_subtitle, 6);
        sparseIntArray.put(R.id.ll_container, 7);
        sparseIntArray.put(R.id.tv_boost, 8);
        sparseIntArray.put(R.id.fl_ad_container, 9);
    }

    public YydsFragmentSignalEnhancementBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewIds));
    }

    public YydsFragmentSignalEnhancementBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2, (TextView) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[9], (ImageView) bindings[5], (LottieAnimationView) bindings[4], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (SignalEnhanceView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.tvBoost = (TextView) bindings[8];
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
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setSignalInfo(@Nullable SignalEnhanceViewModel signalInfo) {
        this.mSignalInfo = signalInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // signalInfo has no id in the mapper's BR table; it is set through setSignalInfo only.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is signalInfo.signalText, 1 is signalInfo.enhancing.
        if (fieldId != 0) {
            return false;
        }
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits: 0x1 signalText changed, 0x2 enhancing changed, 0x4 signalInfo set, 0x8 all.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SignalEnhanceViewModel vm = this.mSignalInfo;
        String signalText = null;
        boolean enhancing = false;
        if ((flags & 0xdL) != 0) {
            ObservableField<String> textField = vm != null ? vm.getSignalText() : null;
            updateRegistration(0, textField);
            signalText = textField != null ? textField.get() : null;
            TextViewBindingAdapter.setText(this.subtitleText, signalText);
        }
        if ((flags & 0xeL) != 0) {
            ObservableBoolean enhancingField = vm != null ? vm.getEnhancing() : null;
            updateRegistration(1, enhancingField);
            enhancing = enhancingField != null && enhancingField.get();
            this.tvBoost.setEnabled(!enhancing);
        }
        if ((flags & 0xcL) != 0) {
            this.tvBoost.setOnClickListener(vm == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vm.onBoostStartClick(view);
                }
            });
            EnhanceBindingAdapter.bindEnhanceListeners(this.signalView, null, vm == null ? null : new EnhanceEndListener() {
                @Override
                public void onEnhanceEnd() {
                    vm.endEnhance();
                }
            });
        }
    }
}
