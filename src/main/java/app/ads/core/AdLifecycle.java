package app.ads.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

import com.zenralix.uniads.UniAds;

/** A full-screen ad (splash, interstitial, video) shown over an activity. */
public interface AdLifecycle extends UniAds {
    void show(Activity activity);

    /** The activity scope of an ad request: the activity, held weakly (empty for null). */
    static WeakReference<Activity> create(Activity activity) {
        return new WeakReference<>(activity);
    }
}
