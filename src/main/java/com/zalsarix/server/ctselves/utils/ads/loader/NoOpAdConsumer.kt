/*
 * Ad callback for places that require one but need no action.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import com.zenralix.uniads.UniAds

object NoOpAdConsumer : (UniAds) -> Unit {
    override fun invoke(ads: UniAds) {
    }
}
