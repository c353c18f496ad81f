// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

import java.util.ArrayList;
import java.util.List;

public class TTUnifiedNativeAd extends StandInAd {
    public TTUnifiedNativeAd(Context context, String unitId) {
        super(context);
    }

    public void loadAd(AdSlot slot, TTNativeAdLoadCallback callback) {
        answer(() -> {
            List<TTUnifiedNativeAd> ads = new ArrayList<>();
            ads.add(this);
            callback.onAdLoaded(ads);
        }, () -> callback.onAdLoadFail(failure(), this));
    }
}
