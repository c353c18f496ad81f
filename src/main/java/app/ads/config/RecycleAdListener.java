package app.ads.config;

import com.zenralix.uniads.UniAds;

import j.n.f.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class RecycleAdListener implements f_2 {
    @Override
    public void f(UniAds ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
    }

    /**
     * Only e() acts on the ad, by recycling it. f() and i() leave it alone.
     */
    @Override
    public void e(UniAds ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        ads.recycle();
    }

    @Override
    public void i(UniAds ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
    }
}
