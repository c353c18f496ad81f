package com.zalsarix.server.ctselves.function.filemanager

import com.sdk.ad.AdLifecycle
import com.sdk.ad.AdLoadCallback
import com.sdk.ad.AdReference

/**
 * No-op callback. The post-delete ad is loaded without acting on success or failure.
 */
class EmptyStandaloneListener : AdLoadCallback<AdLifecycle> {
    override fun onAdLoaded(adReference: AdReference<AdLifecycle>) {
    }

    override fun onAdFailed() {
    }
}
