package app.ads.config

import com.zenralix.policy.nano.PolicyProto.PolicyItem
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.proto.nano.`UniAdsProto$AdsPage` as AdsPage
import com.zenralix.uniads.proto.nano.`UniAdsProto$AdsPlacement` as AdsPlacement
import com.zenralix.uniads.proto.nano.`UniAdsProto$BaseAdsPlacement` as BaseAdsPlacement
import com.zenralix.uniads.proto.nano.`UniAdsProto$FullScreenVideoParams` as FullScreenVideoParams
import com.zenralix.uniads.proto.nano.`UniAdsProto$MediaCacheParams` as MediaCacheParams
import com.zenralix.uniads.proto.nano.`UniAdsProto$TTExpressParams` as TTExpressParams
import com.zenralix.uniads.proto.nano.`UniAdsProto$TTOrientationParams` as TTOrientationParams

/**
 * The full-screen pages the main screen loads: the stay-on-home ad and the tab-switch ad. Each
 * holds one full-screen video placement of the configured provider (TT).
 */
val STANDALONE_PAGES = arrayOf("stay_home_standalone", "switch_tab_standalone")

fun buildStandalonePages(): MutableCollection<AdsPage> =
    buildPages(STANDALONE_PAGES, UniAds.AdsType.FULLSCREEN_VIDEO, ::buildFullScreenPlacement)

/** One page per name, of the given type, each holding one placement that placement() builds. */
fun buildPages(names: Array<String>, type: UniAds.AdsType, placement: () -> AdsPlacement): MutableCollection<AdsPage> {
    val pages = ArrayList<AdsPage>()
    for (name in names) {
        val page = AdsPage()
        page.type = type.ordinal
        page.name = name
        page.minWaitMS = 5000
        page.placements = arrayOf(placement())
        pages.add(page)
    }
    return pages
}

/** A placement of the configured provider (TT) with the splash placement's base values. */
fun basePlacement(): AdsPlacement {
    val placement = AdsPlacement()
    val base = BaseAdsPlacement()
    placement.base = base
    base.provider = 0
    base.placementId = "YOUR_PLACEMENT_ID"
    base.timeOutMS = 10000
    base.ecpm = 0
    base.priority = 10
    return placement
}

fun buildFullScreenPlacement(): AdsPlacement {
    val placement = basePlacement()
    val params = FullScreenVideoParams()
    params.mediaCacheParams = MediaCacheParams()
    params.ttExpressParams = TTExpressParams()
    params.ttOrientationParams = TTOrientationParams()
    placement.setFullScreenVideo(params)
    return placement
}

/** Enables the standalone pages (key_enable), as addSplashPolicies does for the splash page. */
fun addStandalonePolicies(array: MutableList<PolicyItem>) = addEnablePolicies(array, STANDALONE_PAGES)

/** key_enable = true for each of the pages. */
fun addEnablePolicies(array: MutableList<PolicyItem>, names: Array<String>) {
    for (name in names) {
        array.add(PolicyItemBuilder().setPage(name)
            .setKey("key_enable")
            .setValueType(11)
            .setValue(true)
            .setUserOverride(false).build())
    }
}
