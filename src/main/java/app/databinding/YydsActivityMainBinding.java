package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for yyds_activity_main: the bottom navigation (menu yyds_main_bottom_nav), the three
 * tab marks above it and the fragment host fragmentContainer.
 */
public class YydsActivityMainBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bottom_bar, 1);
    sViewsWithIds.put(R.id.iv_tab_discover_choice, 2);
    sViewsWithIds.put(R.id.iv_tab_wifi, 3);
    sViewsWithIds.put(R.id.iv_tab_tool_box, 4);
  }

  @NonNull
  public final BottomNavigationView llBottomBar;

  @NonNull
  public final ImageView ivTabDiscoverChoice;

  @NonNull
  public final ImageView ivTabWifi;

  @NonNull
  public final ImageView ivTabToolBox;

  // 0x1: full rebind
  public long mDirtyFlags = -1L;

  public YydsActivityMainBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public YydsActivityMainBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.llBottomBar = (BottomNavigationView) bindings[1];
    this.ivTabDiscoverChoice = (ImageView) bindings[2];
    this.ivTabWifi = (ImageView) bindings[3];
    this.ivTabToolBox = (ImageView) bindings[4];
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
