package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UnsubscribeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /** The confirm view under the name callers use. */
  @NonNull
  public final TextView btnConfirm;

  /** The cancel view under the name callers use. */
  @NonNull
  public final TextView btnCancel;

  /**
   * Subclasses must pass the confirm view first and the cancel view second.
   */
  public UnsubscribeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.btnConfirm = confirmText;
    this.btnCancel = cancelText;
  }
}
