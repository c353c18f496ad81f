package app.wifi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.flashingandroid.server.ctslink.R;

/**
 * Progress dialog shown while a Wi-Fi connection is being made.
 */
public final class ConnectingDialog extends Dialog {

    public ConnectingDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.yyds_dialog_progress);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
