/*
 * Shows a standalone exit ad and closes the activity once that ad is dismissed or cannot be shown.
 * initView records a page-show event and calls showExitAd. showExitAd either schedules
 * finishActivity on the main-thread handler after delayMillis, or attaches an ad loader to this
 * activity. It then registers success, dismiss and failure handlers and loads. Back presses are
 * ignored, so the page closes only through these paths.
 */
package com.zalsarix.server.ctselves.function.main

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity
import app.databinding.YydsActivityExitBinding
import j.p.a.a.dialog.ContextViewModel
import app.ads.config.PageAdManager
import app.ads.config.doOnAdDismiss
import app.ads.config.doOnFailure
import app.ads.config.doOnSuccess
import app.ads.config.wrap
import app.ads.core.AdManager
import app.ads.core.AdLifecycle
import analytics.EventTracker
import java.lang.ref.WeakReference

class YYDSExitActivity : YYDSBaseActivity<ContextViewModel, YydsActivityExitBinding>() {

    /**
     * Bound to the main looper, so the delayed finish() runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Pause before closing when no ad will be shown: 1000 ms, so the page stays up for one second.
     */
    private val delayMillis: Long = 1000

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, YYDSExitActivity::class.java)
            // NEW_TASK lets callers start this page from a non-activity Context.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    override fun getViewModelClass(): Class<ContextViewModel> =
        ContextViewModel::class.java
    override fun getBindLayout(): Int =
        R.layout.yyds_activity_exit

    override fun initView() {
        EventTracker.upload("event_goodbye_page_show")
        showExitAd()
    }

    private fun finishActivity() {
        finish()
    }

    private fun showExitAd() {
        if (!PageAdManager.INSTANCE.isAdEnabled("app_exit_standalone")) {
            handler.postDelayed({ finishActivity() }, delayMillis)
            return
        }

        // wrap() can yield null, and that case falls back to the same one-second delayed finish as
        // a disabled slot.
        val call = AdManager.get().createLoader<AdLifecycle>("app_exit_standalone").wrap()
        if (call == null) {
            handler.postDelayed({ finishActivity() }, delayMillis)
            return
        }
        // The success handler reaches the activity only through this weak reference, so a pending
        // load does not keep a finished activity in memory.
        val weakSelf = WeakReference(this)
        // Attach only when the loader is not already attached, so the activity is never attached
        // twice.
        if (!call.isAttached()) {
            call.attach(this)
        }
        call.doOnSuccess { display ->
            weakSelf.get().let {
                if (SystemInfo.isActivityAlive(it)) {
                    // If the display or the object it refers to is null, nothing is shown and the
                    // page closes at once.
                    display?.get()?.show(it)?:finishActivity()
                } else {
                    finishActivity()
                }
            }
        }
        call.doOnAdDismiss {
            // The ad object is recycled before the page closes.
            it?.recycle()
            finishActivity()
        }
        call.doOnFailure {
            finishActivity()
        }
        // load() comes last, after all three handlers are in place.
        call.load()
    }

    override fun onBackPressed() {
        // Back presses are ignored on this page
    }
}
