/*
 * Abstract base binding that holds typed references to a FrameLayout, two LinearLayouts, a
 * RecyclerView, a Lottie animation view, five text views and the nested binding of an included
 * layout. A subclass maps the views and calls the single constructor, which copies each one into a
 * final field in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class WxCleanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout bottomParent;

  /**
   * A child binding, not a view: it owns the included layout's views, and the subclass
   * YydsFragmentWxCleanLayoutBinding forwards invalidation, pending checks, execution and the
   * lifecycle owner to it.
   */
  @NonNull
  public final TitleWhiteBinding inTitleLayout;

  @NonNull
  public final LinearLayout scanInfoLayout;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScanFile;

  @NonNull
  public final TextView tvScanResultDes;

  @NonNull
  public final TextView tvUnit;

  public WxCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout bottomParent, TitleWhiteBinding inTitleLayout,
      LinearLayout scanInfoLayout, LottieAnimationView lottieAnim,
      RecyclerView recycler, TextView tvClean, TextView tvNumber,
      TextView tvScanFile, TextView tvScanResultDes, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomParent = bottomParent;
    this.inTitleLayout = inTitleLayout;
    this.scanInfoLayout = scanInfoLayout;
    this.lottieAnim = lottieAnim;
    this.recycler = recycler;
    this.tvClean = tvClean;
    this.tvNumber = tvNumber;
    this.tvScanFile = tvScanFile;
    this.tvScanResultDes = tvScanResultDes;
    this.tvUnit = tvUnit;
  }
}
