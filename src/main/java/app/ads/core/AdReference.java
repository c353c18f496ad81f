package app.ads.core;

import com.zenralix.uniads.UniAds;

import java.util.UUID;

/** Handle to a loaded ad; {@link #get()} hands the ad out, {@link #release()} gives it up. */
public interface AdReference<T extends UniAds> {
    T get();

    UniAds.AdsType getAdsType();

    UniAds.AdsProvider getAdsProvider();

    UUID getUuid();

    boolean isAvailable();

    void release();
}
