package app.ads.config;

import com.zenralix.uniads.UniAds;

import app.ads.core.AdEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class RecycleAdListener implements AdEventListener {
    @Override
    public void onAdShow(UniAds ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
    }

    /**
     * Only onAdDismiss() acts on the ad, by recycling it. onAdShow() and onAdClick() leave it
     * alone.
     */
    @Override
    public void onAdDismiss(UniAds ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        ads.recycle();
    }

    @Override
    public void onAdClick(UniAds ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
    }
}
