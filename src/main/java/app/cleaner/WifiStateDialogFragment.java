/*
 * Shows a wifi status card with the network name, a signal label and a displayed speed, plus a
 * native ad and buttons to close it or to open a speed-up screen. initView wires the two buttons,
 * creates mRandom, fills the wifi fields from WifiStateMonitor's shared instance, and loads the
 * ad. It then logs a show event and styles and shows or hides the title according to two policy
 * flags. The ad follows the same cycle as in the module dialog: load success keeps it in mAd only
 * while resumed, onResume attaches it again, and clearAdView recycles it, including in onDestroy.
 * updateWifiInfo needs mRandom to exist, so initView creates it first.
 */
package app.cleaner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import com.flashingandroid.server.ctslink.R;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.policy.PolicyManager;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment;
import com.zalsarix.server.ctselves.function.home.YYDSNetSpeedUpActivity;

import app.ads.core.AdEventListener;
import app.ads.core.AdInstance;
import app.ads.core.AdLoadCallback;
import app.ads.core.AdLoader;
import app.ads.core.AdManager;
import app.ads.core.AdReference;
import analytics.EventTracker;

import app.ads.config.NativeExpressIds;
import app.ads.config.PageAdManager;
import j.p.a.a.dialog.ContextViewModel;
import app.databinding.YydsMainDialogWifiStateBinding;
import app.wifi.WifiStateMonitor;

import java.math.BigDecimal;
import java.util.Random;

public final class WifiStateDialogFragment extends YYDSBaseFragment<ContextViewModel, YydsMainDialogWifiStateBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Ad currently attached to the container, or null; it is recycled and cleared only through
     * clearAdView.
     */
    public AdInstance mAd;
    /**
     * Created in initView; randomInt dereferences it, so calling randomInt before initView fails
     * with a NullPointerException.
     */
    public Random mRandom;

    /**
     * Each call reads the monitor afresh and draws a new random factor, so the shown speed can
     * differ between calls even on an unchanged link.
     */
    public final void updateWifiInfo() {
        TextView wifiName = ((YydsMainDialogWifiStateBinding) getBinding()).wifiLinkName;
        WifiStateMonitor.Companion monitor = WifiStateMonitor.Companion;
        WifiStateMonitor state = monitor.getInstance();
        wifiName.setText(state.getWifiName());
        WifiStateMonitor state2 = monitor.getInstance();
        int signalLevel = state2.getSignalLevel();
        // Signal levels 2, 3 and 4 each get their own fixed label. Any other level, including 0, 1
        // or anything above 4, gets the label in the innermost fallback branch.
        if (signalLevel != 2) {
            if (signalLevel != 3) {
                if (signalLevel != 4) {
                    TextView levelView = ((YydsMainDialogWifiStateBinding) getBinding()).signalLevel;
                    levelView.setText("\u5f31");
                } else {
                    TextView levelView = ((YydsMainDialogWifiStateBinding) getBinding()).signalLevel;
                    levelView.setText("\u5f3a");
                }
            } else {
                TextView levelView = ((YydsMainDialogWifiStateBinding) getBinding()).signalLevel;
                levelView.setText("\u8f83\u5f3a");
            }
        } else {
            TextView levelView = ((YydsMainDialogWifiStateBinding) getBinding()).signalLevel;
            levelView.setText("\u8f83\u5f31");
        }
        WifiStateMonitor state3 = monitor.getInstance();
        // Displayed speed: link speed scaled by a random factor, shown in MB/s from 1024 KB/s upwards
        float speed = (float) state3.getLinkSpeed() * randomInt(28, 36);
        // The BigDecimal mode 4 is ROUND_HALF_UP to one decimal. For example, a link speed of 72
        // with factor 30 gives 2160, which is at least 1024, so 2160 / 1024 = 2.109375 shows as
        // "2.1MB/s". A link speed of 20 with factor 30 gives 600 and shows as "600.0KB/s". A link
        // speed of 0 always shows "0.0KB/s".
        if (speed >= 1024.0F) {
            float floatValue = new BigDecimal(speed / 1024.0F).setScale(1, 4).floatValue();
            TextView netSpeed = ((YydsMainDialogWifiStateBinding) getBinding()).netSpeed;
            netSpeed.setText(String.valueOf(floatValue) + "MB/s");
        } else {
            float floatValue = new BigDecimal(speed).setScale(1, 4).floatValue();
            TextView netSpeed = ((YydsMainDialogWifiStateBinding) getBinding()).netSpeed;
            netSpeed.setText(String.valueOf(floatValue) + "KB/s");
        }
    }

    /**
     * Uses the fixed wifi boost unit and requests a height of -1, where the module dialog requests
     * 0. The 100dp margin is converted with the application context. It stops early for a dead
     * activity, a disabled unit or a missing loader.
     */
    public final void loadAd() {
        if (!SystemInfo.isActivityAlive(getActivity())) {
            return;
        }
        if (PageAdManager.INSTANCE.isAdEnabled(NativeExpressIds.INSTANCE.getWifiBoost())) {
            AdLoader<AdInstance> loader = AdManager.getInstance().getLoader(NativeExpressIds.INSTANCE.getWifiBoost());
            if (loader != null) {
                int screenWidth = SystemInfo.getScreenWidth(getContext());
                Context context = getContext();
                loader.setSize(screenWidth - SystemInfo.dpToPx(context == null ? null : context.getApplicationContext(), 100), -1);
                // The extension's b callback drops the current ad; getActivity returns this
                // fragment's activity, or null once detached.
                loader.putExtension(UniAdsExtensions.d, new UniAdsExtensions.b() {
                    @Override
                    public void b(String s) {
                        clearAdView();
                    }

                    @Override
                    public FragmentActivity getActivity() {
                        return WifiStateDialogFragment.this.getActivity();
                    }
                });
                loader.setCallback(new AdLoadCallback<AdInstance>() {
                    @Override
                    public void onLoadSuccess(AdReference<AdInstance> ads) {
                        // Recycles any ad already held before it is replaced, then keeps the new
                        // one only while the fragment is resumed.
                        clearAdView();
                        if (WifiStateDialogFragment.this.isResumed()) {
                            WifiStateDialogFragment.this.mAd = ads.get();
                            attachAd(WifiStateDialogFragment.this.mAd);
                        } else {
                            ads.release();
                        }
                    }

                    @Override
                    public void onLoadFailure() {}
                });
                loader.load();
            }
        }
    }

    /**
     * Returns a value in from..to with both ends included, because nextInt's bound is exclusive.
     * For example, (28, 36) gives nextInt(9) + 28, which is 28 to 36. The bound must be positive,
     * so to must be at least from.
     */
    public final int randomInt(int from, int to) {
        Random random = this.mRandom;
        return random.nextInt((to - from) + 1) + from;
    }

    /**
     * Returns false for a null or destroyed ad. Otherwise it registers the dismiss handler and
     * replaces the container's views with the ad view, so repeated resumes still leave only one
     * child.
     */
    public final boolean attachAd(AdInstance ad) {
        if (ad == null || ad.isDestroyed()) {
            return false;
        }
        ad.registerCallback(new AdEventListener() {
            @Override
            public void onAdDismiss(UniAds ads) {
                ads.recycle();
                clearAdView();
            }

            @Override
            public void onAdShow(UniAds ads) {
            }

            @Override
            public void onAdClick(UniAds ads) {
            }
        });
        ((YydsMainDialogWifiStateBinding) getBinding()).adContainer.removeAllViews();
        ((YydsMainDialogWifiStateBinding) getBinding()).adContainer.addView(ad.getAdsView());
        return true;
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override
    public void initView() {
        ((YydsMainDialogWifiStateBinding) getBinding()).wifiClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Finishes the activity without an exit animation, but only if it exists and is
                // alive.
                Activity activity = getActivity();
                if (activity != null) {
                    if (SystemInfo.isActivityAlive(activity)) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
            }
        });
        ((YydsMainDialogWifiStateBinding) getBinding()).btnOptimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the speed-up screen when an activity is available. Either way it then runs
                // the close button's listener, which finishes this activity.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    YYDSNetSpeedUpActivity.Companion companion = YYDSNetSpeedUpActivity.Companion;
                    YYDSNetSpeedUpActivity.Companion.startWithDefaults(companion, activity, 0, 2, null);
                }
                ((YydsMainDialogWifiStateBinding) getBinding()).wifiClose.callOnClick();
            }
        });
        // Must come before updateWifiInfo, which reads mRandom through randomInt.
        this.mRandom = new Random();
        updateWifiInfo();
        loadAd();
        EventTracker.onEvent("event_wifi_dialog_show");
        Context context = getContext();
        if (context != null) {
            // When "non_lockscreen_logo_show" is true, the title shows the app name in
            // half-transparent white with the logo, whose bounds are set so it is drawn. When it
            // is false, the title shows the wifi link string in white with no drawable.
            if (PolicyManager.get().getPreference("page_default").getBoolean("non_lockscreen_logo_show", false)) {
                Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.yyds_locker_logo_white);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                ((YydsMainDialogWifiStateBinding) getBinding()).wifiTitle.setText(R.string.yyds_app_name);
                ((YydsMainDialogWifiStateBinding) getBinding()).wifiTitle.setTextColor(Color.parseColor("#7FFFFFFF"));
                ((YydsMainDialogWifiStateBinding) getBinding()).wifiTitle.setCompoundDrawablesRelative(drawable, null, null, null);
            } else {
                ((YydsMainDialogWifiStateBinding) getBinding()).wifiTitle.setText(R.string.yyds_wifi_link);
                ((YydsMainDialogWifiStateBinding) getBinding()).wifiTitle
                        .setTextColor(context.getResources().getColor(R.color.white));
                ((YydsMainDialogWifiStateBinding) getBinding()).wifiTitle.setCompoundDrawablesRelative(null, null, null, null);
            }
        }
        // Visibility is decided separately by the "lockscreen_logo_show" flag. INVISIBLE keeps the
        // title's space in the layout, so the card does not shift.
        updateTitleVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows an ad kept from an earlier load; this is a no-op when mAd is null or destroyed.
        attachAd(this.mAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs the close event, then empties the container and recycles the ad.
        EventTracker.onEvent("event_wifi_dialog_close");
        clearAdView();
    }

    /**
     * Repeated calls find mAd null and only empty the container.
     */
    public final void clearAdView() {
        ((YydsMainDialogWifiStateBinding) getBinding()).adContainer.removeAllViews();
        AdInstance adInstance = this.mAd;
        if (adInstance != null) {
            AdInstance it = adInstance;
            it.recycle();
        }
        this.mAd = null;
    }

    public final void updateTitleVisibility() {
        // Reads the flag under "page_default", defaulting to false, which hides the title.
        if (PolicyManager.get().getPreference("page_default").getBoolean("lockscreen_logo_show", false)) {
            TextView wifiTitle = ((YydsMainDialogWifiStateBinding) getBinding()).wifiTitle;
            wifiTitle.setVisibility(View.VISIBLE);
        } else {
            TextView wifiTitle = ((YydsMainDialogWifiStateBinding) getBinding()).wifiTitle;
            wifiTitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.yyds_main_dialog_wifi_state;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores adPageName in the arguments under "extra_ad_page_name".
         */
        public final WifiStateDialogFragment newInstance(String adPageName) {
            WifiStateDialogFragment fragment = new WifiStateDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_ad_page_name", adPageName);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
