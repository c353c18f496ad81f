package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityViewModel;

/**
 * Binding for yyds_activity_wifi_velocity: the speed animation, the included result panel
 * (yyds_app_layout_network_velocity), the stage line and the start button, whose texts follow the
 * viewModel's bottomText and startText while the lifecycle owner is started.
 */
public class YydsActivityWifiVelocityBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
            new String[] {"yyds_app_layout_network_velocity"},
            new int[] {2},
            new int[] {R.layout.yyds_app_layout_network_velocity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottie, 1);
    sViewsWithIds.put(R.id.start_button, 3);
    sViewsWithIds.put(R.id.tv_des, 4);
  }

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final YydsAppLayoutNetworkVelocityBinding resultPanel;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView tvDes;

  private YYDSWifiVelocityViewModel observedViewModel;

  private LifecycleOwner observedOwner;

  private Observer<Integer> startTextObserver;

  private Observer<Integer> bottomTextObserver;

  @Nullable
  public YYDSWifiVelocityViewModel mViewModel;

  // 0x2: full rebind, 0x1: viewModel
  public long mDirtyFlags = -1L;

  public YydsActivityWifiVelocityBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public YydsActivityWifiVelocityBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.lottie = (LottieAnimationView) bindings[1];
    this.resultPanel = (YydsAppLayoutNetworkVelocityBinding) bindings[2];
    this.startButton = (TextView) bindings[3];
    this.tvDes = (TextView) bindings[4];
    setContainedBinding(this.resultPanel);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    resultPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (resultPanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
        setViewModel((YYDSWifiVelocityViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable YYDSWifiVelocityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public YYDSWifiVelocityViewModel getViewModel() {
    return mViewModel;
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
    YYDSWifiVelocityViewModel viewModel = mViewModel;
    LifecycleOwner owner = getLifecycleOwner();
    if (viewModel != observedViewModel || owner != observedOwner) {
      if (observedViewModel != null) {
        observedViewModel.getStartText().removeObserver(startTextObserver);
        observedViewModel.getBottomText().removeObserver(bottomTextObserver);
      }
      observedViewModel = null;
      observedOwner = null;
      if (viewModel != null && owner != null) {
        observedViewModel = viewModel;
        observedOwner = owner;
        startTextObserver = startButton::setText;
        bottomTextObserver = tvDes::setText;
        viewModel.getStartText().observe(owner, startTextObserver);
        viewModel.getBottomText().observe(owner, bottomTextObserver);
      }
    }
    ViewDataBinding.executeBindingsOn(resultPanel);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    resultPanel.setLifecycleOwner(lifecycleOwner);
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }
}
