package com.flashingandroid.server.ctslink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.torsavio.library.common.utils.ProcessObservable;
import com.zalsarix.server.ctselves.function.ads.HotStartAdManager;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.home.YYDSPolicyGuideAgreeActivity;
import com.zalsarix.server.ctselves.function.main.YYDSLaunchDelegateActivity;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.function.main.YYDSSplashActivity;
import com.zalsarix.server.ctselves.function.permission.YYDSPermissionsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import standin.ads.StandInAds;
import app.tools.LocalServerRule;


/** The start chain as a user meets it: launcher, consent, splash, main, and the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Rule
    public final LocalServerRule localServer = new LocalServerRule();

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started from " + activity.getClass().getSimpleName(), intent);
        return intent;
    }

    @Test
    public void firstLaunchAsksConsentThenSplashLeadsToMain() {
        Activity launcher = Robolectric.buildActivity(YYDSLaunchDelegateActivity.class).setup().get();
        Intent toSplash = next(launcher);
        assertEquals(YYDSSplashActivity.class.getName(), toSplash.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(YYDSSplashActivity.class, toSplash).setup().get();
        Intent toConsent = next(splash);
        assertEquals(YYDSPolicyGuideAgreeActivity.class.getName(), toConsent.getComponent().getClassName());

        YYDSPolicyGuideAgreeActivity consent = Robolectric.buildActivity(YYDSPolicyGuideAgreeActivity.class, toConsent).setup().get();
        consent.findViewById(com.flashingandroid.server.ctslink.R.id.agree_button).performClick();
        assertTrue(App.isPolicyAgreed());
        Intent back = next(consent);
        assertEquals(YYDSSplashActivity.class.getName(), back.getComponent().getClassName());

        Activity splashAgain = Robolectric.buildActivity(YYDSSplashActivity.class, back).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Intent toMain = next(splashAgain);
        assertEquals(YYDSMainActivity.class.getName(), toMain.getComponent().getClassName());
        Robolectric.buildActivity(YYDSMainActivity.class, toMain).setup();
    }

    @Test
    public void permissionScreenReportsGrantedAndDenied() {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), YYDSPermissionsActivity.class)
                .putExtra("com.apowersoft.extra.permission", location)
                .putExtra("com.apowersoft.extra.start_type", true);

        YYDSPermissionsActivity denied = Robolectric.buildActivity(YYDSPermissionsActivity.class, ask).setup().get();
        denied.onRequestPermissionsResult(0, location, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());
        assertEquals(1, shadowOf(denied).getResultCode());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        YYDSPermissionsActivity granted = Robolectric.buildActivity(YYDSPermissionsActivity.class, ask).setup().get();
        assertTrue(granted.isFinishing());
        assertEquals(0, shadowOf(granted).getResultCode());
    }

    @Test
    public void splashStaysAtLeastThreeSecondsWhenItsAdFails() {
        App.setPolicyAgreed(true);
        StandInAds.setFailLoads(true);
        try {
            Activity splash = Robolectric.buildActivity(YYDSSplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(YYDSMainActivity.class.getName(), next(splash).getComponent().getClassName());
        } finally {
            StandInAds.setFailLoads(false);
        }
    }

    @Test
    public void splashShowsItsAdAndGoesToMainWhenTheAdCloses() {
        new LaterLaunchScene().run();
        Activity splash = Robolectric.buildActivity(YYDSSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View ad = splash.findViewById(R.id.adContainer).findViewWithTag("ad_close");
        assertNotNull("the splash shows no ad", ad);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(YYDSMainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void returningAfterMoreThanThirtySecondsInTheBackgroundShowsTheSplashAgain() throws Exception {
        // The process-wide activity list outlives each test's application: start it empty.
        Field started = ProcessObservable.class.getDeclaredField("activities");
        started.setAccessible(true);
        ((List<?>) started.get(ProcessObservable.Companion.getInstance())).clear();
        new LaterLaunchScene().run();
        ActivityController<YYDSMainActivity> main = Robolectric.buildActivity(YYDSMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("back within 30 s", startedSplash());

        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Field stamp = HotStartAdManager.class.getDeclaredField("backgroundTimeMillis");
        stamp.setAccessible(true);
        stamp.setLong(HotStartAdManager.Companion.getInstance(), System.currentTimeMillis() - 31_000);
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent splash = startedSplash();
        assertNotNull(splash);
        assertEquals(YYDSMainActivity.class.getName() + ";", splash.getStringExtra("GOTO_MAIN_SOURCE"));
    }

    private static Intent startedSplash() {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (YYDSSplashActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
