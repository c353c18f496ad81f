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
import androidx.viewpager.widget.ViewPager;

import app.camera.CameraScanViewModel;
import com.flashingandroid.server.ctslink.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for yyds_activity_camera_check_result: the device count and warning lines follow the
 * viewModel's titleText and warningText while the lifecycle owner is started.
 */
public class YydsActivityCameraCheckResultBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 1);
    sViewsWithIds.put(R.id.vp, 2);
    sViewsWithIds.put(R.id.refresh_button, 3);
    sViewsWithIds.put(R.id.course_button, 4);
    sViewsWithIds.put(R.id.tv_device_count, 5);
    sViewsWithIds.put(R.id.tv_warning, 6);
  }

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView courseButton;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvWarning;

  private CameraScanViewModel observedViewModel;

  private LifecycleOwner observedOwner;

  private Observer<CharSequence> titleTextObserver;

  private Observer<CharSequence> warningTextObserver;

  @Nullable
  public CameraScanViewModel mViewModel;

  // 0x2: full rebind, 0x1: viewModel
  public long mDirtyFlags = -1L;

  public YydsActivityCameraCheckResultBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public YydsActivityCameraCheckResultBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tab = (SlidingTabLayout) bindings[1];
    this.vp = (ViewPager) bindings[2];
    this.refreshButton = (TextView) bindings[3];
    this.courseButton = (TextView) bindings[4];
    this.tvDeviceCount = (TextView) bindings[5];
    this.tvWarning = (TextView) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (4 == variableId) {
        setViewModel((CameraScanViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CameraScanViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public CameraScanViewModel getViewModel() {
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
    CameraScanViewModel viewModel = mViewModel;
    LifecycleOwner owner = getLifecycleOwner();
    if (viewModel != observedViewModel || owner != observedOwner) {
      if (observedViewModel != null) {
        observedViewModel.getTitleText().removeObserver(titleTextObserver);
        observedViewModel.getWarningText().removeObserver(warningTextObserver);
      }
      observedViewModel = null;
      observedOwner = null;
      if (viewModel != null && owner != null) {
        observedViewModel = viewModel;
        observedOwner = owner;
        titleTextObserver = tvDeviceCount::setText;
        warningTextObserver = tvWarning::setText;
        viewModel.getTitleText().observe(owner, titleTextObserver);
        viewModel.getWarningText().observe(owner, warningTextObserver);
      }
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }
}
