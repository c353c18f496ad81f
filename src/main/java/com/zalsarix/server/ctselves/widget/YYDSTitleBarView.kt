/*
 * Inflates a title bar layout with a back icon and a title. The view measures itself taller than
 * the bar by the status bar height, so the bar content, pinned to the bottom, sits below that
 * space. XML attributes choose the icon color style, the title text and whether the status bar
 * space is dropped. By default the back icon finishes the hosting activity, and it also gets touch
 * feedback.
 */
package com.zalsarix.server.ctselves.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.flashingandroid.server.ctslink.R.styleable
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity
import app.util.ViewAttrsUtils
import lib.app.main.module.widget.TouchEffectListener

class YYDSTitleBarView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(
  context,
  attrs
) {
  //   标题
  private val titleView: TextView
  private val titleBarHeight: Int
  private val leftIcon: ImageView

  private var statusBarHidden = false
  /**
   * The starting value comes from SystemInfo.p; showStatusBar can replace it later.
   */
  private var statusBarHeight = SystemInfo.p(context)

  init {
    LayoutInflater.from(context).inflate(R.layout.yyds_view_title_bar, this, true)
    leftIcon = findViewById(R.id.iv_left)
    titleView = findViewById(R.id.tv_title)
    val titleBarView = findViewById<View>(R.id.root)
    titleBarHeight = context.resources.getDimensionPixelOffset(R.dimen.yyds_title_bar_height)
    val layoutParams = titleBarView.layoutParams as FrameLayout.LayoutParams
    // Bottom gravity with a fixed height keeps the bar content at the bottom of the taller
    // measured frame.
    layoutParams.gravity = Gravity.BOTTOM
    layoutParams.height = titleBarHeight
    // Indices into styleable.YYDSTitleBarView
    ViewAttrsUtils.obtain(
      context,
      attrs,
      styleable.YYDSTitleBarView
    ) { typedArray ->
      // Icon style: 0 = white, 1 = black
      val iconStyle = typedArray.getInt(2, 0)
      // Any other style value keeps the icon and title color from the inflated layout.
      if (iconStyle == 0) {
        applyLeftIconStyle(this, R.drawable.yyds_btn_navbar_back_white, R.color.yyds_white)
      } else if (iconStyle == 1) {
        applyLeftIconStyle(this, R.drawable.yyds_ic_back_black, R.color.yyds_black_alpha_80)
      }

      val title = typedArray.getString(1)
      setTitle(title)
      applyStatusBarHidden(
        this,
        typedArray.getBoolean(0, false)
      )
    }
    // This is the default back action; setLeftClick replaces it.
    setLeftClick(BackClickListener(context))
    initTouchFeedback()
  }


  private fun setLeftIconStyle(@DrawableRes iconRes: Int, @ColorRes colorRes: Int) {
    leftIcon.setImageResource(iconRes)
    titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes))
  }

  fun showStatusBar(statusBarHeight: Int) {
    statusBarHidden = false
    this.statusBarHeight = statusBarHeight
    // The new height takes effect only through onMeasure, which is why a relayout is requested.
    requestLayout()
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun initTouchFeedback() {
    leftIcon.setOnTouchListener(TouchEffectListener())
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = MeasureSpec.getSize(widthMeasureSpec)

    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val statusBarHeight = if (statusBarHidden) 0 else statusBarHeight

    // A 48 px bar with a 24 px status bar measures 72 px tall, or 48 px when hidden. The width is
    // the spec size whatever the mode.
    val height = titleBarHeight + statusBarHeight

    setMeasuredDimension(width, height)
  }

  fun setLeftClick(clickListener: OnClickListener) {
    leftIcon.setOnClickListener(clickListener)
  }

  fun setTitle(title: String?) {
    titleView.text = title
  }

  companion object {
    private fun applyLeftIconStyle(
      titleBarView: YYDSTitleBarView,
      @DrawableRes iconRes: Int,
      @ColorRes colorRes: Int
    ) {
      titleBarView.setLeftIconStyle(iconRes, colorRes)
    }

    private fun applyStatusBarHidden(titleBarView: YYDSTitleBarView, statusBarHidden: Boolean) {
      titleBarView.statusBarHidden = statusBarHidden
    }
  }

  private class BackClickListener constructor(private val context: Context) : OnClickListener {
    override fun onClick(v: View) {
      // Acts only when the context is itself a YYDSBaseActivity; any other context, including a
      // wrapper around one, makes the click do nothing.
      if (context is YYDSBaseActivity<*, *>) {
        context.finishUnlessHandled()
      }
    }
  }
}
