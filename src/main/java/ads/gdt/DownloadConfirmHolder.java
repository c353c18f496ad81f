package ads.gdt;

import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/** Asks the user before an ad starts an app download. */
public final class DownloadConfirmHolder {
    public static final DownloadConfirmListener LISTENER = (activity, scenes, infoUrl, callBack) -> {
        if (activity == null || activity.isFinishing()) {
            callBack.onCancel();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Download this app?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callBack.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callBack.onCancel())
                .setOnCancelListener(dialog -> callBack.onCancel())
                .show();
    };

    private DownloadConfirmHolder() {
    }
}
