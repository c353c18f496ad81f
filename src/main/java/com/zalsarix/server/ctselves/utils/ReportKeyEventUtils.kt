/*
 * Sends one-time event reports, with attribution data attached, to a protobuf endpoint.
 * reportKeyEvent deduplicates through two sets: events already reported, persisted in
 * SharedPreferences under "had_report", and events in flight. Concurrent calls for one event
 * therefore send a single request on the IO dispatcher. A non-null response marks the event
 * reported and saves the set. The in-flight entry is always cleared, so a failed report can be
 * retried. A non -1 pendingState makes the next call that sees attribution first report event "1".
 * reportEventData2 performs the blocking request and returns null on any error.
 */
package com.zalsarix.server.ctselves.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.flashingandroid.server.ctslink.config.AppConfig
import com.sdk.attribution.AttributionManager
import com.sdk.net.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import policy.nano.`ReportE$AddictionReportRequest` as AddictionReportRequest
import policy.nano.`ReportE$AddictionReportResponse` as AddictionReportResponse

object ReportKeyEventUtils {

    val TAG = "ReportKeyEventUtils"
    private var reportedEvents = HashSet<String>()
    private val reportingEvents = HashSet<String>()


    /**
     * Chosen once, when the object is first initialized.
     */
    private var reportUrl = if (AppConfig.isTestEnv()) {
        "https://test-api.service.example/cm/addiction-report"
    } else {
        "https://api.service.example/cm/addiction-report"
    }

    /**
     * -1 means nothing pending. Any other value triggers one report of event "1"; the value itself
     * is not sent.
     */
    private var pendingState = -1

    /**
     * Empty strings are rejected; otherwise the event must match a fixed name or start with one of
     * three prefixes.
     */
    fun isReportableEvent(event: String): Boolean {
        return !TextUtils.isEmpty(event) && (event == "uninstall_clean_native_express" ||
                event == "wifi_boost_native_express" ||
                event == "home_key" ||
                event == "app_locker_unlock_standalone" ||
                event == "app_locker_native_express" ||
                event == "auto_opt2_native_express" ||
                event == "auto_opt_native_express" ||
                event == "fast_charge_lock_standalone" ||
                event == "install_clean_native_express" ||
                event == "tab3_content" ||
                event == "tab2_content" ||
                event == "lock_screen_content" ||
                event == "lock_screen_carousel" ||
                event == "tab2_top" || event == "ext_interval" || event.startsWith("ext_full_screen_video_") || event.startsWith(
            "ext_splash_"
        ) || event.startsWith("ext_interstitial_"))
    }

    /**
     * Blocks the calling thread. The event must be a decimal number: a name like "home_key" makes
     * toInt throw, which is caught, so the call returns null.
     */
    fun reportEventData2(
        event: String,
        ctx: Context,
        extAdShowCnt: Int? = null,
        extAdClickCnt: Int? = null,
        placementIdAdShowCnt: Map<String, Int>? = null,
        extAdPage: String? = null,
        extAdPlacement: String? = null
    ): AddictionReportResponse? {
        try {
            Log.d(
                TAG,
                "reportEventData() called with: event = $event, ctx = $ctx, extAdShowCnt = $extAdShowCnt, extAdClickCnt = $extAdClickCnt"
            )
            val req = AddictionReportRequest()
            req.addictionType = event.toInt()
            // Attribution fields are copied only when attribution exists; otherwise they keep the
            // request's defaults.
            AttributionManager.getAttribution(ctx)?.also {
                req.mediaSource = it.mediaSource
                req.installTime = it.installTime
                req.clickTime = it.clickTime
                req.adSiteId = it.adSiteId
                req.adPlanId = it.adPlanId
                req.adCampaignId = it.adCampaignId
                req.adCreativeId = it.adCreativeId
            }
            if (extAdShowCnt != null) {
                req.extAdShowCnt = extAdShowCnt
            }
            if (extAdClickCnt != null) {
                req.extAdClickCnt = extAdClickCnt
            }
            // Each map entry becomes one entry message, e.g. {"p1"->3} gives key "p1", value 3.
            if (placementIdAdShowCnt != null) {
                val entries =
                    ArrayList<AddictionReportRequest.PlacementIdAdShowCntEntry>()
                for (entry in placementIdAdShowCnt.entries) {
                    val theEntry: AddictionReportRequest.PlacementIdAdShowCntEntry =
                        AddictionReportRequest.PlacementIdAdShowCntEntry()
                    theEntry.key = entry.key
                    theEntry.value = entry.value
                    entries.add(theEntry)
                }
                req.placementIdAdShowCnt = entries.toTypedArray()
            }
            if (extAdPage != null) {
                req.extAdPage = extAdPage
            }
            if (extAdPlacement != null) {
                req.extAdPlacement = extAdPlacement
            }
            val bizResponse: HttpClient.Result<AddictionReportResponse> = HttpClient.sendProtoPlain(
                ctx.applicationContext,
                reportUrl,
                req,
                AddictionReportResponse::class.java
            )
            val response = bizResponse.body()
            return response
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }


    fun reportKeyEvent(event: String, ctx: Context) {
        try {
            val sp = ctx.applicationContext.getSharedPreferences(
                "report_key_event_sp",
                Context.MODE_PRIVATE
            )
            synchronized(this@ReportKeyEventUtils) {
                if (reportedEvents.size == 0) {
                    // The persisted set is loaded whenever the in-memory set is empty, so it is
                    // re-read until something is recorded.
                    reportedEvents = sp.getStringSet("had_report", HashSet()) as HashSet<String>
                }
            }

            val referrer = AttributionManager.getAttribution(ctx)

            // Once attribution is available, report event "1" for a pending state
            if (pendingState != -1 && referrer != null) {
                // Cleared before the recursive call so the nested call cannot trigger it again.
                pendingState = -1
                Log.i(TAG, "reportKeyEvent 1")
                reportKeyEvent(1.toString(), ctx)
            }

            var hadReport = synchronized(this@ReportKeyEventUtils) {
                // add returns false when the event is already in flight, so hadReport is true if
                // the event was either persisted or is currently being sent.
                reportedEvents.contains(event) || !reportingEvents.add(event)
            }

            if (!hadReport) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        var report = reportEventData2(event, ctx)
                        Log.i(TAG, "report $event")
                        report?.let {
                            synchronized(this@ReportKeyEventUtils) {
                                // A fresh copy is built before adding, so the set handed to
                                // SharedPreferences is a new instance rather than one loaded from
                                // or stored there earlier.
                                reportedEvents = HashSet(reportedEvents)
                                reportedEvents.add(event)
                                // apply writes the preferences asynchronously.
                                sp.edit().putStringSet("had_report", reportedEvents).apply()
                            }
                            Log.i(TAG, "report $event success")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        synchronized(this@ReportKeyEventUtils) {
                            // Runs on success, failure or null response, freeing the event for a
                            // later attempt.
                            reportingEvents.remove(event)
                        }
                    }
                }
            } else {
                Log.i(TAG, "had report $event")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPendingState(): Int = pendingState

    /**
     * Set by callers; reportKeyEvent later consumes and resets it.
     */
    fun setPendingState(pendingState: Int) {
        this.pendingState = pendingState
    }

}
