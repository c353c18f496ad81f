/*
 * Runs battery optimization and shows its progress, then plays a completion animation and opens
 * the result screen. initView sets up the status bar, the ad lifecycle observer and the re-detect
 * button, then calls observeProgress. observeProgress subscribes to the view model's progress
 * before calling startOptimize. A progress value of exactly 100 triggers startCompleteAnimation.
 * That method asks a YYDSPowerSavingActivity host to reload its content, then finishes the host
 * one second later, once the result screen has been launched.
 */
package app.lockscreen.ui

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.lifecycle.Observer
import app.databinding.YydsPowerOptimizeLayoutBinding
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.common.utils.AnimationHelper
import com.zalsarix.server.ctselves.function.ads.OriginalAdOwner
import com.zalsarix.server.ctselves.function.power.PowerOptResultProvider
import com.zalsarix.server.ctselves.function.power.YYDSPowerSavingActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.utils.stopAnim
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import app.util.ViewUtils
import core.function.power.PowerOptimizeViewModel
import analytics.EventTracker

/**
 * 电池优化页面
 * 功能：
 * 1. 展示电池优化进度与状态
 * 2. 播放优化完成动画
 * 3. 跳转到优化结果页
 */
class PowerOptimizeFragment : YYDSBaseFragment<PowerOptimizeViewModel, YydsPowerOptimizeLayoutBinding>() {

    // 广告所有者
    val adOwner = OriginalAdOwner()

    // 获取ViewModel类
    override fun getViewModelClass(): Class<PowerOptimizeViewModel> = PowerOptimizeViewModel::class.java
    
    // 返回页面布局ID
    override fun getBindLayout(): Int = R.layout.yyds_power_optimize_layout

    companion object {
        // 创建Fragment实例的伴生函数
        fun newInstance(source: String): PowerOptimizeFragment = PowerOptimizeFragment().also {
            // The source string is stored under the key "source" in the fragment arguments.
            val bundle = Bundle()
            bundle.putString("source", source)
            it.arguments = bundle
        }
    }

    // 初始化页面
    override fun initView() {
        // 适配顶部视图
        ViewUtils.fitStatusBar(binding.llTop)
        arguments?.getString("source")
        // 观察电池状态变化
        observeProgress()
        // 添加广告生命周期观察者
        lifecycle.addObserver(adOwner)
        // 设置重新检测按钮点击事件
        binding.btnRedetect.setOnClickListener {
            // Hosts other than YYDSPowerSavingActivity make the button do nothing.
            val hostActivity = activity
            if (hostActivity is YYDSPowerSavingActivity) {
                hostActivity.reloadTask()
            }
        }
        // 上报页面展示事件
        EventTracker.log("event_battery_saving_show")
    }

    // 观察电池状态变化
    fun observeProgress() {
        // The observer is bound to this fragment's lifecycle, and only a value equal to 100 acts.
        // Each delivery of 100 runs the animation again and schedules another launch.
        viewModel.getProgress().observe(this, Observer<Int> {
            // 当电池优化进度达到100%时开始完成动画
            if (it != null && it == 100) {
                startCompleteAnimation()
            }
        })
        // 开始执行电池优化
        viewModel.startOptimize()
    }

    // 开始完成动画
    fun startCompleteAnimation() {
        // 停止lottie动画
        binding.lottie.stopAnim()
        // Both animators run from 0 to 1 at the same time. The tick icon grows and fades in over
        // 800 ms, while the lottie view fades and shrinks over 400 ms as 1 minus the value; at
        // 0.25 its alpha and scale are 0.75. If createFloatAnimator returns null, that animation
        // is skipped.
        AnimationHelper.apply {
            // 完成图标渐显放大动画
            createFloatAnimator(0F, 1F, ValueAnimator.AnimatorUpdateListener {
                val value = it.animatedValue as Float
                binding.ivComplete.scaleX = value
                binding.ivComplete.scaleY = value
                binding.ivComplete.alpha = value
            })?.apply {
                duration = 800
            }?.start()

            // lottie渐隐缩小动画
            createFloatAnimator(0F, 1F, ValueAnimator.AnimatorUpdateListener {
                val value = it.animatedValue as Float
                binding.lottie.alpha = 1 - value
                binding.lottie.scaleX = 1 - value
                binding.lottie.scaleY = 1 - value
            })?.apply {
                duration = 400
            }?.start()
        }
        
        // 刷新主页面数据
        val currentActivity = activity
        // The host's content is reloaded right away, before the delayed hand-off.
        if (currentActivity is YYDSPowerSavingActivity) {
            currentActivity.reloadContent()
        }
        // 延迟1秒跳转到优化结果页面
        binding.root.postDelayed({
            // The activity was captured before posting, so after 1000 ms it is checked again; a
            // finished or null activity gets no launch and no finish.
            if (currentActivity != null && ViewUtils.isAlive(currentActivity)) {
                YYDSOptResultActivity.launch(currentActivity, PowerOptResultProvider(), "need")
                // 关闭当前Activity
                currentActivity.finish()
            }
        }, 1000)
    }
}
