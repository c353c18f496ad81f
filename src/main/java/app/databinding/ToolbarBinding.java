/*
 * Abstract binding for a toolbar with an icon and a title, where the constructor stores each view
 * twice so the same two objects answer to both pairs of names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  /** The back icon under the name callers use. */
  @NonNull
  public final ImageView ivBack;

  /** The title under the name callers use. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only two views come in, so ivBack is the same object as icon and tvTitle is the same object as
   * titleText.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.ivBack = icon;
    this.tvTitle = titleText;
  }
}
