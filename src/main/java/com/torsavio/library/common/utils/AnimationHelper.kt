/*
 * Builds value animators for float and integer ranges with a fixed 500 ms duration, passing each
 * frame's value to a caller-supplied update listener. Both factories return the animator without
 * starting it, so the caller decides when to call start() and can add more listeners first.
 */
package com.torsavio.library.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

object AnimationHelper {

    private val argbEvaluator by lazy { ArgbEvaluator() }
    /**
     * Returns an animator whose animatedValue runs from start to end as a Float; for example, 0f
     * to 1f sweeps through fractional values over the half second.
     */
    fun createFloatAnimator(start: Float, end: Float, listener: ValueAnimator.AnimatorUpdateListener): ValueAnimator {
        val animator = ValueAnimator.ofFloat(start, end).apply {
            addUpdateListener(listener)
            // Duration is in milliseconds, so every animator from this helper lasts half a second
            // unless the caller changes it afterwards.
            duration = 500
            val animator = this
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    if (!animator.isRunning) {
                        animator.start()
                    }
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    if (animator.isRunning) {
                        animator.cancel()
                    }
                }
            })
        }


        return animator
    }

    /**
     * Same setup as the float version but for Int values, so a 0 to 255 range yields whole-number
     * frames that the listener reads via animatedValue as Int.
     */
    fun createIntAnimator(start: Int, end: Int, listener: ValueAnimator.AnimatorUpdateListener): ValueAnimator =
        ValueAnimator.ofInt(start, end).apply {
            addUpdateListener(listener)
            duration = 500
            val animator = this
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    if (!animator.isRunning) {
                        animator.start()
                    }
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    if (animator.isRunning) {
                        animator.cancel()
                    }
                }
            })
        }



}
