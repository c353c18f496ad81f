package app.ads.core;

import android.view.View;

import com.zenralix.uniads.UniAds;

/** An ad shown as a view (native, express, banner, splash view). */
public interface AdInstance extends UniAds {
    View getAdsView();

    /** The ad was recycled and can no longer be shown. */
    boolean isDestroyed();

    default View getAdView() {
        return getAdsView();
    }

    default View getView() {
        return getAdsView();
    }

    default void setInteractionCallback(AdEventListener listener) {
        registerCallback(listener);
    }

    default void setAdEventListener(AdEventListener listener) {
        registerCallback(listener);
    }

    default void setEventListener(AdEventListener listener) {
        registerCallback(listener);
    }
}
