package app.ads.core;

import com.zenralix.uniads.UniAds;

/** Result of one load of an {@link AdLoader}: the loaded ad, or failure. */
public interface AdLoadCallback<T extends UniAds> {
    void onLoadSuccess(AdReference<T> reference);

    void onLoadFailure();
}
