package app.ads.core;

import com.zenralix.uniads.UniAds;

/** Events of a shown ad: shown, clicked, dismissed. */
public interface AdEventListener {
    void onAdShow(UniAds ads);

    void onAdClick(UniAds ads);

    void onAdDismiss(UniAds ads);
}
