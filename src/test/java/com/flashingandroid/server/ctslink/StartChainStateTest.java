package com.flashingandroid.server.ctslink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.torsavio.library.common.utils.Preferences;
import com.zalsarix.server.ctselves.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import analytics.EventParams;
import analytics.EventTracker;
import app.util.PhonePermissionChecker;

/** The app's start state: the application holder, the consent flag and the event tracker. */
@RunWith(RobolectricTestRunner.class)
public class StartChainStateTest {

    @Test
    public void appHoldsItselfAndConsentGatesThePolicyScreens() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertSame(app, App.companion.getApp());
        assertSame(app, App.context);
        assertFalse(App.isVerified());
        // First start: consent screen and policy dialog are both pending.
        assertFalse(App.isPolicyAgreed());
        assertTrue(PhonePermissionChecker.needsCheck(app));
        assertTrue(BuildConfig.PREPOSITION_POLICY && PhonePermissionChecker.needsCheck(app));
        // Agreeing on the consent screen settles both.
        PhonePermissionChecker.markChecked();
        assertTrue(App.isPolicyAgreed());
        assertFalse(PhonePermissionChecker.needsCheck(app));
        assertFalse(PhonePermissionChecker.shouldShowPolicy(null));
    }

    @Test
    public void eventsAreHeldUntilStartThenHandedToListeners() throws Exception {
        // The tracker's state is static and outlives other tests' applications: a fresh process's.
        Field pending = EventTracker.class.getDeclaredField("pending");
        pending.setAccessible(true);
        ((List<?>) pending.get(null)).clear();
        Field started = EventTracker.class.getDeclaredField("started");
        started.setAccessible(true);
        started.setBoolean(null, false);
        List<String> seen = new ArrayList<>();
        List<Map<String, Object>> values = new ArrayList<>();
        EventTracker.addListener((key, map) -> {
            seen.add(key);
            values.add(map);
        });
        EventTracker.logEvent("policy_dialog_show");
        EventTracker.report("event_finish_page_show", new EventParams().put("location", "home").build());
        assertTrue(seen.isEmpty());
        EventTracker.start();
        assertEquals(2, seen.size());
        assertEquals("policy_dialog_show", seen.get(0));
        assertEquals("home", values.get(1).get("location"));
        assertEquals("official", values.get(1).get("channel"));
        EventTracker.track("event_security_check_click");
        assertEquals("event_security_check_click", seen.get(2));
    }

    @Test
    public void preferencesReadNumbersWhateverTheyWerePutAs() {
        Preferences.Store store = Preferences.Companion;
        store.put("pre_anti_virus_count", 3);
        assertEquals(3L, Preferences.instance.getLong("pre_anti_virus_count", 0L));
        assertEquals(3L, store.get("pre_anti_virus_count", 0L));
        Preferences.putBoolean("first_perm_requested", false);
        assertFalse(Preferences.INSTANCE.getBoolean("first_perm_requested", true));
    }
}
