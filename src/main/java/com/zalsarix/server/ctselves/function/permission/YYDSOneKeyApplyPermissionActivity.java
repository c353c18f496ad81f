package com.zalsarix.server.ctselves.function.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.flashingandroid.server.ctslink.R;

import app.util.PermissionUtils;

/**
 * Asks for one runtime permission with an explanation card (title and message from the starter)
 * and reports the answer through {@link PermissionCallback}. A permission that is already granted
 * is reported at once, without opening the screen. With neither title nor message the system
 * request is made straight away.
 */
public class YYDSOneKeyApplyPermissionActivity extends AppCompatActivity {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private static final String EXTRA_PERMISSION = "extra_permission";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_MESSAGE = "extra_message";
    private static final String EXTRA_CALLBACK_ID = "extra_callback_id";
    private static final int REQUEST_CODE = 1001;

    /** Callbacks waiting for their screen, by the id the intent carries. */
    private static final SparseArray<PermissionCallback> PENDING = new SparseArray<>();
    private static int nextId = 1;

    private String[] missing;
    private PermissionCallback callback;
    private int callbackId;
    private boolean reported;

    /**
     * @param permission the runtime permission to ask for; null or granted reports granted at once
     * @param title      card title, or null
     * @param message    card message, or null
     */
    public static void start(@NonNull Context context, @Nullable String permission, @Nullable CharSequence title,
                             @Nullable CharSequence message, @Nullable PermissionCallback callback) {
        String[] denied = permission == null ? null : PermissionUtils.INSTANCE.getDeniedPermissions(context, permission);
        if (denied == null) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        int id;
        synchronized (PENDING) {
            id = nextId++;
            if (callback != null) {
                PENDING.put(id, callback);
            }
        }
        Intent intent = new Intent(context, YYDSOneKeyApplyPermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSION, denied);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_CALLBACK_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        callbackId = intent.getIntExtra(EXTRA_CALLBACK_ID, 0);
        synchronized (PENDING) {
            callback = PENDING.get(callbackId);
        }
        String[] requested = intent.getStringArrayExtra(EXTRA_PERMISSION);
        missing = requested == null ? null : PermissionUtils.INSTANCE.getDeniedPermissions(this, requested);
        if (missing == null) {
            report(true);
            return;
        }
        CharSequence title = intent.getCharSequenceExtra(EXTRA_TITLE);
        CharSequence message = intent.getCharSequenceExtra(EXTRA_MESSAGE);
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            // After a recreation the system request is still open and answers this instance.
            if (savedInstanceState == null) {
                requestMissing();
            }
            return;
        }
        setContentView(buildCard(title, message));
    }

    private View buildCard(@Nullable CharSequence title, @Nullable CharSequence message) {
        float density = getResources().getDisplayMetrics().density;
        int pad = Math.round(20 * density);

        FrameLayout root = new FrameLayout(this);
        root.setBackground(new ColorDrawable(0x99000000));

        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackground(new ColorDrawable(Color.WHITE));
        card.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(this);
        titleView.setText(TextUtils.isEmpty(title) ? getString(R.string.yyds_permission_title) : title);
        titleView.setTextSize(18);
        titleView.setTextColor(0xFF333333);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        card.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(this);
            messageView.setText(message);
            messageView.setTextSize(14);
            messageView.setTextColor(0xFF666666);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = Math.round(12 * density);
            card.addView(messageView, params);
        }

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(44 * density));
        buttonsParams.topMargin = Math.round(20 * density);

        TextView cancel = new TextView(this);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(0xFF999999);
        cancel.setOnClickListener(v -> report(false));
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        TextView confirm = new TextView(this);
        confirm.setText(R.string.yyds_imm_open_wifi);
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(Color.WHITE);
        confirm.setBackground(new ColorDrawable(0xFF01BA87));
        confirm.setOnClickListener(v -> requestMissing());
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        card.addView(buttons, buttonsParams);

        int margin = Math.round(32 * density);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        cardParams.leftMargin = margin;
        cardParams.rightMargin = margin;
        root.addView(card, cardParams);
        return root;
    }

    private void requestMissing() {
        ActivityCompat.requestPermissions(this, missing, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result means the request was interrupted: nothing was granted.
        report(grantResults.length > 0 && PermissionUtils.INSTANCE.allGranted(grantResults));
    }

    @Override
    public void onBackPressed() {
        report(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            report(false);
        }
    }

    /**
     * Reports once, then closes the screen.
     */
    private void report(boolean granted) {
        if (!reported) {
            reported = true;
            synchronized (PENDING) {
                PENDING.remove(callbackId);
            }
            if (callback != null) {
                if (granted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        }
        if (!isFinishing()) {
            finish();
        }
    }
}
