// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
package com.bytedance.msdk.api.banner;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTAdDislike;

public interface TTAdBannerLoadCallBack {
    void onAdLoadFail(AdError error, TTAdDislike dislike);

    void onAdLoaded(TTBannerViewAd ad);
}
