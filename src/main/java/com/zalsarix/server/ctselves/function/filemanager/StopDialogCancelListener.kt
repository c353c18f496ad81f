/*
 * Cancel handler for the stop-confirmation dialog. It logs the cancel click and closes the dialog,
 * and the file page stays open.
 */
package com.zalsarix.server.ctselves.function.filemanager

import android.view.View
import app.dialog.confirm.ConfirmStopDialog
import analytics.EventTracker

class StopDialogCancelListener(
    private val stopDialog: ConfirmStopDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackEvent("event_clean_cancel_dialog_cancel_click")
        stopDialog.dismiss()
    }
}
