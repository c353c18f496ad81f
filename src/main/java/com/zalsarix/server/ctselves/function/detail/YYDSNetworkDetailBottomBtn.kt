/*
 * A bottom action button whose text, enabled flag and background follow a numeric state, and whose
 * single internal click listener dispatches to a per-state action map plus an optional extra
 * action. setState picks the label and swaps between two lazily loaded backgrounds. Callers
 * register behaviour with putAction and setPendingAction rather than with their own listener.
 */
package com.zalsarix.server.ctselves.function.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import lib.app.main.module.widget.TouchEffectListener
import com.flashingandroid.server.ctslink.R

class YYDSNetworkDetailBottomBtn(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    private val actions = ArrayMap<Int, () -> Unit>()

    private var state = 0

    private var pendingAction: (() -> Unit)? = null

    private var currentBackground: Drawable? = null

    /**
     * The action swaps the background before isEnabled is set; enable defaults to true, so only
     * the linking state disables the button.
     */
    private fun applyStatus(@StringRes text: Int, action: () -> Unit, enable: Boolean = true) {
        setText(text)
        action()
        isEnabled = enable
    }

    /**
     * 0：未连接，2：连接中，3：已连接，4：密码错误
     */
    fun setState(state: Int) {
        this.state = state
        // Other values still update state but leave the text, background and enabled flag
        // unchanged.
        when (state) {
            0 -> applyStatus(R.string.yyds_app_network_detail_bottom_un_connect, ::changeToDefColor)
            2 -> applyStatus(R.string.yyds_app_network_detail_bottom_linking, ::changeToDefColor, false)
            3 -> applyStatus(R.string.yyds_app_network_detail_bottom_linked, ::changeToDefColor)
            4 -> applyStatus(R.string.yyds_app_network_detail_bottom_link_password_error, ::changeToErrorColor)
        }
    }

    private var defaultBackground: Drawable? = null
    private var errorBackground: Drawable? = null

    /**
     * 默认点击事件
     */
    private val clickListener = object : OnClickListener {
        override fun onClick(v: View?) {
            // Looks up the action for the current state, so after setState(4) only the action
            // stored under 4 runs; pendingAction then runs on every click, whatever the state.
            actions[state]?.invoke()
            pendingAction?.invoke()
        }
    }

    init {
        setState(0)
        setOnClickListener(clickListener)
        if (isInEditMode) {
            setText(R.string.yyds_app_network_detail_bottom_un_connect)
            background = ContextCompat.getDrawable(context, R.drawable.yyds_app_bottom_button)
        }
        setOnTouchListener(TouchEffectListener())
    }

    fun setPendingAction(block: () -> Unit) {
        pendingAction = block
    }

    /**
     * 点击事件映射
     */
    fun putAction(state: Int, block: () -> Unit) {
        actions.put(state, block)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Ignores the given listener and reinstalls the internal one, so outside code cannot
        // replace the state dispatch.
        super.setOnClickListener(clickListener)
    }

    private fun changeToDefColor() {
        // The drawable is fetched once and reused; if it is already the current background, the
        // reassignment is skipped, so going from state 0 to 3 leaves the background untouched.
        if (defaultBackground == null) {
            defaultBackground = ContextCompat.getDrawable(context, R.drawable.yyds_app_bottom_button)
        }
        if (currentBackground == defaultBackground) {
            return
        }
        background = defaultBackground
        currentBackground = defaultBackground
    }

    private fun changeToErrorColor() {
        if (errorBackground == null) {
            errorBackground = ContextCompat.getDrawable(context, R.drawable.yyds_app_bg_wifi_detail_bottom_error)
        }
        if (errorBackground == currentBackground) {
            return
        }
        background = errorBackground
        currentBackground = errorBackground
    }
}
