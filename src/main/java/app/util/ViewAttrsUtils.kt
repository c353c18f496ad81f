package app.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/** Reads a view's styled attributes, hands them to [block] and recycles them. */
object ViewAttrsUtils {

    @JvmStatic
    fun obtain(context: Context, attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) {
        val array = context.obtainStyledAttributes(attrs, styleable)
        try {
            block(array)
        } finally {
            array.recycle()
        }
    }

    @JvmStatic
    fun obtainAttrs(context: Context, attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) =
        obtain(context, attrs, styleable, block)
}
