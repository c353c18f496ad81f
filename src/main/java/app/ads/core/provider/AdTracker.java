package app.ads.core.provider;

import com.zenralix.uniads.UniAds;

import java.util.HashMap;
import java.util.Map;

import app.ads.core.AdEventListener;
import app.ads.core.AdManager;

/**
 * Passes one ad's show / click / dismiss events to its listener; a show is also reported to the
 * ads' event sink as event_ad_show with the ad's page_name.
 */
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
        if (ad instanceof AdBase && ((AdBase) ad).page != null) {
            Map<String, Object> values = new HashMap<>();
            values.put("page_name", ((AdBase) ad).page.name);
            AdManager.getInstance().trackEvent("event_ad_show", values);
        }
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
