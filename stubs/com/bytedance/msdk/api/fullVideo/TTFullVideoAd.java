// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

public class TTFullVideoAd extends StandInAd {
    public TTFullVideoAd(Activity activity, String unitId) {
        super(activity);
    }

    public void loadFullAd(AdSlot slot, TTFullVideoAdLoadCallback callback) {
        answer(() -> {
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        }, () -> callback.onFullVideoLoadFail(failure()));
    }
}
