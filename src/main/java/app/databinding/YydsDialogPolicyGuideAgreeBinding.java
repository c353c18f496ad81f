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

/**
 * Binding for yyds_dialog_policy_guide_agree: the policy texts, the hint line and the two buttons.
 */
public class YydsDialogPolicyGuideAgreeBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_policy, 1);
    sViewsWithIds.put(R.id.perm_policy, 2);
    sViewsWithIds.put(R.id.iv_hint_content, 3);
    sViewsWithIds.put(R.id.action_agree, 4);
    sViewsWithIds.put(R.id.action_disagree, 5);
  }

  @NonNull
  public final TextView contentPolicy;

  @NonNull
  public final TextView permPolicy;

  @NonNull
  public final TextView ivHintContent;

  @NonNull
  public final TextView actionAgree;

  @NonNull
  public final TextView actionDisagree;

  // 0x1: full rebind
  public long mDirtyFlags = -1L;

  public YydsDialogPolicyGuideAgreeBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public YydsDialogPolicyGuideAgreeBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.contentPolicy = (TextView) bindings[1];
    this.permPolicy = (TextView) bindings[2];
    this.ivHintContent = (TextView) bindings[3];
    this.actionAgree = (TextView) bindings[4];
    this.actionDisagree = (TextView) bindings[5];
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
