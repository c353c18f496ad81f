/*
 * Shows a full-screen permission prompt on a transparent window. Its text and button label are set
 * through chained setters before the dialog is created. onCreate reads those fields once: an
 * explicit message wins, and otherwise the app name is appended to a fixed prefix and colored.
 * Tapping outside the inner panel dismisses the dialog, while the confirm button only calls the
 * ClickListener.
 */
package app.permission.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.flashingandroid.server.ctslink.R;

import app.util.ViewUtils;

public class PermissionDialog extends Dialog {

    public View dialogRoot;
    public View rootView;
    public TextView contentText;
    public TextView confirmButton;
    public ClickListener listener;

    public String appName;
    public String buttonText;
    public CharSequence message;

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * Each setter returns this for chaining; onCreate reads these fields only once, so values set
     * after it has run do not reach the views.
     */
    public PermissionDialog setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public PermissionDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    public PermissionDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public PermissionDialog setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal has to come before setContentView. The window is then stretched to fill
        // the screen with a transparent background, so rootView works as a tap-to-dismiss
        // backdrop.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.yyds_apply_permission_dialog);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogRoot = findViewById(R.id.dialogRoot);
        rootView = findViewById(R.id.rootView);
        contentText = findViewById(R.id.text);
        confirmButton = findViewById(R.id.bt);
        ViewUtils.bindButton(confirmButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does not dismiss the dialog, and with no listener set, tapping it
                // does nothing.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consume clicks so they don't reach the dismissing root view
            }
        });

        // When neither message nor appName is set, the text keeps whatever the layout defines.
        if (message != null) {
            contentText.setText(message);
        } else if (appName != null) {
            String prefix = getContext().getString(R.string.yyds_app_permission_content_text);
            String content = prefix + appName;
            SpannableString ss = new SpannableString(content);
            // The color covers only the app name, from prefix.length() to the end; for example, a
            // 10-character prefix and a 4-character name color indices 10 to 14.
            // EXCLUSIVE_INCLUSIVE makes text added later at the end take the color too.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF01BA87")), prefix.length(), content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            contentText.setText(ss);
        }

        if (buttonText != null) {
            confirmButton.setText(buttonText);
        }

    }


    public interface ClickListener {
        void onConfirm();
    }
}
