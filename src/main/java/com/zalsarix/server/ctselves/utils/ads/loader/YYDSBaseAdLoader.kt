/*
 * Base for ad loaders: keeps the current ad and a load listener, offers hooks for subclasses, and
 * recycles the ad when its lifecycle is destroyed.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import j.p.a.a.dialog.LifecycleCallbacks
import app.ads.callback.AdLoadCallback
import com.zenralix.uniads.UniAds
import app.ads.core.AdReference

abstract class YYDSBaseAdLoader<T : UniAds> : LifecycleCallbacks {

    var adRef: AdReference<T>? = null
    var listener: AdLoadCallback<T>? = null

    /**
     * Recycles the held ad but leaves adRef set; nothing happens if adRef or its ad is null.
     */
    fun recycleAd() {
        adRef?.get()?.recycle()
    }

    open fun onLoadStarted() {

    }

    open fun onAdLoaded(ad: AdReference<T>) {

    }

    enum class NeedLessReason {
        CHECK_ERROR,
        LOADER_NULL,
        CHECK_ENTER_FALSE
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        recycleAd()
    }

}
