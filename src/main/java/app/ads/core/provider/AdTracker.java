package app.ads.core.provider;

import com.zenralix.uniads.UniAds;

import app.ads.core.AdEventListener;

/** Passes one ad's show / click / dismiss events to its listener. */
public class AdTracker {
    private final UniAds ad;
    private AdEventListener listener;

    public AdTracker(UniAds ad) {
        this.ad = ad;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void onShown() {
        AdEventListener l = listener;
        if (l != null) {
            l.onAdShow(ad);
        }
    }

    public void onClicked() {
        AdEventListener l = listener;
        if (l != null) {
            l.onAdClick(ad);
        }
    }

    public void onDismissed() {
        AdEventListener l = listener;
        if (l != null) {
            l.onAdDismiss(ad);
        }
    }
}
