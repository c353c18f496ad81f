/*
 * Builds a 500 ms ValueAnimator that steps an Int from fromColor to toColor and reports each value
 * to the given listener. When it ends, it drops all of its listeners.
 */
package com.zalsarix.server.ctselves.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator

object AnimationHelper {

    private val sArgbEvaluator by lazy { ArgbEvaluator() }

    fun createAnimator(
        fromColor: Int,
        toColor: Int,
        updateListener: ValueAnimator.AnimatorUpdateListener?
    ): ValueAnimator {
        // Returned unstarted; the caller must call start().
        return ValueAnimator.ofInt(fromColor, toColor).apply {
            addUpdateListener(updateListener)
            duration = 500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // After the end, neither listener is attached, so restarting the same animator
                    // produces no updates.
                    this@apply.removeAllUpdateListeners()
                    this@apply.removeAllListeners()
                }
            })
        }
    }
}
