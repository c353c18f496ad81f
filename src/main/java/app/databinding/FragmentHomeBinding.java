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

/**
 * Base binding for the home screen layout. Each final field is one view from that layout and is
 * set once in the constructor.
 */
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
  public final ImageView cleanIcon;

  @NonNull
  public final TextView cleanHintText;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final LinearLayout networkCheck;

  @NonNull
  public final TextView noLocationBtn;

  @NonNull
  public final LinearLayout noLocationGroup;

  /**
   * This field has the app's own WithMaskRecyclerView type, so a subclass must cast its slot to
   * that type.
   */
  @NonNull
  public final WithMaskRecyclerView recyclerView;

  /**
   * Here the root is a RelativeLayout, unlike the ConstraintLayout roots in the other bindings.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View statusBarPlaceHolder;

  @NonNull
  public final LinearLayout topBgLayout;

  @NonNull
  public final ConstraintLayout topFunctionBg;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout networkSpeedTest;

  @NonNull
  public final LinearLayout signalEnhancement;

  @NonNull
  public final LinearLayout videoCameraCheck;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiState;

  @NonNull
  public final LottieAnimationView wifiConnecting;

  /**
   * Parameters are positional and many share a type (TextView, LinearLayout, ImageView), so the
   * compiler will not catch two swapped arguments. Subclasses must match this order exactly.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accelerationBtn, TextView accelerationText, ImageView failIcon,
      LinearLayout failLayout, TextView failText, TextView hintText, ImageView bubbleView,
      ImageView cleanIcon, TextView cleanHintText, ImageView settingIcon,
      LinearLayout networkCheck, TextView noLocationBtn, LinearLayout noLocationGroup,
      TextView noLocationText, LinearLayout oneAccelerationLayout,
      WithMaskRecyclerView recyclerView, RelativeLayout rootLayout, LinearLayout scoreLayout,
      SmartRefreshLayout smartRefresh, View statusBarPlaceHolder, LinearLayout topBgLayout,
      ConstraintLayout topFunctionBg, TextView actionText, LinearLayout networkSpeedTest,
      TextView scoreTitle, LinearLayout signalEnhancement, TextView titleText,
      LinearLayout videoCameraCheck, TextView wifiName, TextView wifiState, TextView wifiStateTitle,
      LottieAnimationView wifiConnecting, ImageView wifiIcon) {
    // The superclass gets the root view and the count of observed local fields. Java requires this
    // call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerationBtn = accelerationBtn;
    this.accelerationText = accelerationText;
    this.failLayout = failLayout;
    this.failText = failText;
    this.hintText = hintText;
    this.cleanIcon = cleanIcon;
    this.cleanHintText = cleanHintText;
    this.settingIcon = settingIcon;
    this.networkCheck = networkCheck;
    this.noLocationBtn = noLocationBtn;
    this.noLocationGroup = noLocationGroup;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scoreLayout = scoreLayout;
    this.smartRefresh = smartRefresh;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.topBgLayout = topBgLayout;
    this.topFunctionBg = topFunctionBg;
    this.actionText = actionText;
    this.networkSpeedTest = networkSpeedTest;
    this.signalEnhancement = signalEnhancement;
    this.videoCameraCheck = videoCameraCheck;
    this.wifiName = wifiName;
    this.wifiState = wifiState;
    this.wifiConnecting = wifiConnecting;
  }
}
