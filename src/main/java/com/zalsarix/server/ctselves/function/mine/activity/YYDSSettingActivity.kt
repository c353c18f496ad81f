/*
 * Shows a settings list plus a debug-info entry. initView builds a SettingAdapter and a divided
 * RecyclerView and binds the view model and nav bar. It asks SettingViewModel to load items and
 * observes the item LiveData, pushing each new list into the adapter. Tapping the debug entry
 * calls showDeviceInfo, which does anything only in debug mode. That method gathers display
 * metrics, build fields, policy and ad versions, two policy preference flags and attribution data
 * into one text shown in an AlertDialog.
 */
package com.zalsarix.server.ctselves.function.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.zenralix.policy.PolicyManager
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity
import app.databinding.YydsActivitySettingBinding
import app.mine.ui.DividerDecoration
import app.mine.ui.SettingAdapter
import app.feedback.NavBarViewModel
import app.feedback.SettingViewModel
import modules.app.main.core.util.DebugUtils
import modules.app.main.core.util.StatusBarUtils
import app.ads.core.AdManager
import analytics.EventTracker
import com.sdk.attribution.AttributionManager
import app.util.Logger

class YYDSSettingActivity : YYDSBaseActivity<SettingViewModel, YydsActivitySettingBinding>() {
    companion object {
        fun start(cxt: Context) {
            val starter = Intent(cxt, YYDSSettingActivity::class.java)
            // CLEAR_TOP reuses an instance already in the task by clearing the activities above
            // it.
            starter.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
            cxt.startActivity(starter)
        }
    }

    override fun getViewModelClass(): Class<SettingViewModel> =
        SettingViewModel::class.java
    override fun getBindLayout(): Int =
        R.layout.yyds_activity_setting

    /**
     * Created only inside the binding?.let block, so it stays null when binding is null, and
     * callers use adapter?.
     */
    var adapter: SettingAdapter? = null

    override fun initView() {
        StatusBarUtils.setStatusBarTransparent(this, true)

        binding?.let {
            adapter = SettingAdapter()

            // The non-null assertion throws here if context is null.
            val ctx = context!!
            val color = ContextCompat.getColor(ctx, R.color.yyds_color_setting_divide)
            // The divider's left inset of 16 dp is converted to pixels for the current density.
            val itemLeftMargin = SystemInfo.dpToPx(ctx, 16)
            // getDimension returns the one-dp resource already scaled to pixels, and it is passed
            // to the divider as a float.
            val dp = ctx.resources.getDimension(R.dimen.yyds_dp_1)

            val rvList = it.rvList
            rvList.addItemDecoration(DividerDecoration(color, itemLeftMargin, 0, dp, false))
            rvList.layoutManager = LinearLayoutManager(ctx)
            rvList.adapter = adapter

            it.setViewModel(viewModel)
            val navBarItem = NavBarViewModel.Companion.createDefault(getString(R.string.yyds_settings)) {
                onBackPressed()
            }
            it.setNavBar(navBarItem)
        }

        // Loading is requested before observing. LiveData hands its latest value to a new observer
        // once the activity is started, so items set in between still reach the adapter.
        viewModel.loadSettingItems()
        viewModel.getItems().observe(this, Observer {
            adapter?.submitItems(it, this)
        })
        EventTracker.upload("event_setting_page_show")

        binding!!.debugInfoEntry.setOnClickListener {
            showDeviceInfo(context!!)
        }
        // A view with a click listener is clickable and consumes taps, so touches on noActionView
        // do not reach the views beneath it.
        binding!!.noActionView.setOnClickListener(NoOpClickListener)
    }


    /**
     * A single shared listener instance whose only effect is making the view consume clicks.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Consumes the click without doing anything
        }
    }

    fun showDeviceInfo(ctx: Context) {
        // Outside debug mode the tap does nothing: no dialog and no log.
        if (DebugUtils.isDebugMode()) {
            // Each entry is appended as "label:value" followed by a newline, and the buffer
            // becomes the dialog message.
            val msb = StringBuffer()
            val dm = ctx.resources.displayMetrics
            msb.append("ScreenWidth:").append(dm.widthPixels).append("\n")
            msb.append("ScreenHeight:").append(dm.heightPixels).append("\n")
            msb.append("ScreenDensity:").append(dm.density).append("\n")
            msb.append("DensityDPI:").append(dm.densityDpi).append("\n")
            msb.append("VersionName:").append("1.0.211129.609").append("\n")
            msb.append("VersionCode:").append(5).append("\n")
            msb.append("Channel:").append(App.channel).append("\n")
            msb.append("GoogleADID:").append(SystemInfo.h(ctx)).append("\n")
            msb.append("UserDimen:").append(SystemInfo.q(ctx)).append("\n")
            msb.append("AndroidID:").append(SystemInfo.h(ctx)).append("\n")
            msb.append("Build.MANUFACTURER:").append(Build.MANUFACTURER).append("\n")
            msb.append("Build.MODEL:").append(Build.MODEL).append("\n")
            msb.append("Build.PRODUCT:").append(Build.PRODUCT).append("\n")
            msb.append("Build.VERSION.RELEASE:").append(Build.VERSION.RELEASE).append("\n")
            msb.append("Build.VERSION.SDK_INT:").append(Build.VERSION.SDK_INT).append("\n")
            // The policy version and the ad version share one line, and a null AdManager or
            // version appends an empty string.
            msb.append("policy version code:").append(PolicyManager.get().version).append("AdPolicy Version Code")
                .append((AdManager.get()?.version?:""))
                .append("\n")
            // Both flags come from the "page_default" preference and read as true when the key is
            // absent.
            msb.append("Re:").append(PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true)).append("\n")
            msb.append("pause_lazarus:").append(PolicyManager.get().getPreference("page_default").getBoolean("key_pause_lazarus", true)).append("\n")
            val attributionInfo = AttributionManager.getAttributionInfo(ctx)
            // Without attribution info, only the media source line is written, with the text
            // "null".
            if (attributionInfo != null) {
                msb.append("Attribution media source:").append(attributionInfo.mediaSource).append("\n")
                msb.append("Attribution media adSiteId:").append(attributionInfo.adSiteId)
                    .append("\n")
                msb.append("Attribution media adCampaignId:").append(attributionInfo.adCampaignId)
                    .append("\n")
            } else {
                msb.append("Attribution media source:").append("null").append("\n")
            }
            // The StringBuffer is passed directly as the CharSequence message.
            AlertDialog.Builder(ctx).setMessage(msb).show()
            // After the dialog is shown, one value is also written to the debug log.
            Logger.d("androidId:" + SystemInfo.h(ctx))
        }
    }
}
