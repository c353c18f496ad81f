/*
 * Confirm handler for the stop-confirmation dialog. It logs a page-close event tagged with the
 * activity's source and page type, then a confirm-click event. It then asks the activity to leave
 * through exitWithAd and dismisses the dialog.
 */
package com.zalsarix.server.ctselves.function.filemanager

import android.view.View
import app.dialog.confirm.ConfirmStopDialog
import analytics.EventParams
import analytics.EventTracker

class StopDialogConfirmListener(
    private val stopDialog: ConfirmStopDialog,
    private val activity: YYDSFileManagerActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val eventParameter = EventParams().apply {
            put("source", activity.source)
            put("type", activity.pageType)
        }
        EventTracker.trackEvent("event_file_page_close", eventParameter.build())
        EventTracker.trackEvent("event_clean_cancel_dialog_confirm_click")
        activity.exitWithAd()
        stopDialog.dismiss()
    }
}
