/*
 * Base for DP content-express ads that can be delivered either as a Fragment or as a plain View,
 * chosen in onAttach from the request's fragment flag. Subclasses supply the real fragment and
 * view through createFragment and createView, which are built lazily and cached. When
 * hostInActivity is set and a View is requested, a FragmentHost layout is handed out instead, and
 * the ad fragment is added to or removed from the activity's support FragmentManager as that
 * layout attaches to or detaches from a window. Lifecycle events on the fragment report the
 * impression and forward resumes, and onRecycle detaches the listener, observer and host.
 */
package com.zenralix.uniads.dp;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.flashingandroid.server.ctslink.R;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import app.ads.core.AdEventListener;
import app.ads.core.AdInstance;
import app.ads.core.AdMediaAware;
import ads.holder.AdRequestParams;
import app.ads.core.provider.AdBase;
import app.ads.core.provider.AdFragments;
import app.ads.core.provider.AdTracker;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsUtils;

import java.util.UUID;

public abstract class DPAdsImpl extends AdBase implements AdInstance, AdMediaAware {
    public final AdTracker delegate;
    public final long createTime = System.currentTimeMillis();
    public long loadTime = System.currentTimeMillis();
    /**
     * Measured on the elapsedRealtime clock, unlike the wall-clock createTime and loadTime, so
     * anything compared with it must also use SystemClock.elapsedRealtime().
     */
    public long expireTime;
    /**
     * Set in onAttach from the request's fragment flag: true means the ad is consumed through
     * getAdsFragment, false means through getAdsView.
     */
    public boolean loaded;
    public boolean hostInActivity;
    public View view;
    public Fragment fragment;
    public AdFragments contentFragment;
    public FragmentHost container;

    /**
     * Added only to the fragment built by ensureFragment; ON_CREATE reports an impression to the
     * tracker, and ON_RESUME passes the fragment's view to onViewResumed once that view exists.
     */
    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            DPAdsImpl.this.delegate.onShown();
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // getView is null until the fragment has created its view, so the hook is skipped in
            // that case.
            View view = fragmentOf(DPAdsImpl.this).getView();
            if (view != null) {
                onViewResumed(view);
            }
        }
    };

    public DPAdsImpl(AdsContext adsContext, UUID uuid,
            UniAdsProto$AdsPage adsPage,
            UniAdsProto$AdsPlacement adsPlacement, boolean hostInActivity) {
        super(adsContext.getContext(), uuid, adsPage, adsPlacement);
        // The expiry comes from the duration the context configures for this provider and type,
        // for example a 1,800,000 ms duration gives an expiry 30 minutes after construction.
        this.expireTime = SystemClock.elapsedRealtime() + adsContext.getExpireDuration(getAdsProvider(), getAdsType());
        this.delegate = new AdTracker(this);
        this.hostInActivity = hostInActivity;
    }

    public static Fragment fragmentOf(DPAdsImpl that) {
        return that.fragment;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.CONTENT_EXPRESS;
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.DP;
    }

    @Override
    public final Fragment getAdsFragment() {
        if (loaded) {
            // The hosted variant returns the subclass fragment directly, while the other wraps the
            // created view in an AdFragments fragment, cached so repeated calls return the same
            // instance.
            if (hostInActivity) {
                return ensureFragment();
            } else {
                if (this.contentFragment == null) {
                    this.contentFragment = AdFragments.create(ensureView());
                }
                return contentFragment;
            }
        }
        return null;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public final View getAdsView() {
        // The reverse of getAdsFragment: in fragment mode no view is given. The hosted variant
        // needs onAttach to have created container, whose layout later receives the fragment.
        return loaded ? null : (hostInActivity ? container.hostLayout : ensureView());
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public void registerCallback(AdEventListener adEventListener) {
        // Once recycled, the listener cleared in onRecycle is not set again.
        if (!recycled)
            this.delegate.setListener(adEventListener);
    }

    @Override
    public long getLoadTime() {
        return loadTime;
    }

    @Override
    public void onAttach(AdRequestParams<? extends UniAds> adRequestParams) {
        loaded = adRequestParams.isFragment();
        // The host layout is only needed when the fragment has to be placed inside a plain view,
        // so fragment requests skip it.
        if (hostInActivity && !loaded) {
            container = new FragmentHost(getContext());
        }
    }

    @Override
    public void onRecycle() {
        delegate.setListener(null);
        // fragment exists only if ensureFragment ran, so removing the observer is guarded.
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(lifecycleObserver);
        }
        if (this.container != null) {
            container.release();
        }
    }

    /**
     * Hook for subclasses, called on each resume of the fragment with its root view; does nothing
     * by default.
     */
    public void onViewResumed(View view) {
    }

    public Fragment ensureFragment() {
        if (fragment == null) {
            fragment = createFragment();
            // createFragment may return null; then nothing is cached and the next call tries
            // again.
            if (fragment != null) {
                fragment.getLifecycle().addObserver(lifecycleObserver);
            }
        }
        return fragment;
    }

    public abstract Fragment createFragment();

    public View ensureView() {
        if (view == null) {
            view = createView();
        }
        return view;
    }

    public abstract View createView();

    /**
     * Container view that hosts the ads fragment while it is attached to a FragmentActivity.
     */
    public class FragmentHost implements View.OnAttachStateChangeListener {
        public LinearLayout hostLayout;
        public boolean attached;
        public FragmentManager fragmentManager;

        public FragmentHost(Context context) {
            this.hostLayout = new LinearLayout(context);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            );
            hostLayout.setLayoutParams(param);
            // The replace transaction in onViewAttachedToWindow targets this fixed id, so the
            // fragment lands inside this layout.
            hostLayout.setId(R.id.dp_container_id);
            hostLayout.addOnAttachStateChangeListener(this);
        }

        public void release() {
            hostLayout.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // The flag keeps repeated attach events from issuing a second replace; if no activity
            // is found nothing is added, yet attached stays true until the next detach.
            if (!attached) {
                attached = true;
                Activity activity = AdsUtils.findActivity(hostLayout);
                if (activity != null) {
                    if (activity instanceof FragmentActivity) {
                        fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                        // commitAllowingStateLoss lets the transaction run even after the activity
                        // has saved its state.
                        fragmentManager.beginTransaction()
                            .replace(R.id.dp_container_id, ensureFragment())
                            .commitAllowingStateLoss();
                    } else {
                        Log.e("UniAds", "Hosting activity " +
                            activity.getComponentName().getClassName() +
                            " is not FragmentActivity");
                    }
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (attached) {
                attached = false;
                // fragmentManager is only set when a FragmentActivity was found, so a failed
                // attach removes nothing; clearing it makes the next attach look it up again.
                if (fragmentManager != null) {
                    fragmentManager.beginTransaction()
                        .remove(ensureFragment())
                        .commitAllowingStateLoss();
                    fragmentManager = null;
                }
            }
        }
    }
}
