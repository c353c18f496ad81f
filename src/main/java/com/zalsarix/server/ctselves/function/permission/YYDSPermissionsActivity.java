/*
 * Runs the runtime-permission flow for a caller. Static starters pack the permission names and
 * flags into the Intent, and onCreate reads them into startType and showSecondDialog. It then
 * either opens this app's settings page or requests the permissions that are still denied, and
 * onRequestPermissionsResult decides how it ends, possibly through a help dialog. When started for
 * a result, the caller gets code 0 if nothing was left to ask or the result was accepted, 1 on
 * refusal or exit, and 2 when settings is opened.
 */
package com.zalsarix.server.ctselves.function.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.flashingandroid.server.ctslink.R;

import com.torsavio.library.common.utils.Preferences;
import app.util.PermissionUtils;

public class YYDSPermissionsActivity extends AppCompatActivity {
    /**
     * True only when launched through a startActivityForResult helper; every setResult call is
     * gated on it, so plain launches set no result code.
     */
    public boolean startType = false;
    /**
     * When true, a refusal shows the help dialog instead of finishing at once.
     */
    public boolean showSecondDialog = false;

    /**
     * Writes a true flag into Preferences under each permission's own name, then requests with
     * code 0, the code onRequestPermissionsResult checks for.
     */
    private void requestPermissions(String... strArr) {
        String[] strArr2 = strArr;
        for (String str : strArr) {
            Preferences.instance.putBoolean(str, true);
        }
        ActivityCompat.requestPermissions(this, strArr2, 0);
    }

    /**
     * Leaves start_type unset, so startType stays false and no result code is reported.
     */
    public static void startActivity(Context context, boolean z, String... strArr) {
        Context context2 = context;
        Intent intent = new Intent(context2, YYDSPermissionsActivity.class);
        intent.putExtra("com.apowersoft.extra.permission", strArr);
        intent.putExtra("com.apowersoft.extra.show_second_dialog", z);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sets start_type so this activity reports 0, 1 or 2 back to the caller under request code i2.
     */
    public static void startActivityForResult(Activity activity, boolean z, int i2, String... strArr) {
        Intent intent = new Intent(activity, YYDSPermissionsActivity.class);
        intent.putExtra("com.apowersoft.extra.permission", strArr);
        intent.putExtra("com.apowersoft.extra.start_type", true);
        intent.putExtra("com.apowersoft.extra.show_second_dialog", z);
        ActivityCompat.startActivityForResult(activity, intent, i2, null);
    }

    /**
     * Reports code 0 when started for a result, then finishes; reached both when nothing needs
     * asking and when the request result is accepted.
     */
    public final void finishWithCancel() {
        if (this.startType) {
            setResult(0);
        }
        finish();
    }

    /**
     * Only the permissions PermissionUtils returns as denied are requested; a null answer ends the
     * activity straight away with code 0.
     */
    public final void checkAndRequestPermissions() {
        String[] permissions = getRequestedPermissions();
        String[] requestPermissions = PermissionUtils.INSTANCE.getDeniedPermissions(getApplicationContext(), permissions);
        if (requestPermissions != null) {
            requestPermissions(requestPermissions);
        } else {
            finishWithCancel();
        }
    }

    /**
     * Read from the current Intent, which onNewIntent replaces, so the array follows the latest
     * delivered Intent.
     */
    public final String[] getRequestedPermissions() {
        return getIntent().getStringArrayExtra("com.apowersoft.extra.permission");
    }

    /**
     * Second-chance dialog after a refusal; it is not cancelable, so the user must pick exit or
     * settings.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.yyds_permission_title);
        builder.setMessage(R.string.yyds_help_text);
        builder.setNegativeButton(R.string.yyds_exit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i2) {
                // Exit reports code 1, the same code a refusal gives when no dialog is shown.
                if (YYDSPermissionsActivity.isStartType(YYDSPermissionsActivity.this)) {
                    YYDSPermissionsActivity.this.setResult(1);
                }
                YYDSPermissionsActivity.this.finish();
            }
        });
        builder.setPositiveButton(R.string.yyds_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i2) {
                // Settings reports code 2, opens the app details page and finishes right after
                // starting it.
                if (YYDSPermissionsActivity.isStartType(YYDSPermissionsActivity.this)) {
                    YYDSPermissionsActivity.this.setResult(2);
                }
                YYDSPermissionsActivity.jumpToSettings(YYDSPermissionsActivity.this);
                YYDSPermissionsActivity.this.finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.yyds_color_transparent));
        Log.d("PermissionsActivity", "onCreate");
        // The permission extra is mandatory; an Intent not built by the static starters crashes
        // here.
        if (getIntent() == null || !getIntent().hasExtra("com.apowersoft.extra.permission")) {
            throw new RuntimeException("PermissionsActivity intent illegal!");
        }
        this.startType = getIntent().getBooleanExtra("com.apowersoft.extra.start_type", false);
        this.showSecondDialog = getIntent().getBooleanExtra("com.apowersoft.extra.show_second_dialog", false);
        boolean booleanExtra = getIntent().getBooleanExtra("is.jump.setting", false);
        // Only the five-argument startActivityForResult sets this flag; it skips the request and
        // goes straight to settings with code 2.
        if (booleanExtra) {
            if (this.startType) {
                setResult(2);
            }
            openAppSettings();
            finish();
            return;
        }
        checkAndRequestPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set on every destroy, whatever the outcome.
        Preferences.instance.putBoolean("is_permission_first_asked", true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored Intent so later getIntent calls see the new extras; the request is
        // not started again here.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int i2, @NonNull String[] strArr, @NonNull int[] iArr) {
        // A request code other than 0, or allGranted returning false, is handled as a refusal.
        if (i2 != 0 || !PermissionUtils.INSTANCE.allGranted(iArr)) {
            if (this.showSecondDialog) {
                showHelpDialog();
                return;
            }
            if (this.startType) {
                setResult(1);
            }
            finish();
            return;
        }
        finishWithCancel();
    }

    public final void openAppSettings() {
        // Opens the system app-details screen for this package through a URI of the form package:
        // followed by the package name.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        sb.append(getPackageName());
        intent.setData(Uri.parse(sb.toString()));
        startActivity(intent);
    }

    /**
     * Same as the four-argument version plus z2, which onCreate reads as is.jump.setting to open
     * settings instead of requesting.
     */
    public static void startActivityForResult(Activity activity, boolean z, int i2, boolean z2, String... strArr) {
        Activity activity2 = activity;
        Intent intent = new Intent(activity2, YYDSPermissionsActivity.class);
        intent.putExtra("com.apowersoft.extra.permission", strArr);
        intent.putExtra("com.apowersoft.extra.start_type", true);
        String str = "is.jump.setting";
        intent.putExtra(str, z2);
        intent.putExtra("com.apowersoft.extra.show_second_dialog", z);
        ActivityCompat.startActivityForResult(activity, intent, i2, null);
    }

    /**
     * Lets the anonymous dialog listeners read startType.
     */
    public static boolean isStartType(YYDSPermissionsActivity yYDSPermissionsActivity) {
        return yYDSPermissionsActivity.startType;
    }

    public static void jumpToSettings(YYDSPermissionsActivity yYDSPermissionsActivity) {
        yYDSPermissionsActivity.openAppSettings();
    }
}
