/*
 * Shows a tips page from a layout and logs analytics events when it is shown and when it closes.
 * launch starts it once the given DialogHost runs its ready callback.
 */
package com.zalsarix.server.ctselves.function.camera

import android.content.Intent
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity
import j.p.a.a.dialog.ContextViewModel
import j.p.a.a.dialog.DialogHost
import app.databinding.YydsAppActivityHowToSafeNetworkBinding
import analytics.EventTracker

class YYDSCameraTipActivity :
    YYDSBaseActivity<ContextViewModel, YydsAppActivityHowToSafeNetworkBinding>() {
    override fun getBindLayout(): Int {
        return R.layout.yyds_app_activity_how_to_safe_network
    }

    override fun getViewModelClass(): Class<ContextViewModel> {
        return ContextViewModel::class.java
    }

    override fun initView() {
        EventTracker.logEvent("event_network_devices_course_page_show")
    }

    override fun finishUnlessHandled() {
        super.finishUnlessHandled()
        // The close event is logged after the base method returns, each time this method runs.
        EventTracker.logEvent("event_network_devices_course_page_close")
    }

    companion object {
        fun launch(provider: DialogHost) {
            // The Intent is created and started only inside the ready callback, using the context
            // that the callback supplies.
            provider.addReadyCallback { context, yydsContext ->
                val intent = Intent(context, YYDSCameraTipActivity::class.java)
                yydsContext.startActivity(intent, null)
            }
        }
    }

}
