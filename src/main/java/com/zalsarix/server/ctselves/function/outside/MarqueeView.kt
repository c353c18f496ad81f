package com.zalsarix.server.ctselves.function.outside

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * Headline ticker of the collapsed news view: one line at a time, flipping to the next every few
 * seconds.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private val textList = mutableListOf<String>()

    init {
        flipInterval = 3000
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
    }

    /** Replaces the lines shown; an empty list clears the view. */
    fun setTextList(list: List<String>) {
        stopFlipping()
        removeAllViews()
        textList.clear()
        textList.addAll(list)
        for (text in textList) {
            val line = TextView(context)
            line.text = text
            line.gravity = Gravity.CENTER_VERTICAL
            line.maxLines = 1
            line.ellipsize = TextUtils.TruncateAt.END
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (textList.size > 1) {
            startFlipping()
        }
    }
}
