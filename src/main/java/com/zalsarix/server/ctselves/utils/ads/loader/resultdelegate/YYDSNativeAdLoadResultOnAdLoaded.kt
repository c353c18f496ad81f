/*
 * Wraps an optional dismiss callback as a one-argument function that passes a loaded ad reference
 * to onAdLoaded, or does nothing when null.
 */
package com.zalsarix.server.ctselves.utils.ads.loader.resultdelegate

import app.ads.callback.AdDismissCallback
import app.ads.core.AdInstance
import app.ads.core.AdReference

internal class YYDSNativeAdLoadResultOnAdLoaded(private val result: AdDismissCallback?) :
    (AdReference<AdInstance>) -> Unit {
    override fun invoke(ref: AdReference<AdInstance>) {
        result?.onAdLoaded(ref)
    }
}
