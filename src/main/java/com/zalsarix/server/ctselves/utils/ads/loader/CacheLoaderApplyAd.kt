/*
 * Callback that dismisses the loader's listener when given an ad.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import app.ads.callback.ActivityAdCallback
import com.zenralix.uniads.UniAds

class CacheLoaderApplyAd(private val loader: YYDSStandaloneCacheAdLoader) : (UniAds) -> Unit {
    /**
     * Ignores the ad; does nothing unless the listener is an ActivityAdCallback.
     */
    override fun invoke(ads: UniAds) {
        (loader.listener as? ActivityAdCallback)?.dismiss()
    }
}
