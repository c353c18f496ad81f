/*
 * Ad load callback that ignores both outcomes. The activity passes it when it shows its
 * post-delete ad.
 */
package com.zalsarix.server.ctselves.function.filemanager

import app.ads.core.AdLifecycle
import app.ads.core.AdLoadCallback
import app.ads.core.AdReference

class EmptyStandaloneListener : AdLoadCallback<AdLifecycle> {
    override fun onLoadSuccess(adReference: AdReference<AdLifecycle>) {
    }

    override fun onLoadFailure() {
    }
}
