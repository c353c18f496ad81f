package com.flashingandroid.server.ctslink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.home.YYDSPolicyGuideAgreeActivity;
import com.zalsarix.server.ctselves.function.main.YYDSLaunchDelegateActivity;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.function.main.YYDSSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import com.sdk.net.HttpClient;
import standin.server.StandInServer;


/** The start chain as a user meets it: launcher, consent, splash, main. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void pointTheAppAtTheStandInServer() throws Exception {
        server.start();
        HttpClient.setServer(server.baseUrl());
    }

    @After
    public void stopServer() {
        HttpClient.setServer(null);
        server.stop();
    }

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
}
