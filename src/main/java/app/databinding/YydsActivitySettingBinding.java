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
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.NavBarViewModel;
import app.feedback.SettingViewModel;
import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_activity_setting: a title bar that shows navBar and the settings list. The
 * viewModel variable is only stored: the layout binds none of its values.
 */
public class YydsActivitySettingBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_list, 4);
    sViewsWithIds.put(R.id.debug_info_entry, 5);
    sViewsWithIds.put(R.id.no_action_view, 6);
  }

  @NonNull
  private final RelativeLayout barLayout;

  @NonNull
  private final ImageView barBack;

  @NonNull
  private final TextView barTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View debugInfoEntry;

  @NonNull
  public final View noActionView;

  @Nullable
  public NavBarViewModel mNavBar;

  @Nullable
  public SettingViewModel mViewModel;

  // 0x4: full rebind, 0x1: navBar, 0x2: viewModel
  public long mDirtyFlags = -1L;

  public YydsActivitySettingBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public YydsActivitySettingBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 4);
    this.barLayout = (RelativeLayout) bindings[1];
    this.barBack = (ImageView) bindings[2];
    this.barTitle = (TextView) bindings[3];
    this.rvList = (RecyclerView) bindings[4];
    this.debugInfoEntry = (View) bindings[5];
    this.noActionView = (View) bindings[6];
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
        mDirtyFlags = 0x4L;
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
        setViewModel((SettingViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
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

  public void setViewModel(@Nullable SettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A watched observable changed: everything that reads it is bound again.
    synchronized (this) {
        mDirtyFlags |= 0x4L;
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
    if ((dirtyFlags & 0x5L) != 0) {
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
