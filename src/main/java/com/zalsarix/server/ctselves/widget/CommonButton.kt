/*
 * Draws a button with a rounded GradientDrawable background, either one solid color or a gradient
 * configured from XML attributes, and overlays a looping Lottie ripple animation loaded from an
 * asset. Touches drive two 120 ms animators. Pressing shrinks the button to 90% and blends the
 * background from its resting colors toward the alternate ones, and releasing reverses both.
 * Attribute parsing fills the color lists and the start and end colors that the touch animations
 * later read. The ripple and the evaluator are torn down on detach and rebuilt on attach, and the
 * animators are rebuilt on the next touch.
 */
package com.zalsarix.server.ctselves.widget

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.flashingandroid.server.ctslink.R
import com.flashingandroid.server.ctslink.R.styleable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import kotlin.math.min

class CommonButton @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

  /**
   * This single background instance is shared by attribute parsing, the touch animations and the
   * public setters, so any of them can overwrite colors set by the others.
   */
  private val backgroundDrawable = GradientDrawable()

  private var rippleDrawable: LottieDrawable? = null
  private var rippleTask: LottieTask<LottieComposition>? = null
  private var rippleListener: RippleLoadListener? = null

  private var pressAnimator: ValueAnimator? = null
  private var releaseAnimator: ValueAnimator? = null

  /**
   * Nullable so that detach can drop it; applyColorProgress does nothing while it is null.
   */
  private var colorEvaluator: ArgbEvaluator? = ArgbEvaluator()

  /**
   * Resting gradient colors, filled in attribute order from indices 1, 3 and 4; secondColors holds
   * the pressed counterparts from 5, 7 and 8, blended position by position.
   */
  private val firstColors = mutableListOf<Int>()
  private val secondColors = mutableListOf<Int>()

  /**
   * Solid resting color from index 2; when it and startColor (index 6) are both non-zero, press
   * fades endColor to startColor and release fades back. A color that resolves to 0, such as
   * Color.TRANSPARENT, counts as unset.
   */
  private var endColor = 0
  private var startColor = 0

  init {
    initAttrs(context, attrs)
    initBackground()
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(attrs, styleable.CommonButton)
    try {
      // 默认圆角半径24dp
      var cornerRadius = resources.getDimension(R.dimen.yyds_dp_24)
      // -1 marks that no angle was given and selects TOP_BOTTOM below.
      var gradientAngle = -1

      val indexCount = typedArray.indexCount

      // Only attributes actually set in XML are visited, so the defaults above stand for the rest.
      if (indexCount > 0) {
        // Indices into styleable.CommonButton
        (0 until typedArray.indexCount).asSequence().map { typedArray.getIndex(it) }.forEach {
          when (it) {
            0 -> gradientAngle =
              typedArray.getInteger(it, 0)
            1 -> firstColors += typedArray.getColor(
              it, Color.WHITE
            )
            2 -> endColor =
              typedArray.getColor(it, Color.TRANSPARENT)
            3 -> firstColors += typedArray.getColor(
              it, Color.WHITE
            )
            4 -> firstColors += typedArray.getColor(
              it, Color.WHITE
            )
            5 -> secondColors += typedArray.getColor(
              it, Color.WHITE
            )
            6 -> startColor =
              typedArray.getColor(it, Color.TRANSPARENT)
            7 -> secondColors += typedArray.getColor(
              it, Color.WHITE
            )
            8 -> secondColors += typedArray.getColor(
              it, Color.WHITE
            )
            9 -> cornerRadius =
              typedArray.getDimension(it, cornerRadius)
          }
        }
      }

      backgroundDrawable.orientation = if (gradientAngle < 0) {
        GradientDrawable.Orientation.TOP_BOTTOM
      } else {
        orientationForAngle(gradientAngle)
      }
      backgroundDrawable.cornerRadius = cornerRadius

      // A non-zero endColor wins even when list colors were given, and a single list color is
      // drawn solid. For example, indices 1 and 3 set without 2 give a two-color gradient, and
      // nothing set falls back to the resource color.
      when {
        endColor != 0 -> backgroundDrawable.setColor(endColor)
        firstColors.size >= 2 -> backgroundDrawable.setColors(firstColors.toIntArray())
        firstColors.size == 1 -> backgroundDrawable.setColor(firstColors[0])
        else -> backgroundDrawable.setColor(resources.getColor(R.color.yyds_color_2C5CFF))
      }

      // Runs before the finally block recycles the typed array and does not read from it.
      initRipple()

    } finally {
      typedArray.recycle()
    }
  }

  private fun initBackground() {
    // The linear type makes the orientation chosen in initAttrs apply to multi-color backgrounds.
    backgroundDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    background = backgroundDrawable
  }

  private fun initRipple() {
    setLayerType(View.LAYER_TYPE_HARDWARE, null)

    val animation = LottieDrawable()

    rippleDrawable = animation
    with(animation) {
      repeatCount = LottieDrawable.INFINITE
      val listener = RippleLoadListener(animation)
      rippleListener = listener
      // The composition loads asynchronously, and the drawable has none until then;
      // RippleLoadListener assigns it and starts playback when it arrives. Keeping the task and
      // listener lets detach unregister before a late result.
      rippleTask = LottieCompositionFactory.fromAsset(context, "anim/btn_ripple.json").addListener(listener)
      // Each animation frame invalidates the button so onDraw repaints the ripple.
      addAnimatorUpdateListener { this@CommonButton.invalidate() }
    }
  }

  /**
   * Only exact multiples of 45 from 0 to 315 map to distinct orientations: 90 gives BOTTOM_TOP,
   * while 100 falls to LEFT_RIGHT. Negative angles never reach here.
   */
  private fun orientationForAngle(angle: Int): GradientDrawable.Orientation {
    return when (angle) {
      0 -> GradientDrawable.Orientation.LEFT_RIGHT
      45 -> GradientDrawable.Orientation.BL_TR
      90 -> GradientDrawable.Orientation.BOTTOM_TOP
      135 -> GradientDrawable.Orientation.BR_TL
      180 -> GradientDrawable.Orientation.RIGHT_LEFT
      225 -> GradientDrawable.Orientation.TR_BL
      270 -> GradientDrawable.Orientation.TOP_BOTTOM
      315 -> GradientDrawable.Orientation.TL_BR
      else -> GradientDrawable.Orientation.LEFT_RIGHT
    }
  }

  /**
   * Created once and restarted on each press. Value 0→1 maps scale 1→0.9, so 0.5 gives 1 - 0.1 ×
   * 0.5 = 0.95. isForward=false blends from resting toward pressed colors.
   */
  private fun startPressAnimation() {
    if (pressAnimator == null) {
      pressAnimator = ObjectAnimator.ofFloat(0f, 1f).apply {
        duration = 120
        addUpdateListener {
          val value = it.animatedValue as Float
          scaleX = 1f - (1f - 0.9f) * value
          scaleY = 1f - (1f - 0.9f) * value

          applyColorProgress(value, isForward = false)
        }
      }
    }
    pressAnimator?.start()
  }

  /**
   * Mirrors the press: 0.9 + 0.1 × value, so 0.5 gives 0.95 and 1 restores full size;
   * isForward=true blends the pressed colors back to resting.
   */
  private fun startReleaseAnimation() {
    if (releaseAnimator == null) {
      releaseAnimator = ObjectAnimator.ofFloat(0f, 1f).apply {
        duration = 120
        addUpdateListener {
          val value = it.animatedValue as Float
          scaleX = (1f - 0.9f) * value + 0.9f
          scaleY = (1f - 0.9f) * value + 0.9f

          applyColorProgress(value, isForward = true)
        }
      }
    }
    releaseAnimator?.start()
  }

  /**
   * Solid mode wins when both startColor and endColor are set. Gradient mode needs at least two
   * colors in each list and blends only the first min(size) positions, so 3 resting and 2 pressed
   * colors give a 2-color gradient. Otherwise the background is left as it is.
   */
  private fun applyColorProgress(progress: Float, isForward: Boolean) {
    val evaluator = colorEvaluator ?: return

    if (startColor != 0 && endColor != 0) {
      val color = if (isForward) {
        evaluator.evaluate(progress, startColor, endColor) as Int
      } else {
        evaluator.evaluate(progress, endColor, startColor) as Int
      }

      backgroundDrawable.setColor(color)
      invalidate()
      return
    }

    if (firstColors.isEmpty() || secondColors.isEmpty()) return
    val colorCount = min(firstColors.size, secondColors.size)
    if (colorCount < 2) return

    val blended = (0 until colorCount).map {
      if (isForward) {
        evaluator.evaluate(progress, secondColors[it], firstColors[it]) as Int
      } else {
        evaluator.evaluate(progress, firstColors[it], secondColors[it]) as Int
      }
    }

    backgroundDrawable.colors = blended.toIntArray()
    invalidate()
  }

  /**
   * Restores what detach cleared; the ripple built during construction still exists, so the first
   * attach creates nothing.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (rippleDrawable == null) initRipple()
    if (colorEvaluator == null) colorEvaluator = ArgbEvaluator()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // rippleDrawable and colorEvaluator are recreated when the button is attached again; the
    // animators are rebuilt lazily.
    rippleListener?.let { rippleTask?.removeListener(it) }
    rippleListener = null
    rippleTask = null
    // Cancelling and clearing stops the looping animation from invalidating this view.
    rippleDrawable?.cancelAnimation()
    rippleDrawable?.clearComposition()

    rippleDrawable = null

    // The update lambdas capture this view, so they are removed before the animators are dropped.
    releaseAnimator?.removeAllUpdateListeners()
    pressAnimator?.removeAllUpdateListeners()
    colorEvaluator = null

    releaseAnimator = null
    pressAnimator = null
    colorEvaluator = null
  }

  /**
   * The ripple is drawn after super, over the text. Its scale fits its bounds to the canvas width,
   * e.g. bounds 200 wide on a 400 canvas gives scale 2. The offsets center it: a 400×120 canvas
   * with 400×80 bounds gives x 0, y 20.
   */
  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)

    canvas ?: return

    rippleDrawable?.let {
      if (it.bounds.width() > 0) {
        val rippleWidth = if (it.bounds.width() > 0) it.bounds.width() else canvas.width
        it.scale = canvas.width.toFloat() / rippleWidth
      }

      val xOffset = -(it.bounds.width() - canvas.width) / 2.0f
      val yOffset = (canvas.height - it.bounds.height()) / 2.0f

      canvas.save()
      canvas.translate(xOffset, yOffset)
      it.draw(canvas)
      canvas.restore()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Keeps the background bounds matched to the view's current width and height.
    backgroundDrawable.setBounds(0, 0, width, height)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    event?.let {
      // ACTION_MASK strips the pointer index bits; only down, up and cancel start animations, and
      // super still handles clicks.
      when (it.action and MotionEvent.ACTION_MASK) {
        MotionEvent.ACTION_DOWN -> startPressAnimation()
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startReleaseAnimation()
      }
    }
    return super.onTouchEvent(event)
  }

  /**
   * These setters change the background directly; a later press or release overwrites it whenever
   * applyColorProgress has colors to blend.
   */
  fun setBgColor(@ColorInt color: Int) {
    backgroundDrawable.setColor(color)
    invalidate()
  }

  fun setBgColors(@ColorInt colors: IntArray) {
    backgroundDrawable.colors = colors
    invalidate()
  }

  fun setBgOrientation(orientation: GradientDrawable.Orientation) {
    backgroundDrawable.orientation = orientation
    invalidate()
  }

  fun setRadiusSize(radius: Float) {
    backgroundDrawable.cornerRadius = radius
    invalidate()
  }

  /**
   * Declared nested, not inner, so it holds only the drawable; playback loops because initRipple
   * set an INFINITE repeat count.
   */
  class RippleLoadListener(private val animation: LottieDrawable) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
      animation.composition = result
      animation.playAnimation()
    }
  }
}
