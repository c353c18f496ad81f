/*
 * Shows the result screen after an optimization task. Its title and header view come from a
 * parcelable provider in the intent, and its list of follow-up items comes from the view model.
 * mProvider is lateinit and is set only in handleIntent, so handleIntent must run before initView,
 * loadDataAtOnce or finishUnlessHandled. initView builds the header and list, reports a show event
 * and loads an entry full-screen ad. loadDataAtOnce fills the list and then inserts top and bottom
 * native ads. Tapping an item opens another feature screen chosen by the item's type, and leaving
 * reports a close event and loads a back-intercept ad before finishing.
 */
package com.zalsarix.server.ctselves.function.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.flashingandroid.server.ctslink.R
import app.ads.config.PageAdManager
import app.ads.config.doOnAdDismiss
import app.ads.config.doOnSuccess
import app.ads.config.wrap
import app.ads.view.AdCallbackHolder
import app.ads.view.CallbackAdapter
import app.ads.view.ScreenWidthProvider.screenWidthFunction
import app.databinding.YydsActivityOptResultBinding
import j.p.a.a.dialog.DialogHost
import app.result.bean.ResultItemBean
import app.wifi.ui.NetAccelerateManager
import app.ui.dialog.ProgressDialogConfig
import shared.app.main.core.util.post
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity
import com.zalsarix.server.ctselves.function.antivirus.YYDSAntiVirusActivity
import com.zalsarix.server.ctselves.function.ash.YYDSAshRemovalActivity
import com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity
import com.zalsarix.server.ctselves.function.clean.wechat.YYDSWxCleanActivity
import com.zalsarix.server.ctselves.function.dump.YYDSDumpActivity
import com.zalsarix.server.ctselves.function.home.YYDSNetSpeedUpActivity
import com.zalsarix.server.ctselves.function.power.YYDSPowerSavingActivity
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity
import com.zalsarix.server.ctselves.function.signal.YYDSSignalEnhancementActivity
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity
import com.zalsarix.server.ctselves.utils.ReportKeyEventUtils
import com.zalsarix.server.ctselves.utils.ads.native_.AdNativeLifecycleLoader
import analytics.EventParams
import analytics.EventTracker
import app.ads.core.AdInstance
import app.ads.core.AdLifecycle
import app.ads.core.AdManager
import app.ads.core.AdReference
import java.lang.ref.WeakReference

class YYDSOptResultActivity : YYDSBaseActivity<YYDSResultViewModel, YydsActivityOptResultBinding>() {
    private val adapter = YYDSOptResultAdapter2()
    /**
     * Reading this before handleIntent has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mProvider: YYDSOptResultProvider
    /**
     * Stays empty when the intent has no "state" extra, and is sent as "status" in both the show
     * and close events.
     */
    private var state: String = ""


    private fun setupHeader() {
        val provider = mProvider
        binding.titleBar.setTitle(provider.title(this))
        // Each call adds one more view to headerContainer, so this runs once, from initView.
        binding.headerContainer.addView(provider.contentView(this))
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter

        // The clicked position is used to fetch the item, and handleResult chooses a destination
        // from its type.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            handleResult(adapter.getItem(position) as ResultItemBean)
        }
    }

    // 底部广告相关
    private var bottomAdLoader: AdNativeLifecycleLoader? = null

    private fun loadBottomAd() {
        // A provider whose config has no bottom ad name gets no bottom ad.
        val adName = mProvider.adConfig.functionBottomAdName ?: return
        // The loader is created only once, and later calls only restart loading on the existing
        // loader.
        if (bottomAdLoader == null) {
            val adCallback: CallbackAdapter = CallbackAdapter({ adInfo: AdReference<AdInstance>? ->
                adInfo?.let {
                    // A delivered ad is added through addAd, and the removal callback below takes
                    // it from the last position.
                    adapter.addAd(KBaseAdAdapter.AdBean(adInfo))
                }

            }, {
                // Removes the last position. For example, with four result items plus the ad,
                // itemCount is 5 and index 4 is removed.
                adapter.removeAdAt(adapter.itemCount - 1)
            })
            bottomAdLoader = AdNativeLifecycleLoader(adName, this@YYDSOptResultActivity, adCallback, screenWidthFunction())
            post {
                // The loader is registered as a lifecycle observer inside a posted task rather
                // than directly here.
                lifecycle.addObserver(bottomAdLoader!!)
            }
        }

        bottomAdLoader?.startLoad()
    }

    // 全屏广告相关
    private fun loadEnterFullScreenAd() {
        val adName = mProvider.adConfig.enterFullScreenAdName ?: return
        // No loader is created when PageAdManager reports this ad name as disabled.
        if (!PageAdManager.INSTANCE.isAdEnabled(adName)) {
            return
        }
        // The success callback reaches the activity only through this weak reference and checks
        // that it is alive before showing the ad.
        val weakContext = WeakReference<YYDSOptResultActivity>(this@YYDSOptResultActivity)

        // If wrap() returns null, the apply block is skipped and nothing loads.
        AdManager.getInstance().createLoader<AdLifecycle>(adName).wrap()?.apply {
            if (!isAttached) {
                attach(this@YYDSOptResultActivity)
            }
            doOnSuccess { appOpenAd ->
                val context = weakContext.get()
                // The ad is shown only when SystemInfo.isActivityAlive accepts the context and an
                // ad instance was delivered.
                if (SystemInfo.isActivityAlive(context) && appOpenAd != null) {
                    appOpenAd.get()?.show(context)
                }
            }
            // A dismissed ad is recycled once it has been shown.
            doOnAdDismiss { appOpenAd ->
                appOpenAd?.recycle()
            }
            // Both callbacks are registered before load() is called.
            load()
        }
    }

    private var topAdLoader: AdNativeLifecycleLoader? = null
    private fun loadTopAd() {
        val adName = mProvider.adConfig.functionTopAdName ?: return
        if (topAdLoader == null) {
            // The top ad goes to position 1, after the first list item. For example, [A, B, C]
            // becomes [A, ad, B, C].
            val index = 1
            // All three non-success callbacks remove position 1. For example, [A, ad, B, C]
            // becomes [A, B, C] again.
            val remove: () -> Unit = {
                adapter.removeAdAt(index)
            }
            topAdLoader = AdNativeLifecycleLoader(adName, this, AdCallbackHolder({ ad ->
                if (ad != null) {
                    adapter.addAdAt(KBaseAdAdapter.AdBean(ad), index)
                }
            }, {
                remove()
            }, {
                remove()
            }, {
                remove()
            }, null)
                , screenWidthFunction()
            )
            // 添加到lifecycle里面的逻辑
            post {
                lifecycle.addObserver(topAdLoader!!)
            }
        }

        topAdLoader?.startLoad()
    }

    private fun openCameraScan() {
        // Passes "finish_page" as the source and then closes this result screen.
        YYDSCameraScanActivity.start(this, "finish_page")
        finish()
    }

    private fun openDump() {
        // This screen closes only when launch invokes the lambda it is given.
        YYDSDumpActivity.launch(this) { finish() }
    }

    private fun openCyvoBex() {
        YYDSWxCleanActivity.companion.start(this,"finish_page")
        finish()
    }

    private fun openNetSpeedUp() {
        // Unlike the other destinations, this one leaves the result screen open and passes the
        // current NetAccelerateManager.score.
        YYDSNetSpeedUpActivity.Companion.start(this, NetAccelerateManager.score)
    }

    private fun openWifiVelocity(){
        YYDSWifiVelocityActivity.start(this, "finish_page")
        finish()
    }

    private fun openAntiVirus() {
        YYDSAntiVirusActivity.start(this)
        finish()
    }

    private fun openPowerSaving() {
        // event_battery_saving_click
        YYDSPowerSavingActivity.Companion.start(this, "finish_page")
        // The click event is reported after the next screen has been started, with location
        // "finish_page".
        EventParams().apply {
            this.put("location", "finish_page")
        }.build().apply {
            EventTracker.report("event_battery_saving_click", this)
        }
        finish()
    }

    private fun openSafetyOpt() {
        // The arguments for the safety screen come from the view model.
        YYDSSafetyOptActivity.start(this, viewModel.safetyOptArgs(), "finish_page")
        finish()
    }

    private fun openAshRemoval(){
        YYDSAshRemovalActivity.start(this, "finish_page")
        finish()
    }

    private fun openSignalEnhancement(){
        YYDSSignalEnhancementActivity.start(this)
        finish()
    }


    private fun handleResult(item: ResultItemBean) {
        // Types with no branch here are ignored, and the screen stays as it is.
        when (item.type) {
            YYDSOptResultType.CAMERA -> openCameraScan()
            YYDSOptResultType.SAFETY_OPT -> openSafetyOpt()
            YYDSOptResultType.SIGNAL_STRONG -> openSignalEnhancement()
            YYDSOptResultType.CLEAN_GARBAGE -> openDump()
            YYDSOptResultType.NETWORK_VELOCITY -> openWifiVelocity()
            YYDSOptResultType.KILL_VIRUS -> openAntiVirus()
            YYDSOptResultType.CLEAN_WE_CHAT -> openCyvoBex()
            YYDSOptResultType.DASHING_DRAIN_AWAY_WATER -> openAshRemoval()
            YYDSOptResultType.BROWNOUT -> openPowerSaving()
            YYDSOptResultType.HARDWARE -> openNetSpeedUp()
            else -> Unit
        }
    }

    private fun trackClose() {
        val provider = mProvider
        val bean = EventParams().apply {
            // The close event carries the provider's source value, the intent state, and every
            // entry of allTrackMap.
            this.put("source",provider.findTrackTypeValue())
            this.put("status", state)
            provider.allTrackMap.forEach { (t, u) ->

                this.put(t, u)
            }
        }

        EventTracker.report("event_finish_page_close", bean.build())
    }
    /**
     * Builds the same parameters as trackClose and reports them under the show event name.
     */
    private fun trackShow() {
        val provider = mProvider
        val bean = EventParams().apply {
            this.put("source",provider.findTrackTypeValue())
            this.put("status", state)
            provider.allTrackMap.forEach { (t, u) ->

                this.put(t, u)
            }
        }

        EventTracker.report("event_finish_page_show", bean.build())
    }

    /**
     * The close event is sent first, and a progress dialog tagged "dialog" is shown while the
     * back-intercept ad loads. finish runs only from the callback passed to loadStandaloneAd.
     */
    override fun finishUnlessHandled() {
        trackClose()
        ProgressDialogConfig().showInHost(this, "dialog")
        viewModel.loadStandaloneAd(mProvider.adConfig.backInterceptAdName, this, {
            finish()
        })

    }

    override fun getViewModelClass(): Class<YYDSResultViewModel> = YYDSResultViewModel::class.java
    override fun initView() {
        setupHeader()
        setupRecyclerView()
        trackShow()
        loadEnterFullScreenAd()
    }

    override fun loadDataAtOnce() {
        super.loadDataAtOnce()
        // The list is replaced before the ads load, so the top ad's index 1 refers to this new
        // list.
        adapter.setNewInstance(viewModel.getListData(this@YYDSOptResultActivity.mProvider))
        loadTopAd()
        loadBottomAd()
    }

    override fun handleIntent(bundle: Intent) {
        super.handleIntent(bundle)

        // The "!!" throws if the extra is missing, so the activity must be opened through start or
        // launch, which set it.
        mProvider = bundle.getParcelableExtra("header_provider")!!
        state = bundle.getStringExtra("state") ?: ""
        // 网速提升页面结果页
        if (mProvider.type() == YYDSOptResultType.HARDWARE) {
            ReportKeyEventUtils.reportKeyEvent("5", this) // 上报key事件
        }
    }

    override fun getBindLayout(): Int = R.layout.yyds_activity_opt_result

    companion object {

        /**
         * The intent is built and started only when the DialogHost invokes its ready callback,
         * using the second context that the callback provides.
         */
        fun start(provider: DialogHost, headerProvider: YYDSOptResultProvider, state: String) {


            provider.addReadyCallback { context, yydsContext ->
                val intent = Intent(context, YYDSOptResultActivity::class.java).apply {
                    putExtra("header_provider", headerProvider)
                    putExtra("state", state)
                }

                yydsContext.startActivity(intent, null)
            }


        }

        fun launch(context: Context, headerProvider: YYDSOptResultProvider, state: String) {
            val intent = Intent(context, YYDSOptResultActivity::class.java).apply {

                putExtra("header_provider", headerProvider)
                putExtra("state", state)
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
                // context such as an application context.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context.startActivity(intent)
        }
    }

}
