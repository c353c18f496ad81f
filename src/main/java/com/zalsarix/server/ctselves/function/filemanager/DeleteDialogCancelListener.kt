/*
 * Logs the delete-dialog cancel event, using the parameters the activity built for its delete
 * click, when cancel is clicked.
 */
package com.zalsarix.server.ctselves.function.filemanager

import android.view.View
import analytics.EventParams
import analytics.EventTracker

class DeleteDialogCancelListener(
    private val eventParameter: EventParams
) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackEvent("event_file_delete_dialog_cancel", eventParameter.build())
    }
}
