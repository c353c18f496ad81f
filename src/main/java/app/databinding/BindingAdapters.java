package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_activity_anti_virus (the mapper names it BindingAdapters). The title bar is a
 * part of this layout, bound by tag; its views are handed to a ToolbarBindingImpl, which the parent
 * keeps as titleBar/toolbarInclude.
 */
public class BindingAdapters extends ContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 4);
  }

  // 0x1: full rebind
  public long mDirtyFlags = -1L;

  public BindingAdapters(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, bindToolbar(bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)));
  }

  public BindingAdapters(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (LinearLayout) bindings[0], (ToolbarBinding) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.titleBar);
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
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  /** Puts the title bar's own binding into the title bar's slot (1), built from slots 2 and 3. */
  private static Object[] bindToolbar(DataBindingComponent bindingComponent, Object[] bindings) {
    View bar = (View) bindings[1];
    bar.setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    bindings[1] = new ToolbarBindingImpl(bindingComponent, bar, (ImageView) bindings[2], (TextView) bindings[3]);
    return bindings;
  }
}
