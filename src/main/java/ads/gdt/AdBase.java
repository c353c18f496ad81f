package ads.gdt;

import android.content.Context;

import com.qq.e.comm.util.AdError;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.UUID;

import app.ads.core.AdEventListener;
import app.ads.core.provider.AdTracker;

/**
 * Base of the Tencent (GDT) ads: the loader's callback for this waterfall position, the event
 * tracker, the download-confirm switch and the ad info the SDK hands over.
 */
public abstract class AdBase extends app.ads.core.provider.AdBase {
    public final int order;
    public final long timeoutMs;
    public final boolean downloadConfirm;
    public final boolean useDownloadConfirm;
    public final AdTracker tracker = new AdTracker(this);
    public final Events listener = new Events();
    public WaterfallAdsLoader.Callback callback;
    public JSONObject adInfo;
    public long expireTime;

    public AdBase(Context context, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, int order, WaterfallAdsLoader.Callback callback, long timeoutMs, boolean downloadConfirm) {
        super(context, uuid, page, placement);
        this.order = order;
        this.callback = callback;
        this.timeoutMs = timeoutMs;
        this.downloadConfirm = downloadConfirm;
        this.useDownloadConfirm = downloadConfirm;
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.GDT;
    }

    @Override
    public void registerCallback(AdEventListener listener) {
        tracker.setListener(listener);
    }

    @Override
    public long getTimeout() {
        return timeoutMs;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    /** Reads as the loader holder's isAvailable does: true while the ad is still usable. */
    public boolean isAvailable() {
        return !isExpired();
    }

    /** The ad loaded; expireTime (epoch ms, 0 = none) bounds its use. It goes to the loader once. */
    public void finishLoad(long expireTime) {
        this.expireTime = expireTime;
        WaterfallAdsLoader.Callback c = callback;
        callback = null;
        if (c != null) {
            c.c(order, this);
        }
    }

    public void onLoadSuccess(long expireTime) {
        finishLoad(expireTime);
    }

    /** The load failed (error may be null: no ad); reported to the loader once. */
    public void notifyError(AdError error) {
        WaterfallAdsLoader.Callback c = callback;
        callback = null;
        if (c == null) {
            return;
        }
        HashMap<String, Object> details = new HashMap<>();
        if (error != null) {
            details.put("gdt_code", error.getErrorCode());
            details.put("gdt_message", error.getErrorMsg());
        }
        c.b(order, UniAdsErrorCode.NOFILL, details);
    }

    public void onLoadFailure(AdError error) {
        notifyError(error);
    }

    /** Keeps the ad info the SDK carries with the ad. */
    public void applyConfig(JSONObject info) {
        this.adInfo = info;
    }

    public void parseAdInfo(JSONObject info) {
        applyConfig(info);
    }

    /** Report name of a GDT ad pattern type. */
    public static String patternName(int patternType) {
        switch (patternType) {
            case 1:
                return "NATIVE_2IMAGE_2TEXT";
            case 2:
                return "NATIVE_VIDEO";
            case 3:
                return "NATIVE_3IMAGE";
            case 4:
                return "NATIVE_1IMAGE_2TEXT";
            default:
                return "UNKNOWN(" + patternType + ")";
        }
    }

    /** The SDK's event names, passed to the tracker. */
    public final class Events {
        public void onExposure() {
            tracker.onShown();
        }

        public void onClick() {
            tracker.onClicked();
        }

        public void onClose() {
            tracker.onDismissed();
        }
    }
}
