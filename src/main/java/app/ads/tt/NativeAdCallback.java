/*
 * Receives the SDK's native-ad result for the ext-interstitial native path and wraps the first ad
 * in a NativeAd holder. It then either delivers that holder at once or first has Glide preload the
 * ad's image. SDK errors, an empty result and a missing or invalid image all go to
 * loaderCallback.b with this request's index. The holder goes to loaderCallback.c, either here or
 * later from ImageLoadListener.
 */
package app.ads.tt;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$ExtInterstitialExpressParams;

import app.ads.core.AdLifecycle;
import ads.holder.AdRequestParams;

import java.util.List;

public class NativeAdCallback implements TTAdNative.NativeAdListener {
    public final TtAdsProvider provider;
    public final WaterfallAdsLoader.Callback loaderCallback;
    public final int index;
    public final AdRequestParams<AdLifecycle> requestParams;
    public final UniAdsProto$AdsPlacement placement;
    /**
     * Captured by the caller just before the SDK request is sent and passed into the NativeAd
     * holder.
     */
    public final long startTime;
    /**
     * Placement settings whose mediaCacheParams decide whether the image must be preloaded before
     * delivery.
     */
    public final UniAdsProto$ExtInterstitialExpressParams params;

    public NativeAdCallback(
            final TtAdsProvider provider,
            final WaterfallAdsLoader.Callback loaderCallback,
            final int index,
            final AdRequestParams<AdLifecycle> requestParams,
            final UniAdsProto$AdsPlacement placement,
            final long startTime,
            final UniAdsProto$ExtInterstitialExpressParams params) {
        this.provider = provider;
        this.loaderCallback = loaderCallback;
        this.index = index;
        this.requestParams = requestParams;
        this.placement = placement;
        this.startTime = startTime;
        this.params = params;
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("UniAds", "onError code:" + code + " msg:" + msg);
        loaderCallback.b(
                index,
                AdErrors.code(code),
                AdErrors.details(code, msg));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        Log.d("UniAds", "onNativeAdLoad ads.size:" + ads.size());
        // Only the first ad is used. An empty list or a null first entry counts as no fill, with
        // code 0.
        if (ads.isEmpty() || ads.get(0) == null) {
            loaderCallback.b(
                    index,
                    UniAdsErrorCode.NOFILL,
                    AdErrors.details(0, "TTAdSDK returns null in onAdLoad callback"));
            return;
        }
        TTNativeAd ad = ads.get(0);
        final NativeAd adHolder =
                new NativeAd(
                        TtAdsProvider.getNativeHost(provider),
                        requestParams.getUuid(),
                        requestParams.getPage(),
                        placement,
                        startTime,
                        ad);

        // The holder is delivered at once only when media-cache params exist and do not force
        // caching. A null mediaCacheParams falls through to the preload path, as does
        // forceMediaCached set to true.
        if (this.params.mediaCacheParams != null && !this.params.mediaCacheParams.forceMediaCached) {
            loaderCallback.c(index, adHolder);
            return;
        }

        // The first image must exist and report isValid. Otherwise the request fails with code -1
        // instead of being delivered without an image.
        if (ad != null && ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0).isValid()) {
            TTImage image = ad.getImageList().get(0);
            RequestBuilder<Drawable> glideRequest =
                    Glide.with(TtAdsProvider.getImageHost(provider).getContext())
                            .load(image.getImageUrl());
            glideRequest.listener(new ImageLoadListener(this, adHolder));
            // The result arrives later in ImageLoadListener, which holds both this callback and
            // the holder.
            glideRequest.preload();
        } else {
            this.onError(-1, "ad image is not valid");
        }
    }
}
