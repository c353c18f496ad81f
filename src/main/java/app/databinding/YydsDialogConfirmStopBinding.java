/*
 * Concrete binding for a dialog layout with a ConstraintLayout root, a title text view and two
 * action views. mapBindings fills a four-slot array by id, the constructor casts the slots into
 * ButtonTextBinding's fields and keeps the root here, and the dirty-flag methods do no view work
 * because the layout binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.widget.CommonButton;

public class YydsDialogConfirmStopBinding extends ButtonTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers drive the constructor below: stop_title is 1, action_stop is 2 and
    // action_continue is 3, with slot 0 kept for the root, giving the count of 4.
    sViewsWithIds.put(R.id.stop_title, 1);
    sViewsWithIds.put(R.id.action_stop, 2);
    sViewsWithIds.put(R.id.action_continue, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public YydsDialogConfirmStopBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public YydsDialogConfirmStopBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Passed in reverse slot order to match ButtonTextBinding's parameters: slot 3 becomes
    // actionContinue, slot 2 becomes actionStop and slot 1 becomes stopTitle.
    super(bindingComponent, root, 0, (CommonButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
