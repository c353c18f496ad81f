/*
 * Scrolls a column of text lines upward through the view in one-second steps, fades each line
 * through a fixed alpha sequence, and tells an optional listener when a run starts and finishes.
 * start() adds one TextView per string resource and calls doAnimation(). Once a child height is
 * known, doAnimation() stacks the lines below the bottom edge and runs one step. Each step's end
 * listener stores new base positions, drops lines that have scrolled above the top, and schedules
 * the next step 500 ms later. The animator field marks the current run, so callbacks from a
 * replaced or cleared animator do nothing.
 */
package com.zalsarix.server.ctselves.function.signal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo

class SignalEnhanceView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Gap in pixels between lines. It is also the offset below the bottom edge where the first
     * line starts, and the height above the top at which a line is dropped.
     */
    private var padding = SystemInfo.dpToPx(context, 16)
    private var textHeight = 0
    private val items = mutableListOf<EnhanceItem>()
    /**
     * Each step moves every line up exactly one slot: one line height plus the gap. For example,
     * 40 px text with 48 px padding gives 88.
     */
    private val distance: Float
        get() {
            return textHeight * 1f + padding
        }

    private var running = false
    /**
     * Animator of the step in progress; callbacks compare against it to ignore a stale one.
     */
    private var animator: ValueAnimator? = null
    var iEnhanceListener: EnhanceListener? = null

    private fun doAnimation() {
        if (!running) return
        // Positions are set up once per run. textHeight stays 0 until the first child has been
        // measured, and onMeasure calls back here while it is 0.
        if (textHeight <= 0) {
            val child = getChildAt(0)
            textHeight = child.measuredHeight
            // The children have not been measured yet, so stop here and let a later onMeasure
            // retry.
            if (textHeight <= 0) return
            // Lines start below the visible area: with measuredHeight 300 and padding 48, the
            // first sits at 348, the next at 436, and so on.
            var posY = measuredHeight * 1f + padding
            children.forEach {
                it.translationY = posY
                it.visibility = VISIBLE
                val item = EnhanceItem(it)
                // Only the first line, placed exactly at measuredHeight + padding, passes
                // advanceAlpha's range check and starts at alpha 0.
                item.advanceAlpha()
                items.add(item)
                posY += distance
            }
        }
        Log.d(
            "Signal",
            "doAnimation distance:$distance measuredHeight:$measuredHeight padding:$padding textHeight:$textHeight"
        )
        // The animated value runs from 0 to one full slot; each line's position is its base minus
        // this value.
        val animator = ValueAnimator.ofFloat(0f, distance)
        this.animator = animator
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                reset()
                iEnhanceListener?.onAnimationFinished()
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Only the current animator may advance the run; an end callback from a cleared
                // animator returns here.
                if (this@SignalEnhanceView.animator !== animator) return
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next != null) {
                        val translationY = next.getTranslationY()
                        // With padding 48, a line at -4 after a step is kept and that position
                        // becomes its next base; a line at -92 is removed.
                        if (translationY > -padding) {
                            next.captureBaseY()
                            next.advanceAlpha()
                        } else {
                            iterator.remove()
                        }
                    }
                }
                if (running && items.size > 0) {
                    // The delayed call checks the animator again, so a run stopped and restarted
                    // during the 500 ms pause does not continue alongside the new one.
                    postDelayed({ if (this@SignalEnhanceView.animator === animator) doAnimation() }, 500)
                } else {
                    reset()
                    iEnhanceListener?.onAnimationFinished()
                }
            }

            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                iEnhanceListener?.onAnimationStarted()
            }
        })
        // On each frame, every visible line moves up by the animated value and fades between its
        // keyframe pair in proportion to the part of the slot covered; 44 of 88 px gives halfway.
        animator.addUpdateListener { animation ->
            val animatedValue = if (animation.animatedValue != null) animation.animatedValue as Float*1f else 0f
            items.forEach { item ->
                if (item.getView().visibility == VISIBLE) {
                    item.setTranslationY(item.getBaseY() - animatedValue)
                    item.applyAlpha(animatedValue / distance)
                }
            }
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 1000
        animator.start()
    }

    /**
     * Clears all lines and textHeight so the next start() rebuilds everything.
     */
    private fun reset() {
        running = false
        removeAllViews()
        items.clear()
        textHeight = 0
    }

    /**
     * Does nothing while already running. Otherwise it adds one invisible, horizontally centred
     * TextView per string, and doAnimation makes each one visible once it is positioned.
     */
    fun start() {
        Log.d("Signal", "start isStart:$running")
        if (running) {
            return
        }
        running = true
        removeAllViews()
        val array = resources.getStringArray(R.array.yyds_signal_item)
        array.forEach {
            val textView = TextView(context)
            textView.text = it
            textView.visibility = INVISIBLE
            textView.includeFontPadding = false
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            textView.setTextColor(ContextCompat.getColor(context, R.color.yyds_white))
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            addView(textView, layoutParams)
        }
        doAnimation()
    }

    fun stop() {
        if (!running) return
        reset()
        // The field is cleared before cancel, so the end callback treats this animator as stale.
        // The cancel callback still calls reset() and notifies the listener.
        val current = animator
        animator = null
        current?.cancel()
    }

    /**
     * Retries setup after layout when doAnimation could not read a child height earlier.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (textHeight == 0) {
            doAnimation()
        }
    }

    inner class EnhanceItem(private var view: View) {
        private var baseY = 0f
        private var alphaStart = 0f
        private var alphaEnd = 0f
        private var frameIndex: Int = 0

        // Alpha keyframes, advanced by one step after each scroll
        private val alphaKeys = floatArrayOf(0f, 0.2f, 0.6f, 1f, 0.3f, 0f)

        init {
            captureBaseY()
        }

        fun getBaseY(): Float = baseY

        fun getView() = view

        fun getTranslationY(): Float = view.translationY

        fun setTranslationY(offset: Float) {
            view.translationY = offset
        }

        fun applyAlpha(fraction: Float) {
            // Lines still lower than measuredHeight + padding keep their current alpha.
            if (getTranslationY() > (measuredHeight + padding)) {
                return
            }
            val alpha = (alphaEnd - alphaStart) * fraction + alphaStart
            view.alpha = alpha
        }

        /**
         * Moves to the next keyframe: sets alpha to it as the step's start and takes the following
         * key as the target. After the last key, alphaEnd keeps its previous value and further
         * calls do nothing.
         */
        fun advanceAlpha() {
            if (getTranslationY() > (measuredHeight + padding)) {
                return
            }
            if (frameIndex >= alphaKeys.size) {
                return
            }
            val alpha = alphaKeys[frameIndex]
            alphaStart = alpha
            frameIndex++
            if (frameIndex < alphaKeys.size) {
                alphaEnd = alphaKeys[frameIndex]
            }
            view.alpha = alpha
        }

        /**
         * Called after each step so the next step's movement starts where the line stopped.
         */
        fun captureBaseY() {
            baseY = view.translationY
        }
    }

    interface EnhanceListener {
        fun onAnimationStarted()

        fun onAnimationFinished()
    }
}
