/*
 * Drives a Lottie view's progress through three speed-test phases, using ObjectAnimators that
 * target this helper's own progress property. An intro runs from 0 to startRatio, then a loop
 * repeats endlessly between startRatio and 1, and an outro returns from the current progress to 0.
 * The intro's end listener chains into the loop, and the outro reports through a callback. Every
 * play method first cancels the one tracked animator, which the lifecycle callbacks pause, resume
 * or tear down.
 */
package com.zalsarix.server.ctselves.function.velocity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.annotation.FloatRange
import androidx.annotation.Keep
import j.p.a.a.dialog.LifecycleCallbacks
import com.airbnb.lottie.LottieAnimationView
import com.zalsarix.server.ctselves.utils.stopAnim
import app.util.Logger

/**
 * 包   名: com.zalsarix.server.ctselves.function.velocity
 * 描   述: 测速动画控制
 */
class YYDSWifiAnimHelper(private val lottie: LottieAnimationView) :
    LifecycleCallbacks {

    private var startRatio = 0.866f

    private var animator: Animator? = null
    private var duration: Long = 0
    private var loopDuration: Long = 0

    init {
        lottie.removeAllAnimatorListeners()
        lottie.addLottieOnCompositionLoadedListener { composition ->
            Logger.log("duration::" + composition.duration)
            duration = composition.duration.toLong()

            // The loop covers two legs of (1 - startRatio) progress, stretched 1.6 times. For
            // example, a 3000 ms composition gives 2 × 3000 × 0.134 × 1.6 = 1286 ms. The value is
            // read only when loopAnimator is first used.
            loopDuration = (2 * duration * (1 - startRatio) * 1.6f).toLong()

            Logger.log("mLoopAnimatorDuration::$loopDuration")
        }
    }

    // 用于初始状态的Lottie动画，从0播放到startRatio
    private val startCheckAnimator by lazy {
        // Duration is fixed on first access, for example 2598 ms for a 3000 ms composition. It
        // stays 0 if the composition had not loaded by then.
        ObjectAnimator.ofFloat(this, "progress", 0f, startRatio)
            .apply {
                duration = durationFor(startRatio)
                interpolator = LinearInterpolator()
                // 播放一次
                repeatCount = 0
            }
    }

    private fun durationFor(@FloatRange(from = 0.0, to = 1.0) progress: Float): Long {
        return (duration * progress).toLong()
    }

    // 结束测速时的动画，从当前进度回到0后回调finishCall
    fun playEndCheckAnim(finishCall: () -> Unit) {
        Logger.log("velocity::endCheckAnimator")
        cancelCurrentAnim()
        val currentRatio = lottie.progress
        // Duration scales with the distance back to 0, so progress 0.9 of a 3000 ms composition
        // returns in 2700 ms. No interpolator is set, so the animator's default applies.
        val endCheckAnimator = ObjectAnimator.ofFloat(this, "progress", currentRatio, 0f)
            .apply {
                duration = durationFor(currentRatio)
            }
        endCheckAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finishCall()
            }
        })
        animator = endCheckAnimator
        endCheckAnimator.start()
    }

    private val startCheckAnimListener by lazy {
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                playCheckLoopAnim()
            }
        }
    }

    private val loopAnimator by lazy {
        ObjectAnimator.ofFloat(this, "progress", startRatio, 1f, startRatio)
            .apply {
                duration = loopDuration
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
    }

    // 测速动画，测速阶段一直循环这个动画
    fun playCheckLoopAnim() {
        Logger.log("velocity::playCheckLoopAnim")
        cancelCurrentAnim()
        animator = loopAnimator
        loopAnimator.start()
    }

    // 测速前播放一次的动画
    fun playStartCheckAnim() {
        Logger.log("velocity::playStartCheckAnim")
        cancelCurrentAnim()
        setProgress(0f)
        // Re-added on each start because cancelCurrentAnim strips all listeners.
        startCheckAnimator.addListener(startCheckAnimListener)
        animator = startCheckAnimator
        startCheckAnimator.start()
    }

    fun cancelCurrentAnim() {
        Logger.log("velocity::recyclerCurrentAnimator$animator")
        animator?.apply {
            // Listeners are removed before cancel, so the onAnimationEnd that cancel triggers
            // cannot chain into the loop or fire an outro's finishCall.
            removeAllListeners()
            cancel()
        }
        animator = null
    }

    /**
     * Kept for the ObjectAnimators, which find this setter by the property name "progress" through
     * reflection.
     */
    @Keep
    fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        lottie.setProgress(progress)
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        cancelCurrentAnim()
        lottie.stopAnim()
    }

    override fun onLifecyclePause() {
        super.onLifecyclePause()
        animator?.pause()
    }

    override fun onLifecycleResume() {
        super.onLifecycleResume()
        animator?.resume()
    }
}
