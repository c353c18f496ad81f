/*
 * Small Android view helpers: toGone, toInvisible and toVisible all route through
 * setViewVisibility, doOnPageChange turns ViewPager events into optional lambdas, an input filter
 * rejects text from several Unicode blocks, getString reads resources through the view's context,
 * and stopAnim cancels a running Lottie animation.
 */
package com.zalsarix.server.ctselves.utils

import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView

fun setViewVisibility(view: View, visibility: Int) {
    view.visibility = visibility
}

/**
 * Each lambda is optional; an event whose lambda is null is ignored, and callers get no handle
 * back to the listener.
 */
fun ViewPager.doOnPageChange(
    pageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
    pageSelected: ((position: Int) -> Unit)? = null,
    pageScrollStateChanged: ((state: Int) -> Unit)? = null
) = addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        pageSelected?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        pageScrollStateChanged?.invoke(state)
    }
})

fun getForbidChineseInputFilter(): InputFilter {
    // The blocks checked include general punctuation and half-width or full-width forms, so
    // symbols such as curly quotes are rejected as well as ideographs; a null character counts as
    // allowed.
    val checkChines: (Char?) -> Boolean = { character ->
        character?.let { charA ->
            when (Character.UnicodeBlock.of(charA)) {
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
                Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS,
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
                Character.UnicodeBlock.GENERAL_PUNCTUATION,
                Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION,
                Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS -> true
                else -> false
            }
        } ?: false
    }
    return object : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning an empty string drops the whole inserted range, so pasting "ab中" inserts
            // nothing, not "ab"; a null source never matches.
            for (i in start until end) {
                if (source?.get(i)?.let { char ->
                        checkChines(char)
                    } == true) {
                    return "" // 找到中文字符，返回空字符串
                }
            }
            return null // 不包含中文字符，返回null，保留原始输入
        }

    }
}

fun View.getString(@StringRes id: Int): String {
    return context.getString(id)
}

fun LottieAnimationView.stopAnim() {
    // Cancels only while playing, so calling it on an idle view does nothing.
    if (isAnimating) {
        cancelAnimation()
    }
}

fun View.toGone() {
    setViewVisibility(this, View.GONE)
}

fun View.toInvisible() {
    setViewVisibility(this, View.INVISIBLE)
}

fun View.toVisible() {
    setViewVisibility(this, View.VISIBLE)
}
