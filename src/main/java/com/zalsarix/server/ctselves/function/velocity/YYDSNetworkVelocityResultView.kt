/*
 * Shows one network speed reading in three exclusive states: a loading image, a default
 * placeholder text, or a styled number followed by a unit. Title and unit strings are read from
 * XML attributes at construction. Callers switch states with showLoading, showDefaultState and
 * setValue. Only the loading image is animated, and an attach-state listener restarts or cancels
 * that animation as the view enters or leaves a window.
 */
package com.zalsarix.server.ctselves.function.velocity

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.databinding.YydsAppLayoutVelocityResultBinding
import app.util.DensityUtils
import app.util.SpanUtils
import app.util.ViewAttrsUtils
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.utils.toGone
import com.zalsarix.server.ctselves.utils.toVisible

class YYDSNetworkVelocityResultView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * and are reached only through binding.
     */
    private val binding = DataBindingUtil.inflate<YydsAppLayoutVelocityResultBinding>(
        LayoutInflater.from(context),
        R.layout.yyds_app_layout_velocity_result,
        this,
        true
    )

    private lateinit var titleStr: String
    private lateinit var unitStr: String
    /**
     * Spans are built once per view, with dp sizes converted to pixels at construction, and every
     * setValue call reuses them: the number is 24dp and bold, the unit 12dp.
     */
    private val titleSpan = AbsoluteSizeSpan(DensityUtils.dpToPx(24F, context).toInt())
    private val boldSpan = StyleSpan(Typeface.BOLD)
    private val unitSpan = AbsoluteSizeSpan(DensityUtils.dpToPx(12F, context).toInt())

    /**
     * Stays null until the first showLoading call, so an attach before that starts nothing.
     */
    private var loadingAnimation: Animation? = null

    init {
        ViewAttrsUtils.obtainAttrs(context, attrs, R.styleable.YYDSNetworkVelocityResultView) {
            titleStr = it.getString(R.styleable.YYDSNetworkVelocityResultView_title) ?: ""
            unitStr = it.getString(R.styleable.YYDSNetworkVelocityResultView_unit) ?: ""
        }
        binding.tvTitle.text = titleStr

        // 从窗口移除时取消加载动画
        if (!ViewCompat.isAttachedToWindow(this)) {
            loadingAnimation?.cancel()
        }
        run {
            val looper = this

            addOnAttachStateChangeListener(
                object : OnAttachStateChangeListener {

                    override fun onViewAttachedToWindow(view: View) {
                        val animation = loadingAnimation
                        // Restarts only when showLoading has already run and the loading image is
                        // still visible, so attaching in the default or value state leaves it
                        // idle.
                        if (animation != null && looper.binding.ivLoading.visibility == View.VISIBLE) {
                            looper.binding.ivLoading.startAnimation(animation)
                        }
                    }

                    override fun onViewDetachedFromWindow(view: View) {
                        // The listener stays registered, so it acts on every detach.
                        loadingAnimation?.cancel()
                    }

                }
            )

        }
    }

    fun showLoading() {

        // Loaded once and then reused on every later call; the linear interpolator gives an even
        // rate across each cycle.
        if (loadingAnimation == null) {
            loadingAnimation =
                AnimationUtils.loadAnimation(context, R.anim.yyds_app_network_velocity_result_view_loading)
            loadingAnimation?.interpolator = LinearInterpolator()
        }

        binding.tvGrade.toGone()
        binding.tvDef.toGone()
        binding.ivLoading.toVisible()
        binding.ivLoading.startAnimation(loadingAnimation)
    }

    fun showDefaultState() {
        binding.tvGrade.toGone()
        binding.tvDef.toVisible()
        binding.ivLoading.toGone()
        binding.ivLoading.clearAnimation()
    }

    fun getGradeTv() = binding.tvGrade

    fun getTitleTv() = binding.tvTitle

    fun setValue(value: Float) {

        // Clears the loading animation so the image keeps none attached once it is hidden below.
        binding.ivLoading.clearAnimation()

        val spannableStringBuilder = SpannableStringBuilder()

        // Float.toString formats the number, so 12.5f shows as "12.5" and 100f as "100.0"; a space
        // and the unit string in the smaller span follow.
        SpanUtils.appendSpans(spannableStringBuilder,
            value.toString(),
            arrayOf<Any>(titleSpan, boldSpan),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableStringBuilder.append(" ")

        spannableStringBuilder.append(
            unitStr,
            unitSpan,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvDef.toGone()
        binding.tvGrade.toVisible()
        binding.ivLoading.toGone()

        binding.tvGrade.text = spannableStringBuilder
    }
}
