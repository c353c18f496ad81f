/*
 * Callbacks that link ad load events to loaders and their listeners.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import com.zenralix.uniads.UniAds
import app.ads.core.AdReference

class AdLoadedAction<T : UniAds>(private val loader: YYDSBaseAdLoader<T>) :
    (AdReference<T>) -> Unit {
    /**
     * The old ad is recycled before adRef is replaced, then the listener and the subclass hook are
     * notified.
     */
    override fun invoke(ad: AdReference<T>) {
        loader.recycleAd()
        loader.adRef = ad
        loader.listener?.onAdLoaded(ad)
        loader.onAdLoaded(ad)
    }
}
