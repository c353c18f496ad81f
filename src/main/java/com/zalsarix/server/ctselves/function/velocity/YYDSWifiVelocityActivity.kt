/*
 * Runs a network speed test screen. A start button toggles the view model's checking flag, and the
 * observer of that flag starts or stops the check and its animation. The view model's ping,
 * download and upload LiveData each feed one observer that redraws the matching result view from
 * the node's state. When animating turns true, the three values are passed to the result screen
 * and this one closes. When finished turns true, a disconnect dialog is shown, and showExitDialog
 * calls setFlagOne, which openResultPage checks through isFlagOneSet.
 */
package com.zalsarix.server.ctselves.function.velocity

import android.content.Intent
import androidx.lifecycle.Observer
import com.flashingandroid.server.ctslink.R
import app.databinding.YydsActivityWifiVelocityBinding
import app.databinding.YydsAppLayoutNetworkVelocityBinding
import j.p.a.a.dialog.DialogHost
import j.p.a.a.dialog.NetworkDisconnectedDialog
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import analytics.EventParams
import analytics.EventTracker
import app.util.Logger

class YYDSWifiVelocityActivity : YYDSBaseTaskRunActivity<YYDSWifiVelocityViewModel, YydsActivityWifiVelocityBinding>() {
    /**
     * Assigned in initView from the binding's lottie view; onBottomStateChange reads it, so a
     * checking change must not reach that method before initView has run.
     */
    private lateinit var mAnimHelper: YYDSWifiAnimHelper
    /**
     * Created on the first showExitDialog call and reused after that, so repeated finished events
     * share one dialog instance.
     */
    private var exitDialog: NetworkDisconnectedDialog? = null

    class SpeedTestPageInfo : YYDSBaseTaskRunActivity.SourceProvider {
        override fun getPageName(): String {
            return "speed_test_page"
        }
    }

    companion object Launcher {
        /**
         * Logs the click event with the given location as its only parameter.
         */
        fun reportLocation(location: String) {
            val params = EventParams()
            params.put("location", location)
            EventTracker.logEventWithParams(
                "event_speed_test_click",
                params.build()
            )
        }

        fun start(provider: DialogHost, location: String) {
            // Without a context, no activity is started and no event is logged.
            val context = provider.context ?: return
            provider.startActivity(Intent(context, YYDSWifiVelocityActivity::class.java), null)
            reportLocation(location)
        }
    }


    override fun getSourceKey(): String = "speed_test_after_standalone"

    override fun loadDataAtOnce() {
        super.loadDataAtOnce()
        // Runs after the base class has done its own immediate loading, passing this activity to
        // the view model.
        viewModel.updateWifiInfo(this@YYDSWifiVelocityActivity)
    }

    override fun createSourceProvider(): YYDSBaseTaskRunActivity.SourceProvider {
        return SpeedTestPageInfo()
    }

    override fun getBindLayout(): Int = R.layout.yyds_activity_wifi_velocity

    override fun initView() {
        binding.viewModel = viewModel
        mAnimHelper = YYDSWifiAnimHelper(binding.lottie)
        EventTracker.logEvent("event_speed_test_page_show")
    }

    override fun initListeners() {
        super.initListeners()
        binding.startButton.setOnClickListener {
            val checking = viewModel.checking.value
            //直接使用最新的值进行判断
            if (checking != true) {
                EventTracker.logEvent("event_speed_test_start_click")
            }
            viewModel.checking.value = !(checking ?: false)
        }
    }

    override fun getViewModelClass(): Class<YYDSWifiVelocityViewModel> = YYDSWifiVelocityViewModel::class.java

    fun updateResultView(
        view: YYDSNetworkVelocityResultView,
        node: YYDSWifiVelocityViewModel.ResultItemNode
    ) {
        // Only states 0, 1 and 2 change the view, and other values leave it as it was; in state 2
        // a null value is shown as 0.
        when (node.state) {
            0 -> {
                view.showDefaultState()
            }
            1 -> {
                view.showLoading()
            }
            2 -> {
                view.setValue(node.value ?: 0f)
            }
        }
    }

    override fun bindViewModel(vm: YYDSWifiVelocityViewModel) {
        super.bindViewModel(vm)
        // Every delivered value of checking, including the current one on first observe, starts or
        // stops the test through onBottomStateChange.
        vm.checking.observe(this, Observer<Boolean> { isBegin ->
            onBottomStateChange(isBegin)
        })
        vm.finished.observe(this) {
            if (it == true) {
                showExitDialog()
            }
        }
        val resultPanel = binding.resultPanel
        viewModel.pingResult.observe(this, ResultPingObserver(resultPanel, this))
        viewModel.downloadResult.observe(this, DownloadSpeedObserver(resultPanel, this))
        viewModel.uploadResult.observe(this, UploadSpeedObserver(resultPanel, this))
        // A true animating value is the trigger that moves on to the result screen.
        viewModel.animating.observe(this) {
            if (it == true) {
                openResultPage()
            }
        }
    }

    private class ResultPingObserver(
        private val resultPanel: YydsAppLayoutNetworkVelocityBinding,
        private val activity: YYDSWifiVelocityActivity
    ) : Observer<YYDSWifiVelocityViewModel.ResultItemNode> {
        override fun onChanged(node: YYDSWifiVelocityViewModel.ResultItemNode) {
            Logger.log("YYDSWifiVelocityViewModel::call")
            activity.updateResultView(resultPanel.resultPing, node)
        }
    }

    private class DownloadSpeedObserver(
        private val resultPanel: YydsAppLayoutNetworkVelocityBinding,
        private val activity: YYDSWifiVelocityActivity
    ) : Observer<YYDSWifiVelocityViewModel.ResultItemNode> {
        override fun onChanged(node: YYDSWifiVelocityViewModel.ResultItemNode) {
            activity.updateResultView(resultPanel.resultDownloadSpeed, node)
        }
    }

    private class UploadSpeedObserver(
        private val resultPanel: YydsAppLayoutNetworkVelocityBinding,
        private val activity: YYDSWifiVelocityActivity
    ) : Observer<YYDSWifiVelocityViewModel.ResultItemNode> {
        override fun onChanged(node: YYDSWifiVelocityViewModel.ResultItemNode) {
            activity.updateResultView(resultPanel.resultUploadSpeed, node)
        }
    }

    fun onBottomStateChange(isAnimating: Boolean) {
        if (isAnimating) {
            Logger.log("onBottomStateChange::开始动画")
            // The animation helper is handed to the view model, which drives it during the check.
            viewModel.startCheck(mAnimHelper)
        } else {
            Logger.log("onBottomStateChange::停止动画")
            viewModel.stopCheck()
            // Stopping plays the end animation with an empty completion callback.
            mAnimHelper.playEndCheckAnim {

            }
        }
    }

    fun openResultPage() {
        // Returns when isFlagOneSet reports true; showExitDialog calls setFlagOne before it shows
        // the dialog.
        if (isFlagOneSet()) {
            return
        }
        clearFlagOne()
        //显示结果界面
        val pingValue = viewModel.pingResult.value?.value!!
        val downloadSpeedValue = viewModel.downloadResult.value?.value!!
        val uploadSpeedValue = viewModel.uploadResult.value?.value!!

        YYDSOptResultActivity.start(
            this, KNetworkVelocityResultProvider(
                pingValue,
                downloadSpeedValue,
                uploadSpeedValue
            ), "need"
        )
        // Closes the speed test screen right after the result screen is launched.
        finish()
    }

    fun showExitDialog() {
        if (exitDialog == null) {
            exitDialog = NetworkDisconnectedDialog()
        }
        setFlagOne()
        // Shows the dialog only when it is not already showing, so a repeated finished value does
        // not show it a second time.
        exitDialog?.takeIf { !it.isShowing }?.showInHost(this)
    }
}
