// Stand-in for the Tencent ad SDK (com.qq.e): only the members the project calls; no network.
// An image (not video) express ad: render() succeeds at once; the view is the placeholder, exposed
// when the app attaches it, closed by its close control.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.view.View;

import com.qq.e.comm.compliance.DownloadConfirmListener;

import standin.ads.StandInAds;

public class NativeExpressADData2 {
    private final Context context;
    private AdEventListener listener;
    private View view;

    NativeExpressADData2(Context context) {
        this.context = context;
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(MediaEventListener listener) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public boolean isVideoAd() {
        return false;
    }

    public String getECPMLevel() {
        return "";
    }

    public void render() {
        getAdView();
        if (listener != null) {
            listener.onRenderSuccess();
        }
    }

    public View getAdView() {
        if (view == null) {
            view = StandInAds.placeholder(context, v -> {
                if (listener != null) {
                    listener.onClick();
                }
            }, v -> {
                if (listener != null) {
                    listener.onAdClosed();
                }
            });
            StandInAds.onFirstAttach(view, () -> {
                if (listener != null) {
                    listener.onExposed();
                }
            });
        }
        return view;
    }

    public void destroy() {
        listener = null;
    }
}
