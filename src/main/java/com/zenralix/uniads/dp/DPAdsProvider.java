package com.zenralix.uniads.dp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$ContentExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$DPNewsWidgetParams;

import ads.holder.AdRequestParams;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsProviderBase;

/**
 * The DP content network. Only CONTENT_EXPRESS placements that carry news-widget params are
 * served; the widget is made at once and handed to the waterfall.
 */
public class DPAdsProvider extends AdsProviderBase {

    public DPAdsProvider(AdsContext adsContext) {
        super(adsContext);
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.DP;
    }

    @Override
    public String getSdkName(Context context) {
        return "DP SDK";
    }

    @Override
    public boolean supports(UniAds ads) {
        return false;
    }

    @Override
    public boolean isSdkActivity(Activity activity, UniAds ads) {
        return false;
    }

    @Override
    public boolean isSdkIntent(Intent intent, UniAds ads) {
        return false;
    }

    @Override
    public boolean loadAd(UniAds.AdsType type, AdRequestParams<?> params, UniAdsProto$AdsPlacement placement, int index, WaterfallAdsLoader.Callback callback) {
        UniAdsProto$ContentExpressParams content = placement.getContentExpress();
        if (type != UniAds.AdsType.CONTENT_EXPRESS || content == null || content.dpContentParams == null) {
            return false;
        }
        UniAdsProto$DPNewsWidgetParams news = content.dpContentParams.getNewsParams();
        if (news == null) {
            return false;
        }
        callback.c(index, new DPNewsAdsImpl(adsContext, params.getUuid(), params.getPage(), placement, news));
        return true;
    }

    @Override
    public void refreshConfig() {
    }
}
