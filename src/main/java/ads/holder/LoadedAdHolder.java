/*
 * Wraps a loaded ad as a reference that is handed out once, together with its request params and
 * the waterfall loader's callback. Uuid, type and provider are copied at construction, so they
 * stay readable after release. get applies the params to the ad once and drops the callback,
 * marking the ad as handed out. release gives an ad that was never handed out back to the loader,
 * then clears everything. finalize also calls release.
 */
package ads.holder;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

import app.ads.core.AdReference;
import app.ads.core.provider.AdBase;

import java.util.UUID;

public class LoadedAdHolder<T extends UniAds> implements AdReference<T> {
    public final UUID uuid;
    public final UniAds.AdsType adType;
    public final UniAds.AdsProvider adProvider;
    public AdRequestParams<T> requestParams;
    public WaterfallAdsLoader<T>.Callback loaderCallback;
    public T ad;

    public LoadedAdHolder(AdRequestParams<T> requestParams, WaterfallAdsLoader<T>.Callback loaderCallback, T ad) {
        this.requestParams = requestParams;
        this.loaderCallback = loaderCallback;
        this.ad = ad;
        // Requires a non-null ad, because its identity is read here.
        this.uuid = ad.getUuid();
        this.adType = ad.getAdsType();
        this.adProvider = ad.getAdsProvider();
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return adType;
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return adProvider;
    }

    @Override
    public synchronized boolean isAvailable() {
        return ad != null && !ad.isExpired();
    }

    @Override
    public synchronized void release() {
        // An ad that was never handed out goes back to the loader
        if (ad != null && loaderCallback != null)
            loaderCallback.onAdReleased(ad);
        // After release, isAvailable is false and get returns null.
        ad = null;
        requestParams = null;
        loaderCallback = null;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public void finalize() throws Throwable {
        this.release();
        super.finalize();
    }

    @Override
    public synchronized T get() {
        if (ad != null && requestParams != null) {
            if (ad instanceof AdBase) {
                ((AdBase) ad).applyRequestParams(requestParams);
            }
            // Cleared so the params are applied only on the first get.
            requestParams = null;
        }
        // Dropping the callback here keeps a later release from returning an ad that was already
        // given out.
        loaderCallback = null;
        return ad;
    }
}
