package com.flashingandroid.server.ctslink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.function.home.YYDSHomeFragment;
import com.zalsarix.server.ctselves.function.main.YYDSExitActivity;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.function.toolbox.YYDSToolBoxFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import app.tools.LocalServerRule;
import app.ui.newstab.NewsTabFragment;


/** The main screen after consent: its tabs, the two-press exit and the verified mode. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final LocalServerRule localServer = new LocalServerRule();

    @Before
    public void agreedUser() {
        App.setPolicyAgreed(true);
    }

    private static YYDSMainActivity startMain() {
        YYDSMainActivity main = Robolectric.buildActivity(YYDSMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The visible fragment of that type on the main screen, or null. */
    private static <T extends Fragment> T shown(YYDSMainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void toolboxTabShowsTheToolboxAndBackTwiceOpensTheExitPage() {
        YYDSMainActivity main = startMain();
        BottomNavigationView bar = main.findViewById(R.id.ll_bottom_bar);
        assertEquals(R.id.wifi, bar.getSelectedItemId());
        bar.setSelectedItemId(R.id.tool_cabinet);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(main, YYDSToolBoxFragment.class));

        shadowOf(main).clearNextStartedActivities();
        main.onBackPressed();
        Intent afterOne = shadowOf(main).getNextStartedActivity();
        assertTrue(afterOne == null || !YYDSExitActivity.class.getName().equals(afterOne.getComponent().getClassName()));
        main.onBackPressed();
        Intent afterTwo = shadowOf(main).getNextStartedActivity();
        assertEquals(YYDSExitActivity.class.getName(), afterTwo.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** The tab-switch ad has a show interval: the first switch to the toolbox shows it. */
    @Test
    public void toolboxTabShowsTheSwitchTabAdOfAPageWithAnInterval() {
        new SwitchTabAdScene().run();
        YYDSMainActivity main = startMain();
        View content = main.findViewById(android.R.id.content);
        assertNull(content.findViewWithTag("ad_fullscreen"));
        main.<BottomNavigationView>findViewById(R.id.ll_bottom_bar).setSelectedItemId(R.id.tool_cabinet);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(content.findViewWithTag("ad_fullscreen"));
    }

    @Test
    public void newsTabHostsTheContentWidgetOfItsAdPage() {
        new LaterLaunchScene().run();
        YYDSMainActivity main = startMain();
        main.<BottomNavigationView>findViewById(R.id.ll_bottom_bar).setSelectedItemId(R.id.discover_gray);
        shadowOf(Looper.getMainLooper()).idle();
        NewsTabFragment news = shown(main, NewsTabFragment.class);
        assertNotNull(news);
        assertTrue(news.childFragment.isAdded());
        View root = news.requireView().findViewById(R.id.root_layout);
        assertNotNull(root.findViewWithTag("dp_news_widget"));
    }

    @Test
    public void verifiedModeHidesTheNewsTab() {
        assertTrue(startMain().<BottomNavigationView>findViewById(R.id.ll_bottom_bar).getMenu().findItem(R.id.discover_gray).isVisible());
        RuntimeEnvironment.getApplication().getSharedPreferences(App.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(App.KEY_VERIFIED, true).commit();
        assertFalse(startMain().<BottomNavigationView>findViewById(R.id.ll_bottom_bar).getMenu().findItem(R.id.discover_gray).isVisible());
    }

    @Test
    public void recreatedMainScreenHoldsOneHomeFragment() {
        ActivityController<YYDSMainActivity> controller = Robolectric.buildActivity(YYDSMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        int homes = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof YYDSHomeFragment) {
                homes++;
            }
        }
        assertEquals("home fragments", 1, homes);
    }
}
