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
import com.zalsarix.server.ctselves.function.filemanager.FileViewPager;

/**
 * Binding for yyds_activity_fm_preview; isSelected marks the select button of the shown file.
 */
public class YydsActivityFmPreviewBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_select, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.select_title, 5);
    sViewsWithIds.put(R.id.tv_had_choose, 6);
    sViewsWithIds.put(R.id.ll_delete, 7);
    sViewsWithIds.put(R.id.iv_delete, 8);
  }

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FileViewPager viewPager;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final TextView tvHadChoose;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final ImageView ivDelete;

  public boolean mIsSelected;

  // 0x2: full rebind, 0x1: isSelected
  public long mDirtyFlags = -1L;

  public YydsActivityFmPreviewBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public YydsActivityFmPreviewBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.ivSelect = (ImageView) bindings[3];
    this.viewPager = (FileViewPager) bindings[4];
    this.selectTitle = (TextView) bindings[5];
    this.tvHadChoose = (TextView) bindings[6];
    this.llDelete = (LinearLayout) bindings[7];
    this.ivDelete = (ImageView) bindings[8];
    ((View) bindings[0]).setTag(null);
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

  public void setIsSelected(boolean isSelected) {
    this.mIsSelected = isSelected;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public boolean getIsSelected() {
    return mIsSelected;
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
    if ((dirtyFlags & 0x3L) != 0) {
      // The select mark in the title bar follows the shown file's selected state.
      this.ivSelect.setSelected(mIsSelected);
    }
  }
}
