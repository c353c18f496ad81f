/*
 * Loads an ad for a named page into a caller-supplied container and removes it again.
 * bindContainer stores the container and calls loadAd, which checks that the page is enabled,
 * fetches that page's loader, optionally sizes it, attaches an extension listener and registers
 * this object as the load callback. onLoadSuccess then puts the new ad's view into the container.
 * clearAd is the shared teardown used on dismiss, on an extension message, before each successful
 * load and on release: it empties the container, notifies the listener and recycles the ad. When
 * registered as a lifecycle observer, release runs on ON_DESTROY and unbinds the container.
 */
package com.zalsarix.server.ctselves.function.ads;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ads.core.AdEventListener;
import app.ads.core.AdInstance;
import app.ads.core.AdLoadCallback;
import app.ads.core.AdLoader;
import app.ads.core.AdManager;
import app.ads.core.AdReference;
import app.ads.config.PageAdManager;
import app.ui.callback.ActionCallback;

public final class OriginalAdOwner implements LifecycleObserver, AdLoadCallback<AdInstance>, AdEventListener {
    /**
     * Null until bindContainer and again after release; onLoadSuccess drops results while it is
     * null.
     */
    public ViewGroup adContainer;
    /**
     * The ad currently shown; clearAd recycles it and resets it to null.
     */
    public AdInstance ad;
    /**
     * Optional; invoked on every clearAd, including the one at the start of each successful load.
     */
    public final ActionCallback listener;

    // Default-argument constructor: bit 0 of the mask means no listener was given.
    public OriginalAdOwner(ActionCallback actionCallback, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : actionCallback);
    }

    public OriginalAdOwner(ActionCallback actionCallback) {
        this.listener = actionCallback;
    }

    // Accessors used by the extension listener created in loadAd.
    public static final void access$clearAd(OriginalAdOwner owner) {
        owner.clearAd();
    }

    public static final ViewGroup access$getAdContainer$p(OriginalAdOwner owner) {
        return owner.adContainer;
    }

    /**
     * Default-argument bridge: bit 4 resets width and bit 8 resets height to 0, so mask 12 passes
     * 0 and 0, and a zero width makes loadAd skip setSize.
     */
    public static void bindContainer$default(OriginalAdOwner originalAdOwner, String pageName, ViewGroup viewGroup, int width, int height, int mask, Object unused) {
        if ((mask & 4) != 0) {
            width = 0;
        }
        if ((mask & 8) != 0) {
            height = 0;
        }
        originalAdOwner.bindContainer(pageName, viewGroup, width, height);
    }

    @Override
    public void onAdDismiss(UniAds uniAds) {
        // Recycles the dismissed ad itself; clearAd then recycles whatever is held in this.ad.
        if (uniAds != null) {
            uniAds.recycle();
        }
        clearAd();
    }

    @Override
    public void onLoadSuccess(AdReference<AdInstance> adReference) {
        // Removes any previous ad before attaching the new one, so a second load never stacks two
        // views.
        clearAd();
        if (adReference != null && this.adContainer != null) {
            this.ad = adReference.get();
            AdInstance adInstance = this.ad;
            if (adInstance != null) {
                // Registering this routes later show, click and dismiss events back to this
                // object.
                adInstance.registerCallback(this);
            }
            ViewGroup viewGroup = this.adContainer;
            AdInstance adInstance2 = this.ad;
            viewGroup.addView(adInstance2 != null ? adInstance2.getAdsView() : null);
        }
    }

    @Override
    public void onAdClick(UniAds uniAds) {
    }

    @Override
    public void onLoadFailure() {
    }

    @Override
    public void onAdShow(UniAds uniAds) {
    }

    public final void clearAd() {
        ViewGroup viewGroup = this.adContainer;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        ActionCallback actionCallback = this.listener;
        if (actionCallback != null) {
            actionCallback.onAction();
        }
        UniAds uniAds = this.ad;
        if (uniAds != null) {
            uniAds.recycle();
        }
        // Nulling the field keeps repeated clearAd calls from recycling the same ad twice.
        this.ad = null;
    }

    public final void bindContainer(String pageName, ViewGroup viewGroup, int width, int height) {
        // The container must be set before loading, because onLoadSuccess and the extension's
        // getActivity both read it.
        this.adContainer = viewGroup;
        loadAd(pageName, width, height);
    }

    public final void loadAd(String pageName, int width, int height) {
        // For a disabled page, or a page with no loader, nothing is loaded and no callback ever
        // fires.
        if (PageAdManager.INSTANCE.isAdEnabled(pageName)) {
            AdLoader<AdInstance> loader = AdManager.getInstance().getLoader(pageName);
            if (loader != null) {
                // Width 0 keeps the loader's own size; height is applied only together with a
                // nonzero width.
                if (!(width == 0)) {
                    loader.setSize(width, height);
                }
                loader.putExtension(UniAdsExtensions.d, new UniAdsExtensions.b() {
                    @Override
                    public void b(String message) {
                        OriginalAdOwner.access$clearAd(OriginalAdOwner.this);
                    }

                    @Override
                    public FragmentActivity getActivity() {
                        // Resolves the activity from the container's context, giving null after
                        // release or when that context is not a FragmentActivity.
                        ViewGroup container = OriginalAdOwner.access$getAdContainer$p(OriginalAdOwner.this);
                        Context context = container != null ? container.getContext() : null;
                        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    }
                });
                // The callback is set before load so that the result reaches onLoadSuccess or
                // onLoadFailure.
                loader.setCallback(this);
                loader.load();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void release() {
        ViewGroup viewGroup = this.adContainer;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        clearAd();
        // With the container nulled, a load that finishes after release is ignored by
        // onLoadSuccess.
        this.adContainer = null;
    }

    public OriginalAdOwner() {
        // Mask 1 sets bit 0, so this builds an owner with no listener.
        this(null, 1, null);
    }
}
