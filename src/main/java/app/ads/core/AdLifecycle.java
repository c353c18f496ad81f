package app.ads.core;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

/** A full-screen ad (splash, interstitial, video) shown over an activity. */
public interface AdLifecycle extends UniAds {
    void show(Activity activity);
}
