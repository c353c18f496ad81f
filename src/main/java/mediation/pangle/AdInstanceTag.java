package mediation.pangle;

import android.app.Activity;
import android.content.Context;

import com.zenralix.uniads.loader.WaterfallAdsLoader;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ads.holder.AdRequestParams;
import app.ads.core.AdManager;
import app.ads.core.provider.AdsContext;

/** What a loaded GroMore ad keeps of its request: the activity scope, the request and its callback. */
public final class AdInstanceTag {
    public final WeakReference<Activity> scope;
    public final WaterfallAdsLoader.Callback callback;
    public final AdRequestParams<?> requestParams;

    private AdInstanceTag(WeakReference<Activity> scope, WaterfallAdsLoader.Callback callback, AdRequestParams<?> requestParams) {
        this.scope = scope;
        this.callback = callback;
        this.requestParams = requestParams;
    }

    public static AdInstanceTag from(WeakReference<Activity> scope, WaterfallAdsLoader.Callback callback, AdRequestParams<?> requestParams) {
        return new AdInstanceTag(scope, callback, requestParams);
    }

    public UUID getUuid() {
        return requestParams.getUuid();
    }

    /** The scope's activity, else the application context. */
    public Context getContext() {
        Activity activity = scope != null ? scope.get() : null;
        if (activity != null) {
            return activity;
        }
        AdsContext adsContext = AdManager.getInstance().getAdsContext();
        return adsContext != null ? adsContext.getContext() : null;
    }
}
