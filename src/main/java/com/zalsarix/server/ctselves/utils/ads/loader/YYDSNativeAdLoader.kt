/*
 * Native ad loader that also holds a dismiss callback.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import app.ads.callback.AdDismissCallback
import app.ads.core.AdInstance
import java.lang.ref.WeakReference

class YYDSNativeAdLoader : YYDSBaseAdLoader<AdInstance>() {

    /**
     * Held weakly, so this loader does not keep the callback alive.
     */
    var listenerRef: WeakReference<AdDismissCallback>? = null

}
