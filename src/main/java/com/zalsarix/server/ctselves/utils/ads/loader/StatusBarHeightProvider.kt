/*
 * Supplier giving the status bar height for one fixed activity.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import app.util.DensityUtils
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity

/**
 * The activity is captured at construction, so each call measures that same activity.
 */
class StatusBarHeightProvider(private val activity: YYDSBaseActivity<*, *>) : () -> Int {
    override fun invoke(): Int {
        return DensityUtils.getStatusBarHeight(activity)
    }
}
