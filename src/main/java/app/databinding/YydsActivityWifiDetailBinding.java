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
import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.detail.YYDSNetworkDetailBottomBtn;
import com.zalsarix.server.ctselves.function.detail.YYDSWifiDetailViewModel;

/**
 * Binding for yyds_activity_wifi_detail. The viewModel variable is only stored: the layout binds none of its values.
 */
public class YydsActivityWifiDetailBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_device_error, 1);
    sViewsWithIds.put(R.id.tv_ensure, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.fl_ads_container, 4);
    sViewsWithIds.put(R.id.bottom_connect_btn, 5);
  }

  @NonNull
  public final LinearLayout llDeviceError;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout flAdsContainer;

  @NonNull
  public final YYDSNetworkDetailBottomBtn bottomConnectBtn;

  @Nullable
  public YYDSWifiDetailViewModel mViewModel;

  // 0x2: full rebind, 0x1: viewModel
  public long mDirtyFlags = -1L;

  public YydsActivityWifiDetailBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public YydsActivityWifiDetailBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.llDeviceError = (LinearLayout) bindings[1];
    this.tvEnsure = (TextView) bindings[2];
    this.recyclerView = (RecyclerView) bindings[3];
    this.flAdsContainer = (FrameLayout) bindings[4];
    this.bottomConnectBtn = (YYDSNetworkDetailBottomBtn) bindings[5];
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
        setViewModel((YYDSWifiDetailViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable YYDSWifiDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public YYDSWifiDetailViewModel getViewModel() {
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
  }
}
