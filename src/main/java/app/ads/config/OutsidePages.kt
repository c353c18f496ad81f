package app.ads.config

import com.zenralix.policy.nano.PolicyProto.PolicyItem
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.proto.nano.`UniAdsProto$AdsPage` as AdsPage
import com.zenralix.uniads.proto.nano.`UniAdsProto$AdsPlacement` as AdsPlacement
import com.zenralix.uniads.proto.nano.`UniAdsProto$NativeExpressParams` as NativeExpressParams
import com.zenralix.uniads.proto.nano.`UniAdsProto$NativeParams` as NativeParams

/**
 * The native pages of the out-of-app pop-ups (NativeExpressIds): install / uninstall result, the
 * Wi-Fi card and the three charger states. Each holds one native express placement of the
 * configured provider (TT).
 */
fun outsidePageNames(): Array<String> = arrayOf(
    NativeExpressIds.INSTANCE.installClean, NativeExpressIds.INSTANCE.uninstallClean,
    NativeExpressIds.INSTANCE.wifiBoost, NativeExpressIds.INSTANCE.chooseCharge,
    NativeExpressIds.INSTANCE.charging, NativeExpressIds.INSTANCE.endOfCharge
)

fun buildOutsidePages(): MutableCollection<AdsPage> =
    buildPages(outsidePageNames(), UniAds.AdsType.NATIVE_EXPRESS, ::buildNativeExpressPlacement)

fun buildNativeExpressPlacement(): AdsPlacement {
    val placement = basePlacement()
    val params = NativeExpressParams()
    params.base = NativeParams()
    placement.setNativeExpress(params)
    return placement
}

/** Enables the pop-up pages (key_enable), as addStandalonePolicies does for the main screen's. */
fun addOutsidePolicies(array: MutableList<PolicyItem>) = addEnablePolicies(array, outsidePageNames())
