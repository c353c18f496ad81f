/*
 * Wraps the GDT SplashAD SDK object as a splash ad that is fetched in the constructor and shown
 * only later, when its container is first displayed. The container is either handed out as a plain
 * view, shown once it attaches to a window, or wrapped in a fragment and shown on that fragment's
 * first resume; onAttach picks the mode and must run before either path. SDK callbacks arrive on
 * splashListener, which reports load results, impressions, clicks and dismissal to the base class
 * and tracker. When both the placement and the context allow it, the listener also animates the
 * splash into a zoomed-out view over the activity's content. onRecycle removes the zoom view, the
 * observer and the attach listener.
 */
package com.zenralix.uniads.gdt;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$SplashParams;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

import app.ads.core.AdInstance;
import app.ads.core.AdMediaAware;
import ads.holder.AdRequestParams;
import app.ads.core.provider.AdFragments;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsUtils;
import ads.gdt.DownloadConfirmHolder;
import ads.gdt.AdBase;
import lib.ads.core.gdt.ZoomOutHelper;

import java.util.UUID;

import org.json.JSONObject;

public class GDTSplashAdsImpl extends AdBase implements AdInstance, AdMediaAware,
    View.OnAttachStateChangeListener {
    /**
     * Created with splashListener before fetchAdOnly, so the SDK's callbacks for this ad go
     * through that listener.
     */
    public final SplashAD splashAd;
    public final LinearLayout container;
    public boolean isLoaded;
    public Fragment fragment;
    /**
     * Shared by the lifecycle observer and onViewAttachedToWindow, so showAd runs at most once,
     * whichever path fires first.
     */
    public boolean adShown;

    public UniAdsExtensions.SplashZoomOutListener zoomOutCallback;
    public boolean zoomedOut;
    /**
     * Set from ZoomOutHelper when a zoom starts and removed from its parent in onRecycle.
     */
    public ViewGroup zoomGroup;
    public UniAdsProto$SplashParams splashParams;

    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (!adShown) {
                adShown = true;
                splashAd.showAd(container);
            }
        }
    };

    public final SplashADZoomOutListener splashListener = new SplashADZoomOutListener() {

        @Override
        public boolean isSupportZoomOut() {
            // Zoom-out needs an Activity context because onZoomOut casts context to Activity to
            // find its content view.
            return splashParams.gdtSplashParams.supportZoomOut && context instanceof Activity;
        }

        @Override
        public void onZoomOut() {

            // The zoom-out changes views, so a call off the main thread is logged and ignored.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                Log.e("UniAds", "onZoomOut called on wrong thread");
                return;
            }
            // zoomedOut is set before the checks below, so it stays true even if the zoom aborts;
            // onRecycle therefore also requires a non-null zoomGroup.
            zoomedOut = true;
            ViewGroup contentView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            if (contentView == null) {
                Log.e("UniAds", "Activity ContentView is null");
                return;
            }
            // The splash view is taken as the container's first child; with no child there is
            // nothing to animate.
            View splashView = container.getChildCount() > 0 ? container.getChildAt(0) : null;
            if (splashView == null) {
                Log.e("UniAds", "SplashView is null");
                return;
            }

            splashView.setVisibility(View.VISIBLE);
            zoomGroup = ZoomOutHelper.getInstance().startZoomOut(splashView, contentView, contentView,
                    new ZoomOutHelper.AnimationCallback() {
                @Override
                public void onAnimationStart(int animationStatus) {
                }

                @Override
                public void onAnimationEnd() {
                    // Tells the SDK the zoom animation has ended.
                    splashAd.zoomOutAnimationFinish();
                }
            });
            if (zoomOutCallback != null) {
                zoomOutCallback.onZoomOut();
            }
        }

        @Override
        public void onZoomOutPlayFinish() {
        }

        @Override
        public void onADDismissed() {
            tracker.onDismissed();
            // Dismissal is reported to the tracker before the instance is recycled.
            recycle();
        }

        @Override
        public void onNoAD(AdError error) {
            // A failed fetch goes to the base class's failure path.
            onLoadFailure(error);
        }

        @Override
        public void onADPresent() {

        }

        @Override
        public void onADClicked() {
            tracker.onClicked();
        }

        @Override
        public void onADTick(long l) {

        }

        @Override
        public void onADExposure() {
            GDTSplashAdsImpl.this.tracker.onShown();
        }

        @Override
        public void onADLoaded(long l) {
            // Ad info is parsed and the download-confirm listener set before onLoadSuccess, so
            // both are in place when success is reported.
            applyConfigFromAd();
            if (useDownloadConfirm) {
                splashAd.setDownloadConfirmListener(DownloadConfirmHolder.LISTENER);
            }
            onLoadSuccess(l);
        }
    };

    public GDTSplashAdsImpl(final AdsContext adsContext, UUID uuid,
        UniAdsProto$AdsPage adsPage, UniAdsProto$AdsPlacement adsPlacement, int adxIndex,
        WaterfallAdsLoader.Callback callback, long absoluteExpireTime, boolean downloadConfirm) {
        super(adsContext.getContext(), uuid, adsPage, adsPlacement, adxIndex, callback, absoluteExpireTime, downloadConfirm);

        this.splashParams = adsPlacement.getSplash();
        // A placement without splash params gets a default instance, so splashParams itself is
        // never null.
        if (splashParams == null) {
            splashParams = new UniAdsProto$SplashParams();
            Log.d("UniAds", "SplashParams is null, using default");
        }
        this.container = new LinearLayout(adsContext.getContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
        this.container.setLayoutParams(param);
        this.zoomedOut = false;
        this.zoomGroup = null;
        // A non-positive timeout uses the SDK default; otherwise it is clamped to 3000..5000 ms,
        // for example 8000 becomes 5000, 1000 becomes 3000 and 4000 stays 4000.
        if (adsPlacement.base.timeOutMS <= 0) {
            splashAd = new SplashAD(context, adsPlacement.base.placementId, splashListener);
        } else {
            int customTimeout = Math.max(Math.min(adsPlacement.base.timeOutMS, 5000), 3000);
            splashAd = new SplashAD(context, adsPlacement.base.placementId, splashListener, customTimeout);
        }
        // Only fetches; display waits for showAd from the attach or resume path.
        splashAd.fetchAdOnly();
    }

    // Reads the ad info JSON out of the SplashAD internals by reflection.
    public final void applyConfigFromAd() {
        JSONObject object = AdsUtils.reflect(splashAd)
            .field("a")
            .field("a")
            .field("h")
            .field("b")
            .field("C")
            .field("I")
            .get(JSONObject.class);
        // A null result skips parsing and leaves the ad info unset.
        if (object != null) {
            parseAdInfo(object);
        }
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.SPLASH;
    }

    @Override
    public Fragment getAdsFragment() {
        // In fragment mode the container is wrapped once, and the observer shows the ad on the
        // fragment's first resume.
        if (isLoaded) {
            if (fragment == null) {
                fragment = AdFragments.create(container);
                fragment.getLifecycle().addObserver(lifecycleObserver);
            }
            return fragment;
        } else {
            return null;
        }
    }

    @Override
    public View getAdsView() {
        return isLoaded ? null : container;
    }

    @Override
    public AdsUtils.AdParamBuilder fillExtras(AdsUtils.AdParamBuilder adParamBuilder) {
        String adNetworkName = splashAd.getAdNetWorkName();
        // Null or empty SDK values are left out of the extras; the base class adds its own extras
        // afterwards.
        if (!TextUtils.isEmpty(adNetworkName))
            adParamBuilder.put("gdt_ad_network_name", adNetworkName);
        String ecpmLevel = splashAd.getECPMLevel();
        if (!TextUtils.isEmpty(ecpmLevel))
            adParamBuilder.put("gdt_ecpm_level", ecpmLevel);
        super.fillExtras(adParamBuilder);
        return adParamBuilder;
    }

    @Override
    public void onAttach(AdRequestParams<? extends UniAds> adRequestParams) {
        // The zoom-out callback is taken from the request extras only when the placement allows
        // zoom-out and the context is an Activity, the same condition isSupportZoomOut reports.
        if (splashParams.gdtSplashParams.supportZoomOut) {
            if (context instanceof Activity) {
                zoomOutCallback = (UniAdsExtensions.SplashZoomOutListener) adRequestParams.getExtra(UniAdsExtensions.SPLASH_ZOOM_OUT);
            } else {
                zoomOutCallback = null;
                Log.d("UniAds", "ZoomOut support is disabled since Scope is not Activity");
            }
        } else {
            zoomOutCallback = null;
        }
        isLoaded = adRequestParams.isFragment();
        // In view mode, display is triggered by the container attaching to a window rather than by
        // a fragment resume.
        if (!isLoaded) {
            this.container.addOnAttachStateChangeListener(this);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (!adShown) {
            adShown = true;
            splashAd.showAd(container);
        }
    }

    @Override
    public void onRecycle() {
        // The zoom group is detached only if a zoom actually started.
        if (zoomedOut && zoomGroup != null) {
            AdsUtils.removeFromParent(zoomGroup);
        }
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(lifecycleObserver);
        }
        this.container.removeOnAttachStateChangeListener(this);
    }

    /**
     * Detaching does nothing: the ad stays shown, and the listener is removed only in onRecycle.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {

    }
}
