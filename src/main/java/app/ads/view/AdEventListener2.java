/*
 * Listener for four ad events: loaded, error with a message, shown, and destroyed.
 */
package app.ads.view;

import com.zenralix.uniads.UniAds;

import app.ads.core.AdInstance;
import app.ads.core.AdReference;

public interface AdEventListener2 {
    void onAdLoaded(AdReference<AdInstance> adReference);

    void onAdError(String message);

    void onAdShow(UniAds ads);

    void onDestroy();

}
