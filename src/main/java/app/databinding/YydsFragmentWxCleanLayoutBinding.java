/*
 * Concrete binding for a layout that includes a separate title-bar layout and fills the view
 * fields of WxCleanBinding. Construction maps twelve slots, links the included layout's binding as
 * a child and marks everything dirty. After that, invalidation, pending checks, execution and the
 * lifecycle owner are all passed down to that child. The only view this class writes itself is
 * tvClean, whose flag is applied on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;

import app.util.ViewVisibilityUtils;

public class YydsFragmentWxCleanLayoutBinding extends WxCleanBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The include sits inside the root at index 0 and takes slot 2; slot 1 is tvClean, which has
    // no id entry below and is found by its binding tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"yyds_title_white_layout"},
            new int[] {2},
            new int[] {R.layout.yyds_title_white_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottie_anim, 3);
    sViewsWithIds.put(R.id.tv_scan_result_des, 4);
    sViewsWithIds.put(R.id.ll_content, 5);
    sViewsWithIds.put(R.id.tv_number, 6);
    sViewsWithIds.put(R.id.tv_unit, 7);
    sViewsWithIds.put(R.id.tv_scan_file, 8);
    sViewsWithIds.put(R.id.bottom_parent, 9);
    sViewsWithIds.put(R.id.recycler, 10);
    sViewsWithIds.put(R.id.ad_container, 11);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // 0x1: included title binding changed, 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public YydsFragmentWxCleanLayoutBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public YydsFragmentWxCleanLayoutBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The 1 is the count of observed local fields, which is the included title binding, handled as
    // local field 0 in onFieldChange.
    super(bindingComponent, root, 1, (FrameLayout) bindings[11], (LinearLayout) bindings[9], (TitleWhiteBinding) bindings[2], (LinearLayout) bindings[5], (LottieAnimationView) bindings[3], (RecyclerView) bindings[10], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[7]);
    // Links the child binding to this one; it can only run after super has stored inTitleLayout.
    this.setContainedBinding(inTitleLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // tvClean is written in executeBindings. Its mapping tag is cleared like the root's.
    this.tvClean.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full invalidate also refreshes the title bar on the next
    // pass.
    inTitleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags are checked first; if they are clear, a pending change inside the
    // title binding still counts as pending here.
    if (inTitleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onScanTitleChanged((TitleWhiteBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true, which asks the framework for a rebind; any other
   * id returns false and leaves the flags unchanged.
   */
  public final boolean onScanTitleChanged(TitleWhiteBinding ScanTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind (0x2) reapplies the flag to tvClean. A title-only change (0x1) skips
    // it.
    if ((dirtyFlags & 0x2L) != 0) {
    ViewVisibilityUtils.applyFlag(this.tvClean, true);
    }
    // Runs the child's pending bindings after this binding's own view work, whichever bits were
    // set.
    ViewDataBinding.executeBindingsOn(inTitleLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same lifecycle owner as this binding.
    inTitleLayout.setLifecycleOwner(lifecycleOwner);
  }
}
