/*
 * Abstract binding for a list item with an icon and two texts, plus a bindable
 * SettingItemViewModel that a subclass applies to the views when setViewModel is called.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feedback.SettingItemViewModel;

public abstract class ItemMineBinding extends ViewDataBinding {
  @Bindable
  public SettingItemViewModel mViewModel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  public ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.descText = descText;
  }

  /**
   * Declared abstract, so the inflating subclass decides how the model reaches the views; the
   * annotation lets callers pass null.
   */
  public abstract void setViewModel(@Nullable SettingItemViewModel viewModel);
}
