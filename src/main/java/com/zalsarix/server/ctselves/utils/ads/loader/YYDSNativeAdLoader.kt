package com.zalsarix.server.ctselves.utils.ads.loader

import app.ads.callback.AdDismissCallback
import j.n.f.a_2
import java.lang.ref.WeakReference

class YYDSNativeAdLoader : YYDSBaseAdLoader<a_2>() {

    /**
     * Held weakly, so this loader does not keep the callback alive.
     */
    var listenerRef: WeakReference<AdDismissCallback>? = null

}
