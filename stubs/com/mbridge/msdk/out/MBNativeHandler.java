// Stand-in for the Mintegral SDK (com.mbridge.msdk): only the members the project calls; no network.
// load() answers the listener on the main thread with one placeholder campaign, or with
// onAdLoadError while standin.ads.StandInAds is set to fail; a click on a registered view is the
// ad's click.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ads.StandInAds;

public class MBNativeHandler {
    private NativeListener.NativeAdListener listener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            NativeListener.NativeAdListener l = listener;
            if (l == null) {
                return;
            }
            if (StandInAds.isFailLoads()) {
                l.onAdLoadError(StandInAds.FAILURE_MESSAGE);
                return;
            }
            List<Campaign> campaigns = new ArrayList<>();
            campaigns.add(new Campaign());
            l.onAdLoaded(campaigns, 1);
        });
    }

    public void registerView(View view, Campaign campaign) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick(campaign);
            }
        });
    }

    public void release() {
        listener = null;
    }
}
