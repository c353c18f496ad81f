package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The title bar of yyds_activity_anti_virus as its own binding. It has no layout of its own in the
 * mapper: BindingAdapters builds it from the bar's views, which it finds by tag.
 */
public class ToolbarBindingImpl extends ToolbarBinding {
  public long mDirtyFlags = -1L;

  public ToolbarBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
      final ImageView icon, final TextView titleText) {
    super(bindingComponent, root, 0, icon, titleText);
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
    // This bar declares no variables.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
