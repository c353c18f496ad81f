/*
 * Shows a titled row that spins a grey loading icon, then swaps in a success icon and grows its
 * own height to reveal the RecyclerView beneath it. onLifecycleCreate starts the spin and posts
 * stopSpinRunnable after startDelay. That runnable calls startSpread, which animates the view's
 * height through setHeight and invokes spreadCallback when the animator ends. The main-thread
 * handler, the rotation and the spread animator are the state that cancelAnimations tears down,
 * and both release and onLifecycleDestroy call it.
 */
package com.zalsarix.server.ctselves.function.safety

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import j.p.a.a.dialog.LifecycleCallbacks
import app.databinding.YydsAppLayoutSafetyInfoGroupViewBinding
import app.util.ViewAttrsUtils
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.utils.toVisible
import app.util.Logger

class YYDSSafetyInfoGroupView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), LifecycleCallbacks{

    private var startDelay = 0L
    private var spreadDuration = 0L

    private var spreadCallback : (() -> Unit)? = null

    private val binding : YydsAppLayoutSafetyInfoGroupViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.yyds_app_layout_safety_info_group_view, this, true)
    /**
     * This handler is private to the view, so removeCallbacksAndMessages(null) in cancelAnimations
     * only drops this view's own pending stopSpinRunnable.
     */
    private val handler : Handler = Handler(Looper.getMainLooper())
    private val rotateAnimation : RotateAnimation
    private var spreadAnimator : Animator? = null
    private val stopSpinRunnable : Runnable

    init {


        ViewAttrsUtils.obtain(context, attrs, R.styleable.YYDSSafetyInfoGroupView){
            // Indexes 0 and 1 of the styleable give the spin time before the spread and the spread
            // length, defaulting to 1000 ms and 500 ms when the attribute is unset.
            startDelay = it.getInteger(0, 1000).toLong()
            spreadDuration = it.getInteger(1, 500).toLong()

            val itemTitle = it.getString(2)
            binding.tvTitle.text = itemTitle
        }

        // Turns 0 to 359 degrees about the icon's centre. With INFINITE repeats, a 500 ms period
        // and a linear interpolator, it turns at a steady rate until cancelled.
        rotateAnimation = RotateAnimation(0F, 359F, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F)

        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.duration = 500
        rotateAnimation.interpolator = LinearInterpolator()

        // Stops the spin, swaps in the success icon and shows it, then expands. It runs once per
        // postDelayed call.
        stopSpinRunnable = Runnable {
            rotateAnimation.cancel()
            binding.ivRight.setImageResource(R.drawable.yyds_ic_safety_item_header_success)
            binding.ivRight.toVisible()
            startSpread()
        }
    }

    /**
     * Treats every row as 48dp tall. For example, 3 items at density 2.0 give 3 * 96 = 288 px plus
     * the list's top and bottom padding. A missing adapter counts as 0 items, so only the padding
     * is returned. The count is read when the spread starts, so rows added afterwards are not
     * included.
     */
    private fun getFixRecyclerViewHeight() : Int {
        val rv = binding.recyclerView
        val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, context.resources.displayMetrics).toInt()

        Logger.log("getFixRecyclerViewHeight::adapter::count::" + (rv.adapter?.itemCount ?: 0))
        return itemHeight * (rv.adapter?.itemCount ?: 0) + rv.paddingTop + rv.paddingBottom
    }

    fun <VH : RecyclerView.ViewHolder> setAdapter(adapter : RecyclerView.Adapter<VH>){
        binding.recyclerView.adapter = adapter
    }

    fun setSpreadCallback(callback : (() -> Unit)?){
        spreadCallback = callback
    }

    fun cancelAnimations(){
        handler.removeCallbacksAndMessages(null)
        spreadAnimator?.cancel()
        rotateAnimation.cancel()
    }

    /**
     * Grows from the current measured height, which is 0 before the first layout, to that plus the
     * list height. Each call builds a new animator and overwrites spreadAnimator. onAnimationEnd
     * also runs when an animator is cancelled, so cancelAnimations during a spread still invokes
     * spreadCallback.
     */
    fun startSpread(){
        binding.recyclerView.toVisible()
        val originHeight = height
        val rvHeight = getFixRecyclerViewHeight()

        Logger.log("startSpreadAnim::height::$originHeight" + "   rvHeight::$rvHeight")
        spreadAnimator = ObjectAnimator.ofInt(this,
            "height", originHeight, originHeight + rvHeight)
        spreadAnimator?.duration = spreadDuration

        spreadAnimator?.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                spreadCallback?.invoke()
            }
        })
        spreadAnimator?.start()
    }

    fun release(){
        cancelAnimations()
    }

    override fun onLifecycleCreate() {
        super.onLifecycleCreate()
        binding.ivRight.setImageResource(R.drawable.yyds_ic_safety_opt_item_loading_grey)
        binding.ivRight.startAnimation(rotateAnimation)

        // If cancelAnimations runs before startDelay elapses, this runnable is removed and the
        // spread never starts.
        handler.postDelayed(stopSpinRunnable, startDelay)
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        cancelAnimations()
    }

    /**
     * ObjectAnimator reaches this method through the "height" property name in startSpread, so
     * renaming it breaks the spread. It requires non-null layoutParams, which a view attached to a
     * parent has.
     */
    fun setHeight(height : Int){
        val params = layoutParams
        params.height = height
        layoutParams = params
    }
    /**
     * Turns off scrolling in both directions, so the list shows only the rows that the spread's
     * added height uncovers. The four-argument constructor matches the signature RecyclerView
     * looks up when a layout manager is named in XML.
     */
    class ForbidScrollLinearLayoutManager(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

        override fun canScrollVertically(): Boolean {
            return false
        }

        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }
}
