// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

public interface TTRewardedAdLoadCallback {
    void onRewardVideoAdLoad(TTRewardAd ad);

    void onRewardVideoCached(TTRewardAd ad);

    void onRewardVideoCached();

    void onAdLoadFail(AdError error);
}
