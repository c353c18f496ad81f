package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_activity_screen_locker_new: date, the three shortcuts and the logo row.
 */
public class YydsActivityScreenLockerNewBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.img_wifi_opt, 2);
    sViewsWithIds.put(R.id.img_safety, 3);
    sViewsWithIds.put(R.id.img_speed, 4);
    sViewsWithIds.put(R.id.ll_ad_logo, 5);
  }

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView imgWifiOpt;

  @NonNull
  public final ImageView imgSafety;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final LinearLayout llAdLogo;

  // 0x1: full rebind
  public long mDirtyFlags = -1L;

  public YydsActivityScreenLockerNewBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public YydsActivityScreenLockerNewBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvDate = (TextView) bindings[1];
    this.imgWifiOpt = (ImageView) bindings[2];
    this.imgSafety = (ImageView) bindings[3];
    this.imgSpeed = (ImageView) bindings[4];
    this.llAdLogo = (LinearLayout) bindings[5];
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
