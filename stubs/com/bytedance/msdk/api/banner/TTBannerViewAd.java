// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
package com.bytedance.msdk.api.banner;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;
import com.bytedance.msdk.api.TTAdDislike;

public class TTBannerViewAd extends StandInAd {
    public TTBannerViewAd(Activity activity, String unitId) {
        super(activity);
    }

    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void loadAd(AdSlot slot, TTAdBannerLoadCallBack callback) {
        answer(() -> callback.onAdLoaded(this), () -> callback.onAdLoadFail(failure(), new TTAdDislike()));
    }
}
