/*
 * Entry screen that either routes to the policy screen or shows a splash ad before opening the
 * main activity. initView chooses the path. The ad callbacks all funnel into startMainDelayed, and
 * so does the fallback when no ad is available. startMainDelayed posts a main-thread task. If the
 * screen is resumed when the task runs, it opens main. Otherwise it sets goMainOnResume, so
 * onResume finishes the move once the screen is visible again.
 */
package com.zalsarix.server.ctselves.function.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zenralix.uniads.UniAds;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity;
import com.zalsarix.server.ctselves.function.home.YYDSPolicyGuideAgreeActivity;

import com.flashingandroid.server.ctslink.BuildConfig;
import j.p.a.a.dialog.ContextViewModel;
import app.databinding.YydsActivitySplashBinding;
import app.wifi.ui.WifiOptionDialog;
import app.util.PhonePermissionChecker;
import app.ads.config.PageAdManager;
import app.ads.core.AdEventListener;
import app.ads.core.AdInstance;
import app.ads.core.AdLoadCallback;
import app.ads.core.AdLoader;
import app.ads.core.AdManager;
import app.ads.core.AdReference;
import analytics.EventTracker;

public final class YYDSSplashActivity extends YYDSBaseActivity<ContextViewModel, YydsActivitySplashBinding> implements AdLoadCallback<AdInstance>, AdEventListener {
    public static final Companion companion = new Companion();
    public WifiOptionDialog adHolder;
    /**
     * When set, onResume clears the flag before calling goToMain, so a deferred move happens only
     * once.
     */
    public boolean goMainOnResume;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isResumed;
    /**
     * Stays zero on the policy path, because initView returns before assigning it. onDestroy
     * therefore logs a duration only after the ad path has started.
     */
    public long startTime;

    public static final class Companion {
        public Companion() {
        }

        public final void startFromSource(String goMainSource) {
            Intent intent = new Intent(App.companion.getApp(), YYDSSplashActivity.class);
            intent.putExtra("EXTRA_GOTO_MAIN", false);
            intent.putExtra("GOTO_MAIN_SOURCE", goMainSource);
            // The intent is started from the application context rather than an activity, and
            // Android requires NEW_TASK for that.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.companion.getApp().startActivity(intent);
        }
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override
    public int getBindLayout() {
        return com.flashingandroid.server.ctslink.R.layout.yyds_activity_splash;
    }

    @Override
    public void initView() {
        // The policy branch returns before startTime is set and before any ad is requested.
        if (shouldShowPolicy()) {
            Intent intent = new Intent(this, YYDSPolicyGuideAgreeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }
        EventTracker.logEvent("event_splash");
        this.startTime = System.currentTimeMillis();
        loadSplashAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isResumed = true;
        if (this.goMainOnResume) {
            this.goMainOnResume = false;
            goToMain();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    /**
     * With useSubtractGotTime, the wait fills up whatever is left of the 3000 ms minimum. For
     * example, a load failure after 1200 ms gives 3000 - 1200 = 1800 ms. A result after 4500 ms
     * gives -1500, which is clamped to 0. After an ad is dismissed, the caller passes false, so
     * the move to main is immediate.
     */
    public final void startMainDelayed(boolean useSubtractGotTime) {
        long delay;
        if (useSubtractGotTime) {
            // Keep the splash on screen for at least 3 seconds in total.
            delay = 3000 - Math.abs(System.currentTimeMillis() - this.startTime);
            if (delay < 0) {
                delay = 0;
            }
        } else {
            delay = 0;
        }
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // isResumed is read when the task runs, not when it was posted. A pause that
                // happens during the delay therefore defers the move to onResume.
                if (isResumed) {
                    goToMain();
                } else {
                    goMainOnResume = true;
                }
            }
        }, delay);
    }

    public final void loadSplashAd() {
        // When the splash ad is disabled or no loader exists, the code falls through to the
        // minimum-duration wait.
        if (PageAdManager.INSTANCE.isAdEnabled("splash_express")) {
            AdLoader<AdInstance> loader = AdManager.get().getLoader("splash_express");
            if (loader != null) {
                // The loader is attached only if it is not already attached. The callback is set
                // on every call so that results reach this instance.
                if (!loader.isAttached()) {
                    loader.attach(this);
                }
                loader.setCallback(this);
                loader.load(10000L);
                return;
            }
        }
        startMainDelayed(true);
    }

    @Override
    public void onLoadSuccess(AdReference<AdInstance> reference) {
        AdInstance adInstance;
        View view = null;
        if (!(reference == null || (adInstance = (AdInstance) reference.get()) == null)) {
            // Registering for ad events lets onAdDismiss move on to main.
            adInstance.registerCallback(this);
        }
        if (!(reference == null || (adInstance = (AdInstance) reference.get()) == null)) {
            view = adInstance.getAdsView();
        }
        // Once the ad view is shown, nothing is scheduled here. Moving on to main then depends on
        // onAdDismiss. When there is no view, the fallback is the same as a load failure.
        if (view != null) {
            ((YydsActivitySplashBinding) getBinding()).adContainer.removeAllViews();
            ((YydsActivitySplashBinding) getBinding()).adContainer.addView(view, new ViewGroup.LayoutParams(-1, -1));
            return;
        }
        startMainDelayed(true);
    }

    @Override
    public void onAdShow(UniAds uniAds) {
    }

    @Override
    public void onAdClick(UniAds uniAds) {
    }

    @Override
    public void onAdDismiss(UniAds uniAds) {
        // The ad is recycled before leaving. The delay is 0 because the ad has already used up the
        // splash time.
        if (uniAds != null) {
            uniAds.recycle();
        }
        startMainDelayed(false);
    }

    @Override
    public void onLoadFailure() {
        startMainDelayed(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.startTime != 0) {
            // The logged value is the number of milliseconds since initView started the ad path.
            EventTracker.logEventWithParam("event_splash_exit", "continued_time", String.valueOf(Math.abs(System.currentTimeMillis() - this.startTime)));
        }
        WifiOptionDialog adHolder = this.adHolder;
        if (adHolder != null) {
            adHolder.dismiss();
        }
        this.adHolder = null;
    }

    public final boolean shouldShowPolicy() {
        // The policy screen is shown only when the permission checker still needs a check and the
        // PREPOSITION_POLICY build flag is true.
        return PhonePermissionChecker.INSTANCE.needsCheck(this) && BuildConfig.PREPOSITION_POLICY.booleanValue();
    }

    public final void goToMain() {
        Intent intent = new Intent(this, YYDSMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finish removes the splash so Back from main does not return to it.
        finish();
    }
}
