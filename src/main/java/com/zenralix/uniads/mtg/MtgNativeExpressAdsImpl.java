/*
 * Wraps one native-express ad request. The constructor reads the placement's parameters, sizes the
 * media view, builds an MBNativeHandler with itself as listener and starts loading. On load it
 * keeps the first campaign, creates an MtgNativeExpressView and hands itself to the loader
 * callback once. A load failure or missing parameters is reported through notifyError instead.
 * onAttach decides whether the ad is exposed as a plain view or wrapped in a fragment, and the
 * content is bound on the first window attach or first fragment resume, guarded by the shared
 * handled flag; detachListener unhooks both triggers and releases the view, handler and campaign.
 */
package com.zenralix.uniads.mtg;

import android.app.Activity;
import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.flashingandroid.server.ctslink.R;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$NativeExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$MtgMediaViewParams;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import app.ads.core.AdInstance;
import app.ads.core.AdMediaAware;
import ads.holder.AdRequestParams;
import ads.mtg.MtgAdBase;
import app.ads.core.provider.AdFragments;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsUtils;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MtgNativeExpressAdsImpl extends MtgAdBase implements AdInstance, AdMediaAware, NativeListener.NativeAdListener {
    @NonNull
    public final AdsContext host;
    // 视图只渲染一次
    public boolean handled;

    /**
     * Set by onAttach from the request. Until then it is false, so getAdsFragment returns null; it
     * also picks which trigger binds the content, window attach or fragment resume.
     */
    public boolean fragmentMode;
    public Fragment fragment;

    /**
     * 0 selects the big layout and big height dimension; any other value selects the small ones,
     * both in computeSize and in the view's inflateLayout.
     */
    public int layoutStyle;
    /**
     * Non-null after a constructor that found express parameters, because a default instance
     * replaces a missing one.
     */
    public UniAdsProto$MtgMediaViewParams mediaViewParams;

    /**
     * Passed to the view so it can register the bound campaign; released and cleared in
     * detachListener.
     */
    @Nullable
    public MBNativeHandler nativeHandler;
    /**
     * Stays null until onAdLoaded; while null, bindCampaign only inflates the layout.
     */
    public Campaign campaign;

    /**
     * Created in onAdLoaded, so getAdsView, getAdsFragment and onAttach see null before the ad
     * loads.
     */
    public MtgNativeExpressView expressView;

    public MtgNativeExpressAdsImpl(@NonNull AdsContext host, @NonNull UUID uuid, @NonNull UniAdsProto$AdsPage adsPage,
        @NonNull UniAdsProto$AdsPlacement adsPlacement, int index, @NonNull WaterfallAdsLoader.Callback callback,
        long timeoutMillis, @NonNull Size expressSize) {
        super(host.getContext(), uuid, adsPage, adsPlacement, index, callback, timeoutMillis);
        this.host = host;
        UniAdsProto$NativeExpressParams expressParams = adsPlacement.getNativeExpress();
        // Without native-express params carrying the mtg sub-message no request is made, and the
        // loader receives INVALID_ARGUMENTS.
        if (expressParams != null && expressParams.mtgNativeExpressParams != null) {
            String unitId = expressParams.mtgNativeExpressParams.unitId;
            this.mediaViewParams = expressParams.mtgNativeExpressParams.mediaViewParams;
            this.layoutStyle = expressParams.mtgNativeExpressParams.adLayoutStyle;
            if (mediaViewParams == null) {
                mediaViewParams = new UniAdsProto$MtgMediaViewParams();
            }
            // The property map is keyed by the placement id and the unit id from the placement.
            Map<String, Object> nativeProperties =
                MBNativeHandler.getNativeProperties(adsPlacement.base.placementId, unitId);
            // 设置 MediaView 宽高
            Size size = computeSize(expressSize, layoutStyle);
            nativeProperties.put("native_video_width", size.getWidth());
            nativeProperties.put("native_video_height", size.getHeight());
            // 设置是否支持视频
            nativeProperties.put("videoSupport", true);
            // 设置返回素材数量
            nativeProperties.put("ad_num", 1);
            if (nativeHandler == null) {
                nativeHandler = new MBNativeHandler(nativeProperties, getContext());
                // Registering this object routes the outcome of load() to onAdLoaded or
                // onAdLoadError.
                nativeHandler.setAdListener(this);
            }
            // Loading is started by the constructor itself; no separate load call exists.
            nativeHandler.load();
        } else {
            notifyError(UniAdsErrorCode.INVALID_ARGUMENTS);
        }
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.NATIVE_EXPRESS;
    }

    @Nullable
    @Override
    public Fragment getAdsFragment() {
        // The fragment is created lazily on the first call, only once the express view exists, and
        // reused afterwards; its resume observer performs the one-time render.
        if (fragmentMode) {
            if (fragment == null) {
                View view = getExpressView();
                if (view != null) {
                    fragment = AdFragments.createFragment(view);
                    fragment.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            return fragment;
        }
        return null;
    }

    @Nullable
    @Override
    public View getAdsView() {
        // Exactly one of getAdsView() and getAdsFragment() can be non-null, chosen by fragmentMode.
        return fragmentMode ? null : getExpressView();
    }

    @Override
    public void onAttach(@NonNull AdRequestParams<? extends UniAds> requestParams) {
        fragmentMode = requestParams.isFragment();
        View view = getExpressView();
        // In view mode rendering waits until the view reaches a window; in fragment mode the
        // observer added in getAdsFragment does it instead.
        if (!fragmentMode && view != null) {
            view.addOnAttachStateChangeListener(attachListener);
        }
    }

    @Override
    public void detachListener() {
        // Both triggers are unhooked before the objects they would render are released; every step
        // is null-checked, so a repeated call finds nothing left to do.
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(lifecycleObserver);
            fragment = null;
        }
        View view = getExpressView();
        if (view != null) {
            view.removeOnAttachStateChangeListener(attachListener);
        }
        if (expressView != null) {
            expressView.releaseMediaView();
            expressView = null;
        }
        if (nativeHandler != null) {
            nativeHandler.release();
            nativeHandler = null;
        }
        campaign = null;
    }

    @Override
    public void onAdLoaded(List<Campaign> campaigns, int template) {
        // The first campaign is the ad; its view is bound on the first render.
        campaign = campaigns.get(0);
        // The view is built with getContext(); its layout is only inflated later by renderView.
        expressView = new MtgNativeExpressView(getContext(), mediaViewParams);
        // The callback is used once and then cleared, so a repeated load result is not reported
        // again.
        if (loaderCallback != null) {
            loaderCallback.c(waterfallIndex, this);
            loaderCallback = null;
        }
    }

    @Override
    public void onAdLoadError(String message) {
        // The SDK's message is dropped and every load failure is reported as NOFILL.
        notifyError(UniAdsErrorCode.NOFILL);
    }

    public final View getExpressView() {
        return expressView;
    }

    public final void renderView(Context activity) {
        if (expressView != null) {
            // Prefers the Activity found by the render trigger; with null it falls back to the
            // host's default context, which is then used to inflate the layout.
            Context context = activity != null ? activity : host.getDefaultContext();
            expressView.bindCampaign(context, campaign, nativeHandler, layoutStyle);
        }
    }

    @NonNull
    public final Size computeSize(@NonNull Size width, int layoutStyle) {
        // Example: a width of MATCH_PARENT (-1) becomes the screen width, say 1080; with
        // layoutStyle 0 the height is the big dimension in pixels truncated to int, giving
        // Size(1080, h). Other values, including WRAP_CONTENT (-2), pass through unchanged.
        int w = width.getWidth();
        if (w == ViewGroup.LayoutParams.MATCH_PARENT) {
            w = AdsUtils.getScreenSize(getContext()).getWidth();
        }
        float h;
        if (layoutStyle == 0) {
            h = getContext().getResources().getDimension(R.dimen.mtg_native_express_view_big_height);
        } else {
            h = getContext().getResources().getDimension(R.dimen.mtg_native_express_view_small_height);
        }
        return new Size(w, (int)h);
    }

    public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (handled) {
                return;
            }
            // Only an Activity parent context is used; a non-ViewGroup parent is caught and
            // logged, leaving context null so renderView uses the default context.
            Context context = null;
            try {
                ViewGroup parent = (ViewGroup)v.getParent();
                if (parent.getContext() instanceof Activity) {
                    context = parent.getContext();
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            // handled is shared with the fragment observer and set before rendering, so the
            // content is bound at most once however often the view reattaches.
            handled = true;
            renderView(context);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {

        }
    };

    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (handled) {
                return;
            }
            handled = true;
            // getActivity() is null when the fragment is not attached; renderView then uses the
            // default context.
            FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
            renderView(activity);
        }
    };
}
