/*
 * Callback run when an ad load begins.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import com.zenralix.uniads.UniAds

class LoadStartedAction<T : UniAds>(private val loader: YYDSBaseAdLoader<T>) :
    () -> Unit {
    /**
     * The listener hears onAdClosed before the subclass's onLoadStarted hook runs.
     */
    override fun invoke() {
        loader.listener?.onAdClosed()
        loader.onLoadStarted()
    }
}
