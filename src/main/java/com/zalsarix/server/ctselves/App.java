package com.zalsarix.server.ctselves;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import analytics.EventTracker;
import app.ads.config.EventReporter2;
import com.zalsarix.server.ctselves.function.outside.YYDSNewsDataApiManager;
import com.zalsarix.server.ctselves.function.weather.WeatherApiHelper;
import app.ads.core.AdManager;
import app.util.Logger;
import com.torsavio.library.common.utils.ProcessObservable;
import com.torsavio.library.common.utils.State;
import com.zalsarix.server.ctselves.function.ads.HotStartAdManager;
import com.zalsarix.server.ctselves.utils.receiver.AliveReportReceiver;
import com.zalsarix.server.ctselves.function.locker.ScreenOffReceiver;
import app.wifi.WifiStateMonitor;
import app.wifi.WifiProtectLauncher;
import app.rentevik.PackageReceiver;
import app.outside.power.PowerStateReceiver;
import app.wifi.scan.network.AppUsageCounter;
import com.zalsarix.server.ctselves.function.camera.MacVendorHelper;

/**
 * The application class that the manifest names. It is also the static holder of the
 * application context, under the spellings the callers use (companion/Companion, instance,
 * context, appContext).
 */
public class App extends Application {

    /** SharedPreferences file of the app's own start-up state. */
    public static final String PREFS_NAME = "app_state";
    /** The privacy-consent flag: true once the user has agreed to the policy. */
    public static final String KEY_POLICY_AGREED = "policy_agreed";
    /** The review ("verified") mode flag. */
    public static final String KEY_VERIFIED = "is_verified";

    /** Release channel of this build. */
    public static final String channel = "official";

    public static App instance;
    public static Context context;
    public static Context appContext;

    public static final AppCompanion companion = new AppCompanion();
    public static final AppCompanion Companion = companion;

    private boolean componentsInitialized;
    private boolean sdkInitialized;
    private boolean crashHandlerInstalled;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = this;
        Logger.log("App onCreate, policy agreed: " + isPolicyAgreed());
        AppUsageCounter.recordStart(this);
        MacVendorHelper.INSTANCE.loadMacData();
        // Work that needs the user's consent waits until the policy has been agreed to; after
        // that it runs at every start.
        if (isPolicyAgreed()) {
            initComponents();
            initSdk();
        }
    }

    public static App getInstance() {
        return instance;
    }

    public static App instance() {
        return instance;
    }

    public static App getApp() {
        return instance;
    }

    /** The application context (instance form, for callers holding the App). */
    public Context getContext() {
        return this;
    }

    /** Whether the app runs in review ("verified") mode; false unless stored otherwise. */
    public static boolean isVerified() {
        return prefs().getBoolean(KEY_VERIFIED, false);
    }

    /** Whether the user has agreed to the privacy policy. */
    public static boolean isPolicyAgreed() {
        return prefs().getBoolean(KEY_POLICY_AGREED, false);
    }

    /** Records the user's consent to the privacy policy. */
    public static void setPolicyAgreed(boolean agreed) {
        prefs().edit().putBoolean(KEY_POLICY_AGREED, agreed).apply();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Sets up the app's own components once the policy has been agreed to. Runs once. */
    public void initComponents() {
        if (componentsInitialized) {
            return;
        }
        componentsInitialized = true;
        Logger.log("App initComponents");
        // Out-of-app pop-ups: app installed / removed, Wi-Fi connected, charger plugged in or out;
        // the lock-screen page on screen-off; the one-time alive report ten minutes after the
        // first start.
        PackageReceiver.Companion.getInstance().register(this);
        WifiStateMonitor.Companion.setCallback(new WifiProtectLauncher());
        WifiStateMonitor.Companion.getInstance();
        PowerStateReceiver.register(this);
        ScreenOffReceiver.register(this);
        AliveReportReceiver.Companion.scheduleAliveAlarm(this, 10 * 60 * 1000L);
        // The floating news and weather pop-ups first show what is loaded here.
        YYDSNewsDataApiManager.preloadNewsData();
        WeatherApiHelper.preloadWeatherData();
        // Hot start: the splash (with its ad) again when the app returns after 30 s in the background.
        ProcessObservable observable = ProcessObservable.Companion.getInstance();
        registerActivityLifecycleCallbacks(observable.getLifecycleCallbacks());
        observable.getState().observeForever(info -> {
            if (info.getState() == State.BACKGROUND) {
                HotStartAdManager.Companion.getInstance().recordBackgroundTime();
            } else if (info.getState() == State.FOREGROUND) {
                HotStartAdManager.Companion.getInstance().onEnterForeground(info.getActivities());
            }
        });
    }

    /** Starts the SDKs that need the user's consent. Runs once. */
    public void initSdk() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        Logger.log("App initSdk");
        EventTracker.init();
        // The ads report their own events (an ad shown) through EventReporter2 to the tracker.
        AdManager.getInstance().setEventListener(new EventReporter2());
        AdManager.getInstance().init();
        initBugly();
    }

    /** Crash reporting: uncaught exceptions are logged before the default handler runs. */
    public void initBugly() {
        if (crashHandlerInstalled) {
            return;
        }
        crashHandlerInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Logger.log("crash", "uncaught in " + thread.getName() + ": " + throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    /** The Java form of the static accessors (App.companion.getApp()). */
    public static final class AppCompanion {
        AppCompanion() {
        }

        public App getApp() {
            return instance;
        }

        public App getInstance() {
            return instance;
        }

        public Context getContext() {
            return context;
        }

        public boolean isVerified() {
            return App.isVerified();
        }
    }
}
