package com.torsavio.library.function.process

import android.graphics.drawable.Drawable

/** A running app of the memory boost list. */
class RunningAppInfo(val packageName: String?) {
    var icon: Drawable? = null
}
