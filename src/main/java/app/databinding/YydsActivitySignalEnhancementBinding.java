package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feedback.NavBarViewModel;

/**
 * Binding for yyds_activity_signal_enhancement: a title bar that shows navBar, and the fragment host fl_container.
 */
public class YydsActivitySignalEnhancementBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout barLayout;

  @NonNull
  private final ImageView barBack;

  @NonNull
  private final TextView barTitle;

  @Nullable
  public NavBarViewModel mNavBar;

  // 0x2: full rebind, 0x1: navBar
  public long mDirtyFlags = -1L;

  public YydsActivitySignalEnhancementBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public YydsActivitySignalEnhancementBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 4);
    this.barLayout = (RelativeLayout) bindings[1];
    this.barBack = (ImageView) bindings[2];
    this.barTitle = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    this.barLayout.setTag(null);
    this.barBack.setTag(null);
    this.barTitle.setTag(null);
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
    // None of this layout's variables has an id in the mapper's BR table.
    return false;
  }

  public void setNavBar(@Nullable NavBarViewModel navBar) {
    this.mNavBar = navBar;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public NavBarViewModel getNavBar() {
    return mNavBar;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A watched observable changed: everything that reads it is bound again.
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      NavBarViewModel navBar = mNavBar;
      // The bar's title and colours are watched, so a later set() on them shows at once.
      updateRegistration(0, navBar == null ? null : navBar.getTitle());
      updateRegistration(1, navBar == null ? null : navBar.getTitleColor());
      updateRegistration(2, navBar == null ? null : navBar.getBackIcon());
      updateRegistration(3, navBar == null ? null : navBar.getBackgroundColor());
      if (navBar != null) {
        NavBarViews.apply(navBar, this.barLayout, this.barBack, this.barTitle);
      }
    }
  }
}
