// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
package com.bytedance.msdk.api.splash;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

public class TTSplashAd extends StandInAd {
    public TTSplashAd(Activity activity, String unitId) {
        super(activity);
    }

    public void loadAd(AdSlot slot, TTSplashAdLoadCallback callback, int timeoutMs) {
        answer(() -> callback.onSplashAdLoad(this), () -> callback.onSplashAdLoadFail(failure()));
    }
}
