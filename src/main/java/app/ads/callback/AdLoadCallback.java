/*
 * Generic callback that gets a loaded ad reference and an ad-closed event.
 */
package app.ads.callback;

import com.zenralix.uniads.UniAds;

import app.ads.core.AdReference;

public interface AdLoadCallback<T extends UniAds> {

    void onAdLoaded(AdReference<T> adRef);

    void onAdClosed();

}
