/*
 * Wraps an optional dismiss callback as a no-argument function that calls onAdClosed when present.
 */
package com.zalsarix.server.ctselves.utils.ads.loader.resultdelegate

import app.ads.callback.AdDismissCallback

internal class YYDSNativeAdLoadResultOnAdClosed(private val result: AdDismissCallback?) :
    () -> Unit {
    override fun invoke() {
        result?.onAdClosed()
    }
}
