// Stand-in for the Tencent ad SDK (com.qq.e): only the members the project calls; no network.
// loadAd answers on the main thread: placeholder ads, or onNoAD while standin.ads.StandInAds is
// set to fail.
package com.qq.e.ads.nativ.express2;

import android.content.Context;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

public class NativeExpressAD2 {
    public interface AdLoadListener {
        void onLoadSuccess(List<NativeExpressADData2> list);

        void onNoAD(AdError error);
    }

    private final Context context;
    private final AdLoadListener listener;

    public NativeExpressAD2(Context context, String placementId, AdLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setAdSize(int width, int height) {
    }

    public void setBrowserType(BrowserType type) {
    }

    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
    }

    public void setVideoOption2(VideoOption2 option) {
    }

    public void loadAd(int count) {
        StandInAds.post(() -> {
            if (StandInAds.isFailLoads()) {
                listener.onNoAD(new AdError(StandInAds.FAILURE_CODE, StandInAds.FAILURE_MESSAGE));
                return;
            }
            List<NativeExpressADData2> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                list.add(new NativeExpressADData2(context));
            }
            listener.onLoadSuccess(list);
        });
    }
}
