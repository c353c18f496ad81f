package com.zalsarix.server.ctselves.utils.ads.loader

import com.zenralix.uniads.UniAds
import j.n.f.d

class AdLoadedAction<T : UniAds>(private val loader: YYDSBaseAdLoader<T>) :
    (d<T>) -> Unit {
    override fun invoke(ad: d<T>) {
        // The old ad is recycled before adRef is overwritten and loses it.
        loader.recycleAd()
        loader.adRef = ad
        loader.listener?.onAdLoaded(ad)
        loader.onAdLoaded(ad)
    }
}
