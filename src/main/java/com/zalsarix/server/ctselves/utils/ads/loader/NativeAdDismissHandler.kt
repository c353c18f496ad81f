/*
 * Dismiss callback for native ad loaders.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import com.zenralix.uniads.UniAds

class NativeAdDismissHandler(private val loader: YYDSNativeAdLoader) : (UniAds) -> Unit {
    override fun invoke(ads: UniAds) {
        // Does nothing if no reference is set or its callback was collected.
        loader.listenerRef?.get()?.onAdDismiss()
    }
}
