package app.ads.view;

import com.zenralix.uniads.UniAds;

import j.n.f.AdInstance;
import j.n.f.AdReference;

/**
 * Receives the load, error, show and destroy events for one ad.
 */
public interface AdEventListener2 {
    void onAdLoaded(AdReference<AdInstance> adReference);

    void onAdError(String message);

    void onAdShow(UniAds ads);

    void onDestroy();

}
