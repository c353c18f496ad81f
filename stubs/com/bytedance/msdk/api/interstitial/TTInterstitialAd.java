// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

public class TTInterstitialAd extends StandInAd {
    public TTInterstitialAd(Activity activity, String unitId) {
        super(activity);
    }

    public void loadAd(AdSlot slot, TTInterstitialAdLoadCallback callback) {
        answer(() -> {
            callback.onInterstitialLoad();
            callback.onInterstitialCached();
        }, () -> callback.onInterstitialLoadFail(failure()));
    }
}
