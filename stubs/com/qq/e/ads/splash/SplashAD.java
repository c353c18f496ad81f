// Stand-in for the Tencent ad SDK (com.qq.e): only the members the project calls; no network.
// fetchAdOnly answers on the main thread (onADLoaded with an expiry 30 min ahead, or onNoAD while
// standin.ads.StandInAds is set to fail); showAd puts the placeholder in the container, and its
// close control dismisses it.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import standin.ads.StandInAds;

public class SplashAD {
    private final Context context;
    private final SplashADZoomOutListener listener;

    public SplashAD(Context context, String placementId, SplashADZoomOutListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public SplashAD(Context context, String placementId, SplashADZoomOutListener listener, int timeoutMs) {
        this(context, placementId, listener);
    }

    public void fetchAdOnly() {
        StandInAds.post(() -> {
            if (StandInAds.isFailLoads()) {
                listener.onNoAD(new AdError(StandInAds.FAILURE_CODE, StandInAds.FAILURE_MESSAGE));
            } else {
                listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
            }
        });
    }

    public void showAd(ViewGroup container) {
        container.addView(StandInAds.placeholder(container.getContext(), v -> listener.onADClicked(), v -> listener.onADDismissed()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        listener.onADExposure();
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void zoomOutAnimationFinish() {
    }

    public String getAdNetWorkName() {
        return "";
    }

    public String getECPMLevel() {
        return "";
    }
}
