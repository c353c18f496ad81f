/*
 * Forwards analytics events to EventTracker as a JSONObject built from the value map. For ad-show
 * events on pages that ReportKeyEventUtils accepts, it also sends a key event.
 */
package app.ads.config

import android.text.TextUtils
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.utils.ReportKeyEventUtils
import lib.event.listener.EventListener
import analytics.EventTracker
import org.json.JSONException
import org.json.JSONObject

open class EventReporter2 : EventListener {
    override fun trackEvent(eventKey: String, valueMap: Map<String, Any?>) {
        if (TextUtils.isEmpty(eventKey)) return

        val value = JSONObject().apply {
            // Null values are skipped. A value that JSONObject.wrap cannot wrap is stored as its
            // toString(). An entry whose put throws JSONException is dropped.
            valueMap.forEach { (k, v) ->
                v?.let {
                    try {
                        val value = JSONObject.wrap(it) ?: it.toString()
                        put(k, value)
                    } catch (e: JSONException) {
                    }
                }
            }
        }

        if ("event_ad_show" == eventKey) {
            val pageName = valueMap["page_name"] as String
            if (ReportKeyEventUtils.isReportableEvent(pageName)) {
                ReportKeyEventUtils.reportKeyEvent(
                    6.toString(),
                    App.getInstance()
                )
            }
        }
        EventTracker.onEvent(eventKey, value)
    }

}
