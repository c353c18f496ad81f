package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the clean screen. The views live directly on this class, except the title,
 * which comes from an included layout.
 */
public abstract class WxCleanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout bottomParent;

  /**
   * This field is a nested binding, not a view. Subclasses must forward invalidation, pending
   * checks and the lifecycle owner to it, because this class only stores it.
   */
  @NonNull
  public final TitleWhiteBinding titleInclude;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView scanFileText;

  @NonNull
  public final TextView scanResultDesText;

  @NonNull
  public final TextView unitText;

  public WxCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout bottomParent, TitleWhiteBinding titleInclude,
      LinearLayout contentLayout, LottieAnimationView lottieAnim,
      RecyclerView recycler, TextView titleText, TextView numberText,
      TextView scanFileText, TextView scanResultDesText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomParent = bottomParent;
    this.titleInclude = titleInclude;
    this.contentLayout = contentLayout;
    this.lottieAnim = lottieAnim;
    this.recycler = recycler;
    this.titleText = titleText;
    this.numberText = numberText;
    this.scanFileText = scanFileText;
    this.scanResultDesText = scanResultDesText;
    this.unitText = unitText;
  }
}
