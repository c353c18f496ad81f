/*
 * Result screen for a network device scan. It shows the scanned devices in two tabs, records
 * analytics events and plays ads on entry and exit. launch passes the device list and a source tag
 * as intent extras. handleIntent keeps the source, and loadDataAtOnce gives the list to the view
 * model's scanDevices. Each emission of deviceGroups then builds the pager. Back navigation goes
 * through finishUnlessHandled, which closes the screen only from the callback of the standalone
 * ad.
 */
package com.zalsarix.server.ctselves.function.camera

import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import j.p.a.a.dialog.DialogHost
import app.databinding.YydsActivityCameraCheckResultBinding
import app.camera.CameraScanViewModel
import app.base.tag.ScanMarker
import app.ui.dialog.ProgressDialogConfig
import app.ads.config.PageAdManager
import app.util.ads.createLoader
import app.ads.config.doOnAdDismiss
import app.ads.config.doOnSuccess
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.function.base.YYDSBaseResultActivity
import com.zalsarix.server.ctselves.utils.doOnPageChange
import com.flyco.tablayout.listener.OnTabSelectListener
import app.util.Logger
import app.ads.core.AdManager
import analytics.EventParams
import analytics.EventTracker
import java.lang.ref.WeakReference

class YYDSCameraCheckResultActivity :
    YYDSBaseResultActivity<CameraScanViewModel, YydsActivityCameraCheckResultBinding>() {

    companion object {

        /**
         * The intent is built only when the host's ready callback fires, so nothing starts if it
         * never does.
         */
        fun launch(
            provider: DialogHost,
            devices: java.util.ArrayList<YYDSDeviceBean>,
            location: String
        ) {
            provider.addReadyCallback { context, yydsContext ->
                val intent = Intent(context, YYDSCameraCheckResultActivity::class.java).apply {
                    putExtra("data", devices)
                    putExtra("source", location)
                }
                yydsContext.startActivity(intent, null)
            }
        }
    }

    /**
     * Empty until handleIntent runs; sent as the "location" parameter in reportResultShown.
     */
    private var source = ""

    private fun applyTabStyle(view: TextView, isSelected: Boolean) {
        view.apply {
            textSize = if (isSelected) 16f else 14f
            typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    override fun bindViewModel(vm: CameraScanViewModel) {
        super.bindViewModel(vm)
        vm.deviceGroups.observe(this, Observer {
            initViewPager(it)
        })
    }

    /**
     * Creates one fragment per group, and only the first gets true. For example, groups
     * [[a,b],[c]] give fragments (a,b,true) and (c,false). The two titles pair with these
     * fragments by position.
     */
    private fun initViewPager(result: java.util.ArrayList<java.util.ArrayList<YYDSDeviceBean>>) {
        Logger.log("initViewPager")
        val titles = arrayOf("当前WIFI下设备", "可疑设备")
        val fragments = ArrayList<Fragment>()
        result.forEachIndexed { index, yydsDeviceBeans ->
            fragments.add(
                YYDSCameraResultFragment.newInstance(
                    yydsDeviceBeans,
                    index == 0
                )
            )
        }
        with(binding.tab) {
            setViewPager(binding.vp, titles, this@YYDSCameraCheckResultActivity, fragments)
            applyTabStyle(getTitleView(0), true)
            applyTabStyle(getTitleView(1), false)
            setOnTabSelectListener(TabSelectListener())
        }
        // This pager listener only logs the second page; the listener in initListeners handles the
        // tab styling.
        binding.vp.doOnPageChange(pageSelected = {
            if (it == 1) {
                EventTracker.track("event_network_devices_suspicious_page_show")
            }
        })
    }

    override fun getResultHelper(): ScanMarker? {
        return null
    }

    /**
     * Runs only when the ad key is enabled. The loader is attached to this activity only if it is
     * not attached already.
     */
    private fun loadEnterFullScreenAd() {
        if (PageAdManager.INSTANCE.isAdEnabled("network_devices_after_standalone")) {
            val option = AdManager.getInstance().getOption("network_devices_after_standalone")
            // The success callback reads the activity through a weak reference; the ad is shown
            // only when a result arrived and SystemInfo.isActivityAlive accepts that activity.
            val weakReference = WeakReference(this)
            createLoader(option)?.apply {
                if (!isAttached()) {
                    attach(this@YYDSCameraCheckResultActivity)
                }
                doOnSuccess {
                    val activity = weakReference.get()
                    if (SystemInfo.isActivityAlive(activity) && it != null) {
                        it.get()?.show(activity)
                    }
                }
                // Recycles the ad once it is dismissed.
                doOnAdDismiss {
                    it?.recycle()
                }
                load()
            }
        }
    }

    /**
     * Called for tab taps; swipes between pages are logged by the pager listener in initViewPager.
     */
    class TabSelectListener : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            if (position == 1) {
                EventTracker.track("event_network_devices_suspicious_click")
            }
        }

        override fun onTabReselect(position: Int) {

        }
    }

    /**
     * Remembers the highlighted tab so its style can be reset. Moving from 0 to 1 sets tab 0 to
     * 14f plain and tab 1 to 16f bold.
     */
    private var selectedIndex = 0

    override fun initListeners() {
        super.initListeners()
        binding.vp.doOnPageChange(pageSelected = {
            applyTabStyle(binding.tab.getTitleView(selectedIndex), false)
            selectedIndex = it
            applyTabStyle(binding.tab.getTitleView(it), true)
        })
        // Starts a fresh scan with the "finish_page" source, then closes this screen so the two
        // results do not stack.
        binding.refreshButton.setOnClickListener {
            YYDSCameraScanActivity.start(this@YYDSCameraCheckResultActivity, "finish_page")
            EventTracker.track("event_network_devices_refresh_click")
            finish()
        }
        binding.courseButton.setOnClickListener {
            YYDSCameraTipActivity.launch(this@YYDSCameraCheckResultActivity)
            EventTracker.track("event_network_devices_course_click")
        }
    }

    /**
     * Shows no confirmation dialog. It shows a progress dialog, logs the close event and finishes
     * only when the ad load calls back.
     */
    override fun finishUnlessHandled() {
        ProgressDialogConfig().showInHost(this, "adProgress")
        EventTracker.track("event_network_devices_finish_page_close")
        viewModel.loadStandaloneAd("network_devices_return_standalone", this) { finish() }
    }

    override fun initView() {
        binding.viewModel = viewModel
        reportResultShown()
        loadEnterFullScreenAd()
    }

    override fun getBindLayout(): Int {
        return R.layout.yyds_activity_camera_check_result
    }

    /**
     * A missing "data" extra becomes an empty list, so scanDevices always receives a list.
     */
    override fun loadDataAtOnce() {
        super.loadDataAtOnce()
        viewModel.scanDevices(
            this@YYDSCameraCheckResultActivity,
            intent.getParcelableArrayListExtra("data") ?: ArrayList()
        )
    }

    override fun getViewModelClass(): Class<CameraScanViewModel> {
        return CameraScanViewModel::class.java
    }

    /**
     * A missing "source" extra falls back to the empty string.
     */
    override fun handleIntent(bundle: Intent) {
        super.handleIntent(bundle)
        source = bundle.getStringExtra("source") ?: ""
    }

    private fun reportResultShown() {
        val eventParams = EventParams()
        eventParams.put("location", source)
        EventTracker.trackWithParams("event_network_devices_finish_page_show", eventParams.build())
    }
}
