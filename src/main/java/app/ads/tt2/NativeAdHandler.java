/*
 * Receives the SDK's native-ad load result for the extended interstitial native path and wraps the
 * first ad in a NativeAdWrapper. Depending on the placement's media cache settings, it either
 * passes the wrapper to callback.c at once or first preloads the ad's first image with Glide. In
 * the preload case, ImageReadyListener finishes the report. SDK errors, an empty result and an
 * unusable image all end in callback.b with this handler's index.
 */
package app.ads.tt2;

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
import com.zenralix.uniads.proto.nano.UniAdsProto$MediaCacheParams;

import ads.holder.AdRequestParams;

import java.util.List;

// Handles native ad loads; when media caching is forced the ad image is preloaded before reporting success
public class NativeAdHandler implements TTAdNative.NativeAdListener {
  /**
   * Its adsContext supplies both the wrapper's context and the context Glide loads with.
   */
  public final TtAdsProvider provider;
  public final WaterfallAdsLoader.Callback callback;
  public final int index;
  public final AdRequestParams request;
  public final UniAdsProto$AdsPlacement placement;
  /**
   * Taken just before the load request started and passed on to the wrapper.
   */
  public final long startTime;
  public final UniAdsProto$ExtInterstitialExpressParams extParams;

  public NativeAdHandler(TtAdsProvider provider,
                         WaterfallAdsLoader.Callback callback,
                         int index,
                         AdRequestParams request,
                         UniAdsProto$AdsPlacement placement,
                         long startTime,
                         UniAdsProto$ExtInterstitialExpressParams extParams) {
    this.provider = provider;
    this.callback = callback;
    this.index = index;
    this.request = request;
    this.placement = placement;
    this.startTime = startTime;
    this.extParams = extParams;
  }

  /**
   * ImageReadyListener also calls this for image failures, with code -1. The code goes through
   * AdsErrors for both the error code and the info map.
   */
  @Override
  public void onError(int code, String message) {
    Log.e("UniAds", "onError code:" + code + " msg:" + message);
    callback.b(
        index, AdsErrors.errorCode(code), AdsErrors.errorInfo(code, message));
  }

  @SuppressLint("CheckResult")
  @Override
  public void onNativeAdLoad(List<TTNativeAd> ads) {
    Log.d("UniAds", "onNativeAdLoad ads.size:" + ads.size());
    // Only the first ad is used. A missing or null first entry reports NOFILL instead of building
    // a wrapper.
    if (ads.isEmpty() || ads.get(0) == null) {
      callback.b(
          index,
          UniAdsErrorCode.NOFILL,
          AdsErrors.errorInfo(0, "TTAdSDK returns null in onAdLoad callback"));
      return;
    }

    final TTNativeAd ad = ads.get(0);
    NativeAdWrapper wrapper =
        new NativeAdWrapper(
            provider.adsContext,
            request.getUuid(),
            request.getPage(),
            placement,
            startTime,
            ad);
    UniAdsProto$MediaCacheParams mediaCacheParams = extParams.mediaCacheParams;
    // Immediate delivery needs cache params that are present with forceMediaCached false. When
    // mediaCacheParams is null, the image preload path runs as if caching were forced.
    if (mediaCacheParams != null && !mediaCacheParams.forceMediaCached) {
      callback.c(index, wrapper);
    } else {
      if (ad == null
          || ad.getImageList() == null
          || ad.getImageList().size() <= 0
          || !ad.getImageList().get(0).isValid()) {
        onError(-1, "ad image is not valid");
        return;
      }

      TTImage image = ad.getImageList().get(0);

      RequestBuilder<Drawable> requestBuilder =
          Glide.with(provider.adsContext.getContext()).load(image.getImageUrl());
      // The listener keeps this handler and the wrapper, so the Glide result can be reported later
      // against the same index.
      ImageReadyListener imageReadyListener =
          new ImageReadyListener(
              this,
              wrapper
      );
      requestBuilder.A0(imageReadyListener);
      requestBuilder.I0();
    }
  }
}
