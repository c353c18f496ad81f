package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.velocity.YYDSNetworkVelocityResultView;

/**
 * Binding for yyds_app_layout_network_velocity, the ping / download / upload result panel.
 */
public class YydsAppLayoutNetworkVelocityBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.result_ping, 1);
    sViewsWithIds.put(R.id.result_download_speed, 2);
    sViewsWithIds.put(R.id.result_upload_speed, 3);
  }

  @NonNull
  public final YYDSNetworkVelocityResultView resultPing;

  @NonNull
  public final YYDSNetworkVelocityResultView resultDownloadSpeed;

  @NonNull
  public final YYDSNetworkVelocityResultView resultUploadSpeed;

  // 0x1: full rebind
  public long mDirtyFlags = -1L;

  public YydsAppLayoutNetworkVelocityBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public YydsAppLayoutNetworkVelocityBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.resultPing = (YYDSNetworkVelocityResultView) bindings[1];
    this.resultDownloadSpeed = (YYDSNetworkVelocityResultView) bindings[2];
    this.resultUploadSpeed = (YYDSNetworkVelocityResultView) bindings[3];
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
