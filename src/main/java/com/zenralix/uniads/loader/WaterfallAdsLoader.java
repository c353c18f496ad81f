package com.zenralix.uniads.loader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ads.holder.AdRequestParams;
import ads.holder.LoadedAdHolder;
import app.ads.core.AdLoadCallback;
import app.ads.core.AdManager;
import app.ads.core.provider.AdsProviderBase;

/**
 * One load of one ad page: the page's placements are tried in priority order (highest first,
 * then highest ecpm), each with the provider registered for its provider type. The first ad that
 * arrives goes to the callback; when no placement yields one, the callback's failure is called
 * once, with the last error code logged.
 */
public class WaterfallAdsLoader<T extends UniAds> {
    private static final String TAG = "UniAds";

    private final AdManager manager;
    private final UniAdsProto$AdsPage page;
    private final AdRequestParams<T> requestParams;
    private final AdLoadCallback<T> callback;
    private final List<UniAdsProto$AdsPlacement> placements;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int next;
    private Callback current;
    private boolean finished;

    public WaterfallAdsLoader(AdManager manager, UniAdsProto$AdsPage page, AdRequestParams<T> requestParams, AdLoadCallback<T> callback) {
        this.manager = manager;
        this.page = page;
        this.requestParams = requestParams;
        this.callback = callback;
        List<UniAdsProto$AdsPlacement> list = new ArrayList<>();
        if (page.placements != null) {
            for (UniAdsProto$AdsPlacement placement : page.placements) {
                if (placement != null && placement.base != null) {
                    list.add(placement);
                }
            }
        }
        UniAdsProto$AdsPlacement[] sorted = list.toArray(new UniAdsProto$AdsPlacement[0]);
        Arrays.sort(sorted, (a, b) -> a.base.priority != b.base.priority
                ? Integer.compare(b.base.priority, a.base.priority)
                : Integer.compare(b.base.ecpm, a.base.ecpm));
        this.placements = Arrays.asList(sorted);
    }

    /** Starts the waterfall; with timeoutMs &gt; 0 it fails with TIMEOUT if no ad came by then. */
    public void start(long timeoutMs) {
        if (timeoutMs > 0) {
            handler.postDelayed(() -> fail(UniAdsErrorCode.TIMEOUT), timeoutMs);
        }
        tryNext(UniAdsErrorCode.NOFILL);
    }

    private synchronized void tryNext(UniAdsErrorCode lastError) {
        UniAdsErrorCode error = lastError;
        while (!finished && next < placements.size()) {
            int index = next++;
            UniAdsProto$AdsPlacement placement = placements.get(index);
            UniAds.AdsType type = UniAds.AdsType.fromPlacementCase(placement.getParamsCase());
            if (type == null) {
                type = UniAds.AdsType.fromPageType(page.type);
            }
            UniAds.AdsProvider providerType = UniAds.AdsProvider.fromValue(placement.base.provider);
            AdsProviderBase provider = providerType != null ? manager.getProvider(providerType) : null;
            if (type == null) {
                error = UniAdsErrorCode.INVALID_ARGUMENTS;
                continue;
            }
            if (provider == null) {
                error = UniAdsErrorCode.INITIALIZATION_FAILED;
                continue;
            }
            Callback placementCallback = new Callback(index);
            current = placementCallback;
            if (placement.base.timeOutMS > 0) {
                handler.postDelayed(() -> placementCallback.b(index, UniAdsErrorCode.TIMEOUT, null), placement.base.timeOutMS);
            }
            if (provider.loadAd(type, requestParams, placement, index, placementCallback)) {
                return;
            }
            current = null;
            error = UniAdsErrorCode.INVALID_ARGUMENTS;
        }
        fail(error);
    }

    private synchronized void fail(UniAdsErrorCode error) {
        if (finished) {
            return;
        }
        finished = true;
        current = null;
        handler.removeCallbacksAndMessages(null);
        requestParams.recycle();
        Log.w(TAG, "page " + page.name + ": no ad loaded (" + error + ")");
        if (callback != null) {
            callback.onLoadFailure();
        }
    }

    /** Result of one placement's request, handed to the provider's loadAd. */
    public class Callback {
        private final int index;

        Callback(int index) {
            this.index = index;
        }

        /** The waterfall position of this placement's request. */
        public int getIndex() {
            return index;
        }

        /** The placement at index loaded ad. A late or superseded ad is recycled. */
        @SuppressWarnings("unchecked")
        public void c(int index, UniAds ad) {
            synchronized (WaterfallAdsLoader.this) {
                if (finished || current != this) {
                    if (ad != null) {
                        ad.recycle();
                    }
                    return;
                }
                finished = true;
                current = null;
                handler.removeCallbacksAndMessages(null);
            }
            if (callback != null) {
                callback.onLoadSuccess(new LoadedAdHolder<>(requestParams, this, (T) ad));
            }
        }

        /** The placement at index failed with code; the next placement is tried. */
        public void b(int index, UniAdsErrorCode code, Map<String, Object> details) {
            synchronized (WaterfallAdsLoader.this) {
                if (finished || current != this) {
                    return;
                }
                current = null;
            }
            tryNext(code);
        }

        public void onLoadFailed(int index, UniAdsErrorCode code, Map<String, Object> details) {
            b(index, code, details);
        }

        /** The holder of a delivered ad gave it up. */
        public void onAdReleased(UniAds ad) {
            ad.recycle();
        }
    }
}
