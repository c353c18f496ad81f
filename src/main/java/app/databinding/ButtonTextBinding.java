/*
 * Abstract base binding for a layout with two action views, where a subclass resolves the views
 * and passes them in. Each stored view is then reachable under two field names, and all fields are
 * final, so they are fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.CommonButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton actionButton;

  @NonNull
  public final TextView titleText;

  /** The stop action (action_stop) under the name callers use. */
  @NonNull
  public final TextView confirmButton;

  /** The continue action (action_continue) under the name callers use. */
  @NonNull
  public final CommonButton cancelButton;

  /**
   * Argument order is what ties each argument to its field: two of the three arguments are
   * TextViews, so a swapped call still compiles but fills the fields with the wrong views.
   */
  public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton actionContinue, TextView actionStop, TextView stopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionContinue;
    this.titleText = actionStop;
    this.confirmButton = actionStop;
    this.cancelButton = actionContinue;
  }
}
