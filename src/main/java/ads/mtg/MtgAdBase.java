/*
 * Abstract base for ads from the MTG provider. It holds the campaign fields that fillExtras copies
 * into an ad parameter builder, and the creation, timeout and expiry times. It also holds a
 * tracker that forwards events to the listener set by registerCallback. The loader callback lets
 * notifyError report a failure back to the waterfall a single time, after which the ad is recycled
 * and no further listener is attached.
 */
package ads.mtg;

import android.content.Context;
import android.text.TextUtils;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import app.ads.core.AdEventListener;
import app.ads.core.provider.AdBase;
import app.ads.core.provider.AdTracker;
import app.ads.core.provider.AdsUtils;

import java.util.HashMap;
import java.util.UUID;

public abstract class MtgAdBase extends AdBase {
    /**
     * These string fields are written into extras only when non-empty.
     */
    public String campaignUnitId;
    public String clickUrl;
    public String impressionUrl;
    public String nativeVideoTrackingString;
    public String noticeUrl;
    public String gifUrl;
    public String onlyImpressionUrl;
    public String requestId;
    public String videoResolution;
    public String videoUrlEncode;
    public double rating;
    public int videoLength;
    public int adTypeCode;
    public int videoSize;
    public int typeCode;
    public String akdlui;
    public String appDesc;
    public String appName;
    public String iconUrl;
    public String imageUrl;
    public String packageName;
    public String clickMode;
    public String imageSize;
    public String adId;

    /**
     * Wall-clock milliseconds, fixed when the constructor runs.
     */
    public final long createdTime;

    /**
     * Stays non-null until a failure is reported. notifyError tests it to report only once.
     */
    public WaterfallAdsLoader.Callback loaderCallback;

    public final AdTracker tracker;

    /**
     * This ad's position in the waterfall, passed back with a load failure.
     */
    public final int waterfallIndex;


    @Override
    public AdsUtils.AdParamBuilder fillExtras(AdsUtils.AdParamBuilder adParamBuilder) {
        // TextUtils.isEmpty is true for both null and "", so either leaves the key out of the
        // builder.
        if (!TextUtils.isEmpty(campaignUnitId)) {
            adParamBuilder.put("mtg_campaignUnitId", campaignUnitId);
        }
        if (!TextUtils.isEmpty(clickUrl)) {
            adParamBuilder.put("mtg_clickURL", clickUrl);
        }
        if (!TextUtils.isEmpty(impressionUrl)) {
            adParamBuilder.put("mtg_impressionURL", impressionUrl);
        }
        if (!TextUtils.isEmpty(nativeVideoTrackingString)) {
            adParamBuilder.put("mtg_nativeVideoTrackingString", nativeVideoTrackingString);
        }
        if (!TextUtils.isEmpty(noticeUrl)) {
            adParamBuilder.put("mtg_noticeUrl", noticeUrl);
        }
        if (!TextUtils.isEmpty(gifUrl)) {
            adParamBuilder.put("mtg_gifUrl", gifUrl);
        }
        if (!TextUtils.isEmpty(onlyImpressionUrl)) {
            adParamBuilder.put("mtg_onlyImpressionURL", onlyImpressionUrl);
        }
        if (!TextUtils.isEmpty(requestId)) {
            adParamBuilder.put("mtg_requestId", requestId);
        }
        if (!TextUtils.isEmpty(videoResolution)) {
            adParamBuilder.put("mtg_videoResolution", videoResolution);
        }
        if (!TextUtils.isEmpty(videoUrlEncode)) {
            adParamBuilder.put("mtg_videoUrlEncode", videoUrlEncode);
        }
        if (!TextUtils.isEmpty(akdlui)) {
            adParamBuilder.put("mtg_akdlui", akdlui);
        }
        if (!TextUtils.isEmpty(appDesc)) {
            adParamBuilder.put("mtg_appDesc", appDesc);
        }
        if (!TextUtils.isEmpty(appName)) {
            adParamBuilder.put("mtg_appName", appName);
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            adParamBuilder.put("mtg_iconUrl", iconUrl);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            adParamBuilder.put("mtg_imageUrl", imageUrl);
        }
        if (!TextUtils.isEmpty(packageName)) {
            adParamBuilder.put("mtg_packageName", packageName);
        }
        if (!TextUtils.isEmpty(clickMode)) {
            adParamBuilder.put("mtg_click_mode", clickMode);
        }
        if (!TextUtils.isEmpty(imageSize)) {
            adParamBuilder.put("mtg_imageSize", imageSize);
        }
        if (!TextUtils.isEmpty(adId)) {
            adParamBuilder.put("id", adId);
        }
        // Numeric fields are written every time, as 0 when never assigned.
        adParamBuilder.put("mtg_rating", rating);
        adParamBuilder.put("mtg_videoLength", videoLength);
        adParamBuilder.put("mtg_adType", adTypeCode);
        adParamBuilder.put("mtg_videoSize", videoSize);
        adParamBuilder.put("mtg_type", typeCode);

        // The base class adds its own extras after the MTG-specific ones.
        super.fillExtras(adParamBuilder);
        return adParamBuilder;
    }

    public MtgAdBase(Context context, UUID uuid, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement adsPlacement, int waterfallIndex, WaterfallAdsLoader.Callback loaderCallback, long timeout) {
        super(context, uuid, page, adsPlacement);
        this.waterfallIndex = waterfallIndex;
        this.loaderCallback = loaderCallback;
        // Fills the timeout field declared further down the class.
        this.timeout = timeout;
        this.createdTime = System.currentTimeMillis();
        // The tracker is created with this ad once the other fields are set.
        tracker = new AdTracker(this);
    }


    @Override
    public void detachListener() {
        tracker.setListener(null);
    }

    @Override
    public long getCreateTime() {
        return createdTime;
    }

    @Override
    public long getTimeout() {
        return timeout;
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.MTG;
    }

    @Override
    public long getExpireTime() {
        // Returns the public expireTime field, which reads 0 until something assigns it.
        return expireTime;
    }

    public long expireTime;
    public long timeout;

    @Override
    public void registerCallback(AdEventListener adEventListener) {
        // Once the ad is recycled, a new listener is not attached. A listener attached earlier
        // stays until detachListener is called.
        if (!recycled)
            tracker.setListener(adEventListener);
    }

    // Reports the failure to the loader once, then recycles this ad
    public void notifyError(UniAdsErrorCode code) {
        if (loaderCallback != null) {
            // Passes an empty map as the extra failure details.
            loaderCallback.onLoadFailed(waterfallIndex, code, new HashMap<>());
            loaderCallback = null;
            // The callback is nulled before recycle, so a second call, for example from a later
            // timeout and an SDK error, reports nothing more.
            recycle();
        }
    }

}
