package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;

/**
 * Binding for yyds_activity_ash_removal: the two tabs, the three animations and the action buttons.
 */
public class YydsActivityAshRemovalBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.fl_loudspeaker, 2);
    sViewsWithIds.put(R.id.tv_loudspeaker, 3);
    sViewsWithIds.put(R.id.view_loudspeaker, 4);
    sViewsWithIds.put(R.id.fl_paishui, 5);
    sViewsWithIds.put(R.id.tv_telephone_receiver, 6);
    sViewsWithIds.put(R.id.view_telephone_receiver, 7);
    sViewsWithIds.put(R.id.iv_show_ysq, 8);
    sViewsWithIds.put(R.id.iv_show_tt, 9);
    sViewsWithIds.put(R.id.iv_show_ps, 10);
    sViewsWithIds.put(R.id.tv_cleaning, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
    sViewsWithIds.put(R.id.tv_click1, 13);
    sViewsWithIds.put(R.id.tv_click2, 14);
  }

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout flLoudspeaker;

  @NonNull
  public final TextView tvLoudspeaker;

  @NonNull
  public final View viewLoudspeaker;

  @NonNull
  public final FrameLayout flPaishui;

  @NonNull
  public final TextView tvTelephoneReceiver;

  @NonNull
  public final View viewTelephoneReceiver;

  @NonNull
  public final LottieAnimationView ivShowYsq;

  @NonNull
  public final LottieAnimationView ivShowTt;

  @NonNull
  public final LottieAnimationView ivShowPs;

  @NonNull
  public final TextView tvCleaning;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvClick1;

  @NonNull
  public final TextView tvClick2;

  // 0x1: full rebind
  public long mDirtyFlags = -1L;

  public YydsActivityAshRemovalBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public YydsActivityAshRemovalBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imgBack = (ImageView) bindings[1];
    this.flLoudspeaker = (FrameLayout) bindings[2];
    this.tvLoudspeaker = (TextView) bindings[3];
    this.viewLoudspeaker = (View) bindings[4];
    this.flPaishui = (FrameLayout) bindings[5];
    this.tvTelephoneReceiver = (TextView) bindings[6];
    this.viewTelephoneReceiver = (View) bindings[7];
    this.ivShowYsq = (LottieAnimationView) bindings[8];
    this.ivShowTt = (LottieAnimationView) bindings[9];
    this.ivShowPs = (LottieAnimationView) bindings[10];
    this.tvCleaning = (TextView) bindings[11];
    this.progressBar = (ProgressBar) bindings[12];
    this.tvClick1 = (TextView) bindings[13];
    this.tvClick2 = (TextView) bindings[14];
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
