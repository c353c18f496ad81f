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
import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for yyds_activity_fm_image_video; allSelected marks the select-all entry as selected.
 */
public class YydsActivityFmImageVideoBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_select_all, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.tv_file_video_count, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.layout_bottom, 7);
    sViewsWithIds.put(R.id.tv_file_size, 8);
  }

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFileVideoCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvFileSize;

  public boolean mAllSelected;

  // 0x2: full rebind, 0x1: allSelected
  public long mDirtyFlags = -1L;

  public YydsActivityFmImageVideoBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public YydsActivityFmImageVideoBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.tvSelectAll = (TextView) bindings[3];
    this.tabLayout = (TabLayout) bindings[4];
    this.tvFileVideoCount = (TextView) bindings[5];
    this.recyclerView = (RecyclerView) bindings[6];
    this.layoutBottom = (LinearLayout) bindings[7];
    this.tvFileSize = (TextView) bindings[8];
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

  public void setAllSelected(boolean allSelected) {
    this.mAllSelected = allSelected;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public boolean getAllSelected() {
    return mAllSelected;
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
      // The select-all entry shows the selected state of the whole list.
      this.tvSelectAll.setSelected(mAllSelected);
    }
  }
}
