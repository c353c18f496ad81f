package app.ads.config

import com.zenralix.policy.nano.PolicyProto.PolicyItem
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.proto.nano.`UniAdsProto$AdsPage` as AdsPage
import com.zenralix.uniads.proto.nano.`UniAdsProto$AdsPlacement` as AdsPlacement
import com.zenralix.uniads.proto.nano.`UniAdsProto$AdsProviderParams` as AdsProviderParams
import com.zenralix.uniads.proto.nano.`UniAdsProto$ContentExpressParams` as ContentExpressParams
import com.zenralix.uniads.proto.nano.`UniAdsProto$DPContentExpressParams` as DPContentExpressParams
import com.zenralix.uniads.proto.nano.`UniAdsProto$DPNewsWidgetParams` as DPNewsWidgetParams
import com.zenralix.uniads.proto.nano.`UniAdsProto$DPProviderParams` as DPProviderParams

/** The content page of the news tab (NewsTabFragment): one DP news-widget placement. */
val NEWS_PAGES = arrayOf("tabs_news_content")

fun buildNewsPages(): MutableCollection<AdsPage> =
    buildPages(NEWS_PAGES, UniAds.AdsType.CONTENT_EXPRESS, ::buildNewsPlacement)

fun buildNewsPlacement(): AdsPlacement {
    val placement = basePlacement()
    placement.base.provider = UniAds.AdsProvider.DP.value
    val content = ContentExpressParams()
    content.dpContentParams = DPContentExpressParams().setNewsParams(DPNewsWidgetParams())
    placement.setContentExpress(content)
    return placement
}

fun buildDPProviderParams(): AdsProviderParams {
    val params = AdsProviderParams()
    params.provider = UniAds.AdsProvider.DP.value
    params.appId = "YOUR_APP_ID"
    params.setDp(DPProviderParams())
    return params
}

/** Enables the news tab's page (key_enable). */
fun addNewsPolicies(array: MutableList<PolicyItem>) = addEnablePolicies(array, NEWS_PAGES)
