package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyInfoGroupView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

/**
 * Binding for yyds_app_activity_safety_opt: the check animation, the grade, the two info groups and the ad slot.
 */
public class YydsAppActivitySafetyOptBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ll_safety, 2);
    sViewsWithIds.put(R.id.lottie, 3);
    sViewsWithIds.put(R.id.tv_loading, 4);
    sViewsWithIds.put(R.id.ll_grade, 5);
    sViewsWithIds.put(R.id.tv_grade, 6);
    sViewsWithIds.put(R.id.info_group, 7);
    sViewsWithIds.put(R.id.safe_group, 8);
    sViewsWithIds.put(R.id.fl_ads_container, 9);
  }

  @NonNull
  public final YYDSTitleBarView titleBar;

  @NonNull
  public final LinearLayout llSafety;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final YYDSSafetyInfoGroupView infoGroup;

  @NonNull
  public final YYDSSafetyInfoGroupView safeGroup;

  @NonNull
  public final FrameLayout flAdsContainer;

  // 0x1: full rebind
  public long mDirtyFlags = -1L;

  public YydsAppActivitySafetyOptBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public YydsAppActivitySafetyOptBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleBar = (YYDSTitleBarView) bindings[1];
    this.llSafety = (LinearLayout) bindings[2];
    this.lottie = (LottieAnimationView) bindings[3];
    this.tvLoading = (TextView) bindings[4];
    this.llGrade = (LinearLayout) bindings[5];
    this.tvGrade = (TextView) bindings[6];
    this.infoGroup = (YYDSSafetyInfoGroupView) bindings[7];
    this.safeGroup = (YYDSSafetyInfoGroupView) bindings[8];
    this.flAdsContainer = (FrameLayout) bindings[9];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
