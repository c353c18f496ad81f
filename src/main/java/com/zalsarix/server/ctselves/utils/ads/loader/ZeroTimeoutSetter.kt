package com.zalsarix.server.ctselves.utils.ads.loader

import app.ads.core.AdLifecycle
import app.ads.core.AdLoader

object ZeroTimeoutSetter : (AdLoader<AdLifecycle>) -> Unit {
    /**
     * Always passes 0L to load on the given loader.
     */
    override fun invoke(loader: AdLoader<AdLifecycle>) {
        loader.load(0L)
    }
}
