package app.ads.tt;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import ads.holder.AdRequestParams;
import app.ads.core.AdEventListener;
import app.ads.core.provider.AdBase;
import app.ads.core.provider.AdTracker;
import app.ads.core.provider.AdsContext;

/** Common part of the TT ads: provider, type, load time, expiry and the event tracker. */
abstract class TtAd extends AdBase {
    protected final AdsContext adsContext;
    protected final AdTracker tracker = new AdTracker(this);
    private final UniAds.AdsType adsType;
    private final long loadTime;

    TtAd(AdsContext adsContext, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, long loadTime, UniAds.AdsType adsType) {
        super(adsContext.getContext(), uuid, page, placement);
        this.adsContext = adsContext;
        this.loadTime = loadTime;
        this.adsType = adsType;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return adsType;
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.TT;
    }

    @Override
    public long getLoadTime() {
        return loadTime;
    }

    @Override
    public long getExpireTime() {
        long duration = adsContext.getExpireDuration(UniAds.AdsProvider.TT, adsType);
        return duration > 0 ? loadTime + duration : 0L;
    }

    @Override
    public void registerCallback(AdEventListener listener) {
        tracker.setListener(listener);
    }

    @Override
    protected void onAttach(AdRequestParams<?> params) {
    }
}
