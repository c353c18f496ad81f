/*
 * Collects user feedback through a phone field and a content field. Each field's TextWatcher keeps
 * phoneValid or contentValid equal to "field is non-empty". updateSubmitButton enables submit
 * while either flag is true. Submission runs through the FeedbackViewModel bound to the layout.
 * The activity observes its toastEvent to show messages and its closeEvent to confirm success and
 * leave.
 */
package com.zalsarix.server.ctselves.function.mine.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.Observer
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity
import app.databinding.YydsActivityProposeBinding
import app.feedback.FeedbackViewModel
import app.feedback.NavBarViewModel
import app.wifi.NetworkChecker
import modules.app.main.core.util.StatusBarUtils

class YYDSProposeActivity : YYDSBaseActivity<FeedbackViewModel, YydsActivityProposeBinding>() {
    companion object {
        fun start(cxt: Context) {
            val starter = Intent(cxt, YYDSProposeActivity::class.java)
            // CLEAR_TOP reuses an instance already in the task by clearing the activities above
            // it.
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            cxt.startActivity(starter)
        }
    }

    override fun getViewModelClass(): Class<FeedbackViewModel> =
        FeedbackViewModel::class.java
    override fun getBindLayout(): Int =
        R.layout.yyds_activity_propose

    /**
     * These flags change only through validateInput callbacks, and both start false.
     */
    private var phoneValid = false
    private var contentValid = false

    override fun initView() {
        StatusBarUtils.setStatusBarTransparent(this, true)

        binding?.let {
            // The nav bar's back action goes through onBackPressed, just like the success path.
            val navBarItem = NavBarViewModel.Companion.createDefault(getString(R.string.yyds_user_feedback)) {
                onBackPressed()
            }
            it.setNavBar(navBarItem)
            it.setViewModel(viewModel)
        }

        binding?.let {
            val phoneInput = it.etPhone
            phoneInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The current flag is passed in so the callback fires only when emptiness
                    // changes, not on every keystroke.
                    validateInput(s, phoneValid) {
                        phoneValid = it
                    }
                }
            })

            val contentInput = it.etStr
            contentInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    validateInput(s, contentValid) {
                        contentValid = it
                    }
                }
            })
        }

        // The value is a string resource id that makeText resolves, and no toast is shown for 0.
        viewModel.toastEvent.observe(this, Observer {
            // 0 means there is no message to show
            if (it != 0) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }

        })

        // Every close event runs the success handling, which still depends on the network check.
        viewModel.closeEvent.observe(this, Observer {
            onFeedbackSuccess()
        })

        // Initial sync: both flags are false here, so submit starts disabled.
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        binding!!.let {
            val submit = it.tvSubmit
            // OR rule: phone "1" with empty content is enough to enable submit, and only two empty
            // fields disable it.
            if (phoneValid || contentValid) {
                // The state is checked first, so isEnabled is written only on an actual change.
                if (!submit.isEnabled) {
                    submit.isEnabled = true
                }
            } else {
                if (submit.isEnabled) {
                    submit.isEnabled = false
                }
            }
        }
    }

    /**
     * Compares the field's emptiness with the previous flag. For example, typing the first
     * character into an empty field gives non-empty text with valid false, so callback(true) runs
     * and the button refreshes. A second character changes nothing, and clearing the field calls
     * callback(false). The callback must run before updateSubmitButton so the button reads the new
     * flag.
     */
    private fun validateInput(textContent: Editable?, valid: Boolean, callback: (Boolean) -> Unit) {
        if (textContent != null && textContent.isNotEmpty()) {
            if (!valid) {
                callback.invoke(true)
                updateSubmitButton()
            }
        } else {
            if (valid) {
                callback.invoke(false)
                updateSubmitButton()
            }
        }
    }

    private fun onFeedbackSuccess() {
        // When offline this returns silently: no toast appears and the page stays open.
        if (!NetworkChecker.isNetworkConnected(this)) {
            return
        }

        Toast.makeText(this, R.string.yyds_feedback_result_success, Toast.LENGTH_SHORT).show()
        // Leaves through onBackPressed after the success toast.
        onBackPressed()
    }
}
