/*
 * Checks a feedback form on submit. After a 500 ms delay on the main looper, it validates the
 * network, then the content, then the contact. It posts the string ID of the first failing check
 * to toastEvent and sets closeEvent to 3 when all checks pass. The form text is read from the two
 * ObservableFields.
 */
package app.feedback

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.App
import j.p.a.a.dialog.ContextViewModel
import app.wifi.NetworkChecker

class FeedbackViewModel : ContextViewModel() {

    val closeEvent = MutableLiveData<Int>()
    val toastEvent = MutableLiveData<Int>()

    var contentField = ObservableField<String>()
    var contactField = ObservableField<String>()

    private var mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Stops at the first failing check, so only one toast is posted per run. Text made only of
     * whitespace counts as missing because isNullOrBlank rejects it.
     */
    private fun isValid(): Boolean {
        if (!isNetworkConnected(App.instance)) {
            toastEvent.value = R.string.yyds_network_disconnect_error
            return false
        }
        if (contentField.get().isNullOrEmpty() || contentField.get().isNullOrBlank()) {
            toastEvent.value = R.string.yyds_feedback_content_invalid
            return false
        }
        if (contactField.get().isNullOrEmpty() || contactField.get().isNullOrBlank()) {
            toastEvent.value = R.string.yyds_feedback_contact_invalid
            return false
        }
        return true
    }


    private fun isNetworkConnected(context: Context?): Boolean {
        return NetworkChecker.isNetworkConnected(context)
    }

    /**
     * Each click schedules its own delayed check, so two quick clicks run validation twice.
     */
    fun onSubmitClick(view: View) {
        mHandler.postDelayed({
            if (isValid()) {
                closeEvent.value = 3
            }
        }, 500L)
    }
}
