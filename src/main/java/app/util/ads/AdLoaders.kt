@file:JvmName("AdLoadersKt")

package app.util.ads

import app.ads.config.wrap
import app.ads.core.AdLifecycle
import app.ads.core.AdLoader
import app.ads.core.AdManager
import com.zenralix.uniads.proto.nano.`UniAdsProto$AdsPage`

/** The wrapped full-screen loader of a configured page (AdManager.getOption); null without one. */
fun createLoader(option: `UniAdsProto$AdsPage`?): AdLoader<AdLifecycle>? {
    val pageName = option?.name ?: return null
    return AdManager.getInstance().getLoader<AdLifecycle>(pageName).wrap()
}
