/*
 * Abstract base binding for a home screen layout that exposes its views as final public fields for
 * screen code to use directly. A subclass such as YydsFragmentHomeLayoutsBinding resolves the
 * views from the inflated tree and passes them to the single constructor, which copies them into
 * the fields. It has no bindable variables or observed state, so it acts only as a typed view
 * holder whose fields are fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.home.WithMaskRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accelerationBtn;

  @NonNull
  public final TextView accelerationText;

  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final TextView failText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView ivCleanHintText;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout networkCheck;

  @NonNull
  public final TextView noLocationBt;

  @NonNull
  public final LinearLayout noLocationGroup;

  /**
   * Typed as WithMaskRecyclerView rather than RecyclerView, so callers reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final WithMaskRecyclerView recyclerView;

  /**
   * The root of this layout is a RelativeLayout, unlike the ConstraintLayout roots held by the
   * other bindings here.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so only View methods such as visibility or layout params apply without
   * a cast.
   */
  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final LinearLayout topBgLayout;

  @NonNull
  public final ConstraintLayout topFunctionBg;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final LinearLayout tvNetworkSpeedTest;

  @NonNull
  public final LinearLayout tvSignalEnhancement;

  @NonNull
  public final LinearLayout tvVideoCameraCheck;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiState;

  @NonNull
  public final LottieAnimationView wifiConnecting;

  /**
   * Parameter position is what ties each argument to its view: most arguments share the TextView,
   * LinearLayout or ImageView types, so a reordered call still compiles but fills fields with the
   * wrong views. Keep this order in step with the bindings-array casts in the subclass
   * constructor.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accelerationBtn, TextView accelerationText, ImageView failIcon,
      LinearLayout failLayout, TextView failText, TextView hintText, ImageView bubbleView,
      ImageView ivClean, TextView ivCleanHintText, ImageView ivSetting,
      LinearLayout networkCheck, TextView noLocationBt, LinearLayout noLocationGroup,
      TextView noLocationText, LinearLayout oneAccelerationLayout,
      WithMaskRecyclerView recyclerView, RelativeLayout rootLayout, LinearLayout scoreLayout,
      SmartRefreshLayout refreshLayout, View statusBarPlaceholder, LinearLayout topBgLayout,
      ConstraintLayout topFunctionBg, TextView tvAction, LinearLayout tvNetworkSpeedTest,
      TextView scoreTitle, LinearLayout tvSignalEnhancement, TextView titleText,
      LinearLayout tvVideoCameraCheck, TextView tvWifiName, TextView tvWifiState, TextView wifiStateTitle,
      LottieAnimationView wifiConnecting, ImageView wifiIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerationBtn = accelerationBtn;
    this.accelerationText = accelerationText;
    this.failLayout = failLayout;
    this.failText = failText;
    this.hintText = hintText;
    this.ivClean = ivClean;
    this.ivCleanHintText = ivCleanHintText;
    this.ivSetting = ivSetting;
    this.networkCheck = networkCheck;
    this.noLocationBt = noLocationBt;
    this.noLocationGroup = noLocationGroup;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scoreLayout = scoreLayout;
    this.refreshLayout = refreshLayout;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.topBgLayout = topBgLayout;
    this.topFunctionBg = topFunctionBg;
    this.tvAction = tvAction;
    this.tvNetworkSpeedTest = tvNetworkSpeedTest;
    this.tvSignalEnhancement = tvSignalEnhancement;
    this.tvVideoCameraCheck = tvVideoCameraCheck;
    this.tvWifiName = tvWifiName;
    this.tvWifiState = tvWifiState;
    this.wifiConnecting = wifiConnecting;
  }
}
