/*
 * Runs a security check screen for one Wi-Fi entry and hands the score to a result screen. The
 * companion builds the launch intent, starts it for a result and tracks a click event. initView
 * reads the extras and then takes one of two paths. If a grade was recently updated, the stored
 * score is shown at once. Otherwise a loading animation runs, the two group views are wired as
 * lifecycle observers, and the view model loads their items. When the safe group finishes
 * spreading, runOptimization generates a score, shows it, and after one second opens the result
 * page and finishes. A true value from completed instead shows a dialog and releases both groups.
 */
package com.zalsarix.server.ctselves.function.safety

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import j.p.a.a.dialog.DialogHost
import j.p.a.a.dialog.NetworkDisconnectedDialog
import app.databinding.YydsAppActivitySafetyOptBinding
import com.zalsarix.server.ctselves.utils.toGone
import com.zalsarix.server.ctselves.utils.toVisible
import app.wifi.password.WifiGradeStore
import app.ads.view.AdContainerCallback
import app.ads.view.ScreenWidthProvider
import analytics.EventParams
import analytics.EventTracker
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultProvider
import com.zalsarix.server.ctselves.utils.ads.native_.AdNativeLifecycleLoader
import com.zalsarix.server.ctselves.utils.stopAnim
import com.flashingandroid.server.ctslink.R

class YYDSSafetyOptActivity : YYDSBaseTaskRunActivity<KSafetyOptViewModel, YydsAppActivitySafetyOptBinding>() {

    companion object {
        const val EXTRA_WIFI_INFO = "key_wifi_info"
        const val EXTRA_SOURCE = "key_source"

        internal const val EVENT_PAGE_SHOW = "event_security_check_page_show"

        /**
         * With FLAG_ACTIVITY_CLEAR_TOP, any activities stacked above an existing instance of this
         * screen in the task are cleared when it launches.
         */
        fun createIntent(cxt: Context, wifiInfoBean: YYDSWifiInfoBean?, source: String) : Intent =
            Intent(cxt, YYDSSafetyOptActivity::class.java).apply {
                putExtra(EXTRA_WIFI_INFO, wifiInfoBean)
                putExtra(EXTRA_SOURCE, source)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        /**
         * A null bean scores 0 without consulting the grade store. Otherwise the grade comes from
         * WifiGradeStoreKt.getGrade using a fresh SafetyScoreProvider.
         */
        fun calcScore(context : Context, wifiInfoBean: YYDSWifiInfoBean?) : Int {
            if(wifiInfoBean == null) return 0
            return WifiGradeStore.WifiGradeStoreKt.getGrade(SafetyScoreProvider(), context, wifiInfoBean)
        }

        fun createResultProvider(
            context : Context,
            wifiInfoBean: YYDSWifiInfoBean?
        ) : YYDSOptResultProvider {
            val score = calcScore(context, wifiInfoBean)
            return YYDSSafetyResultProvider(score)
        }

        fun isSafetyFinished(
            context : Context,
            wifiInfoBean: YYDSWifiInfoBean?
        ) : Boolean {
            return false
        }

        /**
         * Returns without tracking a click when the host has no context. Otherwise it starts the
         * screen with the fixed request code 1068 and reports the click on either branch.
         */
        fun start(act : DialogHost, wifiInfoBean : YYDSWifiInfoBean?, source: String){
            val context = act.context ?: return

            if (isSafetyFinished(context, wifiInfoBean)){
                YYDSOptResultActivity.start(act,
                    createResultProvider(
                        context,
                        wifiInfoBean
                    ), "finished")
            }else{
                act.startActivityForResult(createIntent(context, wifiInfoBean, source), 1068, null)
            }

            reportClick(source)
        }

        /**
         * Same flow as start, except that the caller chooses the request code.
         */
        fun launchResultForResult(act : DialogHost, wifiInfoBean : YYDSWifiInfoBean?, source: String, reqCode : Int){
            val context = act.context ?: return

            if (isSafetyFinished(context, wifiInfoBean)){
                YYDSOptResultActivity.start(act, createResultProvider(context, wifiInfoBean), "finished")
            }else{
                act.startActivityForResult(createIntent(context, wifiInfoBean, source), reqCode, null)
            }

            reportClick(source)
        }

        /**
         * Records the launch origin under the "location" key, whereas the page-show event uses the
         * "source" key.
         */
        private fun reportClick(source : String){
            val params = EventParams()
            params.put("location", source)
            EventTracker.track("event_security_check_click", params.build())
        }

        /**
         * Implements WifiGradeStore and declares no members of its own.
         */
        private class SafetyScoreProvider : WifiGradeStore
    }

    /**
     * Both fields are filled by readIntentExtras. That must happen before any later initView step,
     * because those steps read wifiInfo.
     */
    private var wifiInfo : YYDSWifiInfoBean? = null
    private var source : String? = null

    private var loadingDialog : NetworkDisconnectedDialog? = null

    private val safeAdapter = KSafeOptSafeAdapter()
    private val infoAdapter = KSafetyOptInfoAdapter()
    /**
     * Only ever holds the one-second result-page delay. onDestroy clears it, so openResultPage
     * cannot run after the activity is destroyed.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * readIntentExtras must come first because isRecentlyUpdated and initScore both read wifiInfo.
     * isRecentlyUpdated is evaluated again inside initScore, with the same arguments.
     */
    override fun initView() {
        readIntentExtras()

        // On the recently-updated path, the group views get neither adapters nor lifecycle
        // registration, and no spread callback is set. Nothing on this path calls runOptimization.
        if (WifiGradeStore.WifiGradeStoreKt.isRecentlyUpdated(viewModel, this, wifiInfo)){
            showGrade(viewModel.getScore(wifiInfo, this))
        }else {
            binding.llSafety.toVisible()
            binding.lottie.toVisible()
            binding.tvLoading.toVisible()

            // SafeView
            initSafeView()
            initInfoGroup()
        }
        observeData()

        initScore()

        initAds()

        reportPageShow()

        // Moves the root's top padding onto the title bar.
        binding.root.post {
            val root = binding.root
            val paddingTop = root.paddingTop
            binding.root.setPadding(0, 0, 0, 0)
            binding.titleBar.showStatusBar(paddingTop)
        }
    }

    /**
     * The loader is added as a lifecycle observer before startLoad, so it can follow this
     * activity's lifecycle. "security_examine_banner" is the key it loads.
     */
    internal fun initAds() {
        val container = AdContainerCallback(binding.flAdsContainer)
        val widthFunc = ScreenWidthProvider.screenWidthFunction()
        AdNativeLifecycleLoader("security_examine_banner",
            this,
            container,
            widthFunc).also {
                lifecycle.addObserver(it)
            }
            .startLoad()
    }

    /**
     * Loads data only when no recent grade exists. The results come back through safeItems and
     * infoItems, which observeData routes to the adapters.
     */
    internal fun initScore() {
        if (!WifiGradeStore.WifiGradeStoreKt.isRecentlyUpdated(viewModel, this, wifiInfo)) {
            viewModel.loadWifiData(wifiInfo, this)
        }
    }

    /**
     * Replaces the loading animation and text with the grade panel, showing the score as a plain
     * number.
     */
    internal fun showGrade(score : Int){
        binding.lottie.stopAnim()
        binding.lottie.toGone()
        binding.tvLoading.toGone()
        binding.llGrade.toVisible()

        binding.tvGrade.text = score.toString()
    }

    internal fun initInfoGroup() {
        binding.infoGroup.setAdapter(infoAdapter)
        lifecycle.addObserver(binding.infoGroup)
    }

    /**
     * Only the safe group gets a spread callback, so the end of its spread is what drives
     * runOptimization. The info group just expands.
     */
    internal fun initSafeView() {
        binding.safeGroup.setAdapter(safeAdapter)
        binding.safeGroup.setSpreadCallback {
            runOptimization()
        }
        lifecycle.addObserver(binding.safeGroup)
    }

    /**
     * Each emission replaces the whole adapter list. The spread height counts only the rows
     * present when each group's spin stops.
     */
    internal fun observeData() {
        viewModel.safeItems.observe(this, Observer {
            safeAdapter.setNewInstance(it)
        })
        viewModel.infoItems.observe(this, Observer {
            infoAdapter.setNewInstance(it)
        })
    }

    /**
     * Only a true value reacts; false or null leaves the screen as it is.
     */
    override fun bindViewModel(vm: KSafetyOptViewModel) {
        super.bindViewModel(vm)
        vm.completed.observe(this, androidx.lifecycle.Observer {
            if (it == true) {
                showLoading()
            }
        })
    }

    /**
     * Creates the dialog once and reuses it. The isShowing check keeps repeated completed events
     * from showing it twice.
     */
    private fun showLoading(){
        if (loadingDialog == null){
            loadingDialog = NetworkDisconnectedDialog()
        }
        // setFlagOne runs before the release calls. Releasing can end a running spread, whose end
        // listener calls runOptimization, and runOptimization checks isFlagOneSet.
        setFlagOne()
        binding.infoGroup.release()
        binding.safeGroup.release()
        loadingDialog?.run {
            if (!isShowing){
                showInHost(this@YYDSSafetyOptActivity)
            }
        }
    }

    /**
     * Returns early when isFlagTwoSet or isFlagOneSet reports true. Otherwise it calls setFlagOne
     * before generating the score.
     */
    private fun runOptimization() {
        if(isFlagTwoSet()) return
        if(isFlagOneSet()) return
        setFlagOne()

        val score = viewModel.generateScore(wifiInfo, this)
        showGrade(score)
        onScoreUpdated(score)
        // Waits 1000 ms so the grade is visible before the result page opens.
        handler.postDelayed({
            openResultPage(score)
        }, 1000)
    }

    /**
     * "need" marks a freshly computed score, as opposed to the "finished" label the companion
     * passes. finish removes this screen behind the result page.
     */
    private fun openResultPage(score : Int) {
        val provider = YYDSSafetyResultProvider(score)
        YYDSOptResultActivity.start(this, provider, "need")
        finish()
    }


    fun onScoreUpdated(score: Int) {
    }

    override fun getViewModelClass(): Class<KSafetyOptViewModel> = KSafetyOptViewModel::class.java
    /**
     * PageNameProvider and the source key are what the base class receives for this screen.
     */
    override fun createSourceProvider(): YYDSBaseTaskRunActivity.SourceProvider = PageNameProvider()
    override fun getSourceKey(): String = "security_check_after_standalone"
    override fun getBindLayout(): Int = R.layout.yyds_app_activity_safety_opt


    /**
     * Falls back to viewModel.getCurrentWifi when the intent carries no Wi-Fi bean.
     */
    private fun readIntentExtras() {
        wifiInfo = intent.getParcelableExtra<YYDSWifiInfoBean>(EXTRA_WIFI_INFO) ?: viewModel.getCurrentWifi()
        source = intent.getStringExtra(EXTRA_SOURCE)
    }

    private fun reportPageShow(){
        val params = EventParams()
        params.put("source", source)
        EventTracker.track(EVENT_PAGE_SHOW, params.build())
    }

    /**
     * The group views cancel their own animations through onLifecycleDestroy. This method only
     * clears the activity's handler.
     */
    override fun onDestroy() {
        super.onDestroy()

        handler.removeCallbacksAndMessages(null)
    }

    internal class PageNameProvider : YYDSBaseTaskRunActivity.SourceProvider {
        override fun getPageName(): String {
            return "security_check_page"
        }
    }
}
