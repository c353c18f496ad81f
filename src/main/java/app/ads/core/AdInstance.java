package app.ads.core;

import android.view.View;

import com.zenralix.uniads.UniAds;

/** An ad shown as a view (native, express, banner, splash view). */
public interface AdInstance extends UniAds {
    View getAdsView();

    /** The ad was recycled and can no longer be shown. */
    boolean isDestroyed();
}
