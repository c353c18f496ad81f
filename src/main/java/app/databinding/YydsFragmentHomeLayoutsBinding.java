/*
 * Concrete binding for the home screen layout, backing the view fields declared in
 * FragmentHomeBinding. The short constructor has mapBindings walk the inflated tree and place each
 * view with a listed id into its slot of a 33-entry array. The long constructor casts those slots
 * into the base constructor's parameter order and then marks the binding dirty. No data flows
 * through the layout, so the rebind cycle only sets and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.home.WithMaskRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class YydsFragmentHomeLayoutsBinding extends FragmentHomeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root RelativeLayout and the ids fill slots 1 to 32, which is why
    // mapBindings is asked for 33 entries. Adding a view needs a new slot here, a larger count and
    // a matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh, 1);
    sViewsWithIds.put(R.id.status_bar_place_holder, 2);
    sViewsWithIds.put(R.id.iv_setting, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.iv_clean, 5);
    sViewsWithIds.put(R.id.top_bg_layout, 6);
    sViewsWithIds.put(R.id.iv_bubble_view, 7);
    sViewsWithIds.put(R.id.score_layout, 8);
    sViewsWithIds.put(R.id.tv_wifi_state, 9);
    sViewsWithIds.put(R.id.tv_score_title, 10);
    sViewsWithIds.put(R.id.hint_text, 11);
    sViewsWithIds.put(R.id.wifi_connecting, 12);
    sViewsWithIds.put(R.id.tv_action, 13);
    sViewsWithIds.put(R.id.top_function_bg, 14);
    sViewsWithIds.put(R.id.tv_wifi_state_title, 15);
    sViewsWithIds.put(R.id.tv_wifi_name, 16);
    sViewsWithIds.put(R.id.wifi_icon, 17);
    sViewsWithIds.put(R.id.one_acceleration_layout, 18);
    sViewsWithIds.put(R.id.acceleration_text, 19);
    sViewsWithIds.put(R.id.acceleration_btn, 20);
    sViewsWithIds.put(R.id.network_check, 21);
    sViewsWithIds.put(R.id.tv_video_camera_check, 22);
    sViewsWithIds.put(R.id.tv_signal_enhancement, 23);
    sViewsWithIds.put(R.id.tv_network_speed_test, 24);
    sViewsWithIds.put(R.id.no_location_group, 25);
    sViewsWithIds.put(R.id.no_location_text, 26);
    sViewsWithIds.put(R.id.no_location_bt, 27);
    sViewsWithIds.put(R.id.fail_layout, 28);
    sViewsWithIds.put(R.id.fail_icon, 29);
    sViewsWithIds.put(R.id.fail_text, 30);
    sViewsWithIds.put(R.id.recycler_view, 31);
    sViewsWithIds.put(R.id.iv_clean_hint_text, 32);
  }

  /**
   * The initial -1 is replaced by 0x1 in the constructor; executeBindings later drops it to 0, and
   * only then does hasPendingBindings return false.
   */
  public long mDirtyFlags = -1L;

  public YydsFragmentHomeLayoutsBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  public YydsFragmentHomeLayoutsBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Each cast picks a slot from the table above, in the base constructor's parameter order
    // rather than slot order. For example, acceleration_btn sits in slot 20, so bindings[20] comes
    // first as accelerationBtn, and the root in slot 0 lands in the seventeenth position as
    // rootLayout. A view of the wrong type in the layout shows up here as a ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[20], (TextView) bindings[19], (ImageView) bindings[29], (LinearLayout) bindings[28], (TextView) bindings[30], (TextView) bindings[11], (ImageView) bindings[7], (ImageView) bindings[5], (TextView) bindings[32], (ImageView) bindings[3], (LinearLayout) bindings[21], (TextView) bindings[27], (LinearLayout) bindings[25], (TextView) bindings[26], (LinearLayout) bindings[18], (WithMaskRecyclerView) bindings[31], (RelativeLayout) bindings[0], (LinearLayout) bindings[8], (SmartRefreshLayout) bindings[1], (View) bindings[2], (LinearLayout) bindings[6], (ConstraintLayout) bindings[14], (TextView) bindings[13], (LinearLayout) bindings[24], (TextView) bindings[10], (LinearLayout) bindings[23], (TextView) bindings[4], (LinearLayout) bindings[22], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[15], (LottieAnimationView) bindings[12], (ImageView) bindings[17]);
    // rootLayout is the base class's field, set by the call above, so it already holds the root
    // when its mapping tag is cleared.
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
