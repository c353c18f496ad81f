/*
 * Runs the network device scan screen. loadDataAtOnce starts the scan on WifiScanViewModel, and
 * bindViewModel reacts to its three LiveData streams. Each non-empty IP list restarts an endless
 * animation that rolls the scanned IPs through one text view. The device list stops that
 * animation, opens the result screen with the source taken from the launch Intent, and finishes. A
 * scanning value of true shows the disconnect dialog and hides the IP text instead.
 */
package com.zalsarix.server.ctselves.function.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.view.animation.LinearInterpolator
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity
import com.zalsarix.server.ctselves.utils.toGone
import com.zalsarix.server.ctselves.utils.toVisible
import kotlin.math.absoluteValue
import app.util.Logger
import j.p.a.a.dialog.DialogHost
import j.p.a.a.dialog.NetworkDisconnectedDialog
import app.databinding.YydsActivityCameraScanBinding
import app.camera.WifiScanViewModel
import app.util.DensityUtils
import analytics.EventParams
import analytics.EventTracker

class YYDSCameraScanActivity :
    YYDSBaseTaskRunActivity<WifiScanViewModel, YydsActivityCameraScanBinding>() {
    /**
     * Counts the IPs shown so far. It is never reset, so a restarted animation continues the cycle
     * where it left off.
     */
    private var ipIndex = 0
    private var animator: ValueAnimator? = null
    private var source = ""

    override fun createSourceProvider(): YYDSBaseTaskRunActivity.SourceProvider {
        return ScanTaskRunConfig()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // A missing extra becomes an empty string. The value is later passed on to the result
        // screen.
        source = intent.getStringExtra("source") ?: ""
    }

    override fun getSourceKey(): String {
        return "network_devices_after_standalone"
    }

    override fun getBindLayout(): Int {
        return R.layout.yyds_activity_camera_scan
    }

    override fun getViewModelClass(): Class<WifiScanViewModel> {
        return WifiScanViewModel::class.java
    }

    private fun stopAnimation() {
        animator?.let {
            // Listeners are removed before cancel, so they get no callbacks from it. An animator
            // that never started is left as it is.
            if (it.isStarted) {
                it.removeAllListeners()
                it.removeAllUpdateListeners()
                it.cancel()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator repeats forever, so it is stopped here. Otherwise it would keep updating
        // the IP view after the activity is destroyed.
        stopAnimation()
    }

    override fun initView() {
        Logger.log("initView")
        EventTracker.logEvent("event_network_devices_page_show")
    }

    override fun bindViewModel(vm: WifiScanViewModel) {
        super.bindViewModel(vm)
        vm.ipsLiveData.observe(this) {
            if (it.isNotEmpty()) {
                startScanAnimation()
            }
        }
        vm.devicesLiveData.observe(this) {
            stopAnimation()
            binding.scanAnimView.cancelAnimation()
            // When isFlagTwoSet() returns true, the result screen is not opened and the activity
            // stays open.
            if (isFlagTwoSet()) return@observe
            YYDSCameraCheckResultActivity.launch(this, it, source)
            setFlagOne()
            finish()
        }
        vm.scanningLiveData.observe(this) {
            if (it == true) {
                showNetworkDisconnectDialog()
                binding.tvIp.toGone()
            }
        }
    }

    // Shows the next scanned IP, cycling through the list
    private fun updateIpText() {
        val ips = viewModel.ipsLiveData.value
        val count = ips?.size ?: 0
        // The index wraps with modulo. For example, with 3 IPs an ipIndex of 4 shows the entry at
        // position 1.
        binding.tvIp.text = ips?.get(ipIndex % count) ?: ""
        ipIndex++
    }

    override fun loadDataAtOnce() {
        super.loadDataAtOnce()
        viewModel.startScan(this)
    }

    /**
     * Created on first use and then reused, so every disconnect report shows the same dialog
     * instance.
     */
    private val mWifiErrorDialog by lazy {
        NetworkDisconnectedDialog()
    }

    private fun showNetworkDisconnectDialog() {
        Logger.log("showNetworkDisconnectDialog")
        setFlagOne()
        mWifiErrorDialog.showInHost(this, "intercept")
    }

    private fun startScanAnimation() {
        val tv = binding.tvIp
        tv.toVisible()
        // Any running animator is cancelled and dropped first, so only one animator drives the
        // view when a new IP list arrives.
        animator?.let {
            if (it.isStarted) {
                it.cancel()
                it.removeAllListeners()
                it.removeAllUpdateListeners()
                animator = null
            }
        }
        var ipHeight = tv.height
        // Before layout the view height is 0, which would give no slide at all, so 30 dp is used
        // instead.
        if (ipHeight == 0) {
            ipHeight = DensityUtils.dpToPx(this, 30)
        }
        updateIpText()
        // Slides the IP text up by one line height, fading it out towards both ends
        animator = ValueAnimator.ofFloat(1f, 0f, -1f).also { animator ->
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                tv.translationY = value * ipHeight
                // With a 30 px height, value 1 puts the text 30 px below with alpha 0. Value 0
                // puts it at rest with alpha 1, and value -1 puts it 30 px above with alpha 0
                // again.
                tv.alpha = 1f - value.absoluteValue
            }
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            animator.interpolator = LinearInterpolator()
            // One IP passes every 1200 ms and is fully visible at the 600 ms midpoint.
            animator.duration = 1200
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    // On each repeat the view is reset to its rest position and loaded with the
                    // next IP before the slide starts again.
                    tv.text = ""
                    tv.translationY = 0f
                    updateIpText()
                }
            })
            animator.start()
        }
    }

    class ScanTaskRunConfig : YYDSBaseTaskRunActivity.SourceProvider {
        override fun getPageName(): String = "network_devices_page"
    }

    companion object {
        private fun logClick(location: String) {
            EventParams().apply {
                put("location", location)
            }.let {
                EventTracker.logEventWithParams(
                    "event_network_devices_click",
                    it.build()
                )
            }

        }

        fun start(contextProvider: DialogHost, location: String) {
            // The Intent is built and started inside the callback passed to addReadyCallback,
            // while logClick runs right after the callback is registered.
            contextProvider.addReadyCallback { context, yydsContext ->
                val intent = Intent(context, YYDSCameraScanActivity::class.java).apply {
                    putExtra("source", location)
                }
                yydsContext.startActivity(intent, null)
            }
            logClick(location)
        }
    }

}
