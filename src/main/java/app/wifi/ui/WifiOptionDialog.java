/*
 * Abstract base for dialogs with a left and a right action. Each subclass wires both listeners to
 * its own views, and the constructor only passes the context up.
 */
package app.wifi.ui;

import android.content.Context;
import android.view.View;

import com.torsavio.library.function.dialog.PolicyDialogBase;

import kotlin.jvm.internal.Intrinsics;

public abstract class WifiOptionDialog extends PolicyDialogBase {
    public WifiOptionDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
    }

    public abstract void setOnLeftClickListener(View.OnClickListener onClickListener);

    public abstract void setOnRightClickListener(View.OnClickListener onClickListener);
}
