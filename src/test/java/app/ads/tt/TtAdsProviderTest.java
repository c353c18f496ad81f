package app.ads.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zenralix.policy.PolicyManager;
import com.zenralix.uniads.UniAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads.config.PageAdManager;
import app.ads.core.AdEventListener;
import app.ads.core.AdInstance;
import app.ads.core.AdLifecycle;
import app.ads.core.AdLoadCallback;
import app.ads.core.AdLoader;
import app.ads.core.AdManager;
import app.ads.core.AdReference;
import j.p.a.a.core.DeviceIdPolicy;
import standin.ads.StandInAds;

/**
 * The app's default policy and ads configuration reach the TT provider that AdManager.init
 * registers: an enabled page (the main screen's stay-on-home ad, the splash) loads a TT ad through
 * the SDK's callback, which is shown and closed;
 * a page the policy leaves disabled, or an SDK load error, ends in the loader's failure.
 */
@RunWith(RobolectricTestRunner.class)
public class TtAdsProviderTest {
    private final List<String> events = new ArrayList<>();
    private final List<AdReference<AdLifecycle>> loaded = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        PolicyManager.init(RuntimeEnvironment.getApplication());
        // The user allowed the phone permission: the strict (empty) ads configuration is left.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        DeviceIdPolicy.INSTANCE.resetStrictPreferences();
        PageAdManager.INSTANCE.applyAdConfiguration();
        AdManager.getInstance().init();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandInAds.setFailLoads(false);
    }

    @Test
    public void standalonePageLoadsShowsAndCloses() {
        assertTrue(AdManager.getInstance().getProvider(UniAds.AdsProvider.TT) instanceof TtAdsProvider);
        assertTrue(PageAdManager.INSTANCE.isAdEnabled("stay_home_standalone"));

        load("stay_home_standalone");
        assertEquals(List.of("success"), events);
        AdLifecycle ad = loaded.get(0).get();
        assertEquals(UniAds.AdsType.FULLSCREEN_VIDEO, ad.getAdsType());
        ad.registerCallback(recorder());

        ad.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View shown = content.findViewWithTag("ad_fullscreen");
        assertNotNull(shown);
        shown.findViewWithTag("ad_close").performClick();

        assertEquals(List.of("success", "show", "dismiss"), events);
        assertNull(content.findViewWithTag("ad_fullscreen"));
    }

    @Test
    public void splashViewIsShownWhenPlacedAndSkippedByItsClose() {
        AdLoader<AdInstance> loader = AdManager.getInstance().getLoader("splash_express");
        List<AdInstance> splash = new ArrayList<>();
        loader.attach(activity);
        loader.setCallback(new AdLoadCallback<AdInstance>() {
            @Override
            public void onLoadSuccess(AdReference<AdInstance> reference) {
                splash.add(reference.get());
            }

            @Override
            public void onLoadFailure() {
                events.add("failure");
            }
        });
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(UniAds.AdsType.SPLASH, splash.get(0).getAdsType());
        splash.get(0).registerCallback(recorder());
        View view = splash.get(0).getAdsView();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        view.findViewWithTag("ad_close").performClick();
        assertEquals(List.of("show", "dismiss"), events);
    }

    @Test
    public void disabledPageAndSdkErrorEndInFailure() {
        load("app_exit_standalone");
        assertEquals(List.of("failure"), events);

        StandInAds.setFailLoads(true);
        load("switch_tab_standalone");
        assertEquals(List.of("failure", "failure"), events);
    }

    private AdEventListener recorder() {
        return new AdEventListener() {
            @Override
            public void onAdShow(UniAds ads) {
                events.add("show");
            }

            @Override
            public void onAdClick(UniAds ads) {
                events.add("click");
            }

            @Override
            public void onAdDismiss(UniAds ads) {
                events.add("dismiss");
            }
        };
    }

    private void load(String page) {
        AdLoader<AdLifecycle> loader = AdManager.getInstance().getLoader(page);
        loader.attach(activity);
        loader.setCallback(new AdLoadCallback<AdLifecycle>() {
            @Override
            public void onLoadSuccess(AdReference<AdLifecycle> reference) {
                loaded.add(reference);
                events.add("success");
            }

            @Override
            public void onLoadFailure() {
                events.add("failure");
            }
        });
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
