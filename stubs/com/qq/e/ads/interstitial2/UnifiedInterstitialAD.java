// Stand-in for the Tencent ad SDK (com.qq.e): only the members the project calls; no network.
// loadAD answers on the main thread (onADReceive, or onNoAD while standin.ads.StandInAds is set to
// fail); show() puts the placeholder over the activity, and its close control closes it.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import standin.ads.StandInAds;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String placementId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        StandInAds.post(() -> {
            if (StandInAds.isFailLoads()) {
                listener.onNoAD(new AdError(StandInAds.FAILURE_CODE, StandInAds.FAILURE_MESSAGE));
                return;
            }
            valid = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return valid;
    }

    /** 1: an image ad (2 would be a video ad). */
    public int getAdPatternType() {
        return 1;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public String getAdNetWorkName() {
        return "";
    }

    public void show(Activity activity) {
        valid = false;
        StandInAds.showFullScreen(activity, v -> listener.onADClicked(), listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }

    public void close() {
        valid = false;
    }

    public void destroy() {
        valid = false;
    }
}
