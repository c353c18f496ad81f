// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
package com.bytedance.msdk.api.reward;

import android.content.Context;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

public class TTRewardAd extends StandInAd {
    public TTRewardAd(Context context, String unitId) {
        super(context);
    }

    public void loadRewardAd(AdSlot slot, TTRewardedAdLoadCallback callback) {
        answer(() -> {
            callback.onRewardVideoAdLoad(this);
            callback.onRewardVideoCached(this);
        }, () -> callback.onAdLoadFail(failure()));
    }
}
