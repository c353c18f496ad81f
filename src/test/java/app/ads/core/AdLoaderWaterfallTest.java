package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.nano.PolicyProto;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsConfiguration;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$BaseAdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$SplashParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ads.holder.AdRequestParams;
import app.ads.config.CallbackAdLoader;
import app.ads.config.PageAdManager;
import app.ads.core.provider.AdsContext;
import app.ads.core.provider.AdsProviderBase;

/**
 * A page's loader follows its policy and configuration: a disabled page or one without a
 * registered provider ends in the failure callback; otherwise the placements are tried in
 * priority order and the first ad reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderWaterfallTest {
    private final List<String> events = new ArrayList<>();

    private final List<AdsProviderBase> appProviders = new ArrayList<>();

    @Before
    public void setUp() {
        for (UniAds.AdsProvider type : UniAds.AdsProvider.values()) {
            if (AdManager.getInstance().getProvider(type) != null) {
                appProviders.add(AdManager.getInstance().getProvider(type));
            }
        }
        PolicyManager.init(RuntimeEnvironment.getApplication());
        UniAdsProto$AdsConfiguration configuration = new UniAdsProto$AdsConfiguration();
        configuration.version = 7;
        configuration.pages = new UniAdsProto$AdsPage[]{
                page("page_waterfall", placement(0, "tt_low", 1), placement(8, "mtg_high", 10)),
                page("page_unserved", placement(3, "mobrain", 5)),
                page("page_disabled", placement(0, "tt", 5)),
        };
        AdManager.getInstance().applyConfiguration(MessageNano.toByteArray(configuration));
        enable("page_waterfall", true);
        enable("page_unserved", true);
        enable("page_disabled", false);
    }

    /** The ad manager outlives the test: the app's own providers and configuration go back. */
    @After
    public void restoreTheAppsProviders() {
        PageAdManager.INSTANCE.applyAdConfiguration();
        for (AdsProviderBase provider : appProviders) {
            AdManager.getInstance().registerProvider(provider);
        }
    }

    @Test
    public void disabledPageLoadsNothingAndFails() {
        AdLoader<AdLifecycle> loader = AdManager.getInstance().getLoader("page_disabled");
        loader.setCallback(recorder());
        loader.load();
        assertEquals(List.of("failure"), events);
        assertFalse(AdManager.getInstance().isPageEnabled("page_disabled"));
    }

    @Test
    public void pageWithoutRegisteredProviderFails() {
        AdLoader<AdLifecycle> loader = AdManager.getInstance().getLoader("page_unserved");
        assertSame(loader, AdManager.getInstance().getLoader("page_unserved"));
        loader.setCallback(recorder());
        loader.load(1000L);
        assertEquals(List.of("failure"), events);
    }

    @Test
    public void placementsAreTriedByPriorityUntilOneLoads() {
        AdsContext context = AdManager.getInstance().getAdsContext();
        assertNotNull(context);
        assertEquals(7, context.getConfigVersion());
        FakeProvider mtg = new FakeProvider(context, UniAds.AdsProvider.MTG, false);
        FakeProvider tt = new FakeProvider(context, UniAds.AdsProvider.TT, true);
        AdManager.getInstance().registerProvider(mtg);
        AdManager.getInstance().registerProvider(tt);

        AdLoader<AdLifecycle> loader = new CallbackAdLoader<>(AdManager.getInstance().getLoader("page_waterfall"), true);
        loader.setCallback(recorder());
        loader.load();

        assertEquals(List.of("mtg_high", "tt_low"), FakeProvider.requests);
        assertEquals(List.of("success:tt_low"), events);
        FakeProvider.requests.clear();
    }

    @Test
    public void policyResponseSurvivesTheWire() throws Exception {
        PolicyProto.PolicyItem item = new PolicyProto.PolicyItem();
        item.key = "key_enable";
        item.page = "splash_express";
        item.valueType = 11;
        item.setBoolValue(true);
        PolicyProto.PolicyItem interval = new PolicyProto.PolicyItem();
        PolicyProto.TimeInterval value = new PolicyProto.TimeInterval();
        value.interval = 60000L;
        value.offset = 1000L;
        interval.setTimeIntervalValue(value);
        PolicyProto.PolicyResponse response = new PolicyProto.PolicyResponse();
        response.version = -1L;
        response.policyItem = new PolicyProto.PolicyItem[]{item, interval};

        PolicyProto.PolicyResponse read = MessageNano.mergeFrom(new PolicyProto.PolicyResponse(), MessageNano.toByteArray(response));
        assertEquals(-1L, read.version);
        assertEquals(2, read.policyItem.length);
        assertEquals("key_enable", read.policyItem[0].key);
        assertEquals("splash_express", read.policyItem[0].page);
        assertEquals(11, read.policyItem[0].valueType);
        assertTrue(MessageNano.messageNanoEquals(response, read));
    }

    /** The caller checks the show interval (and may stamp it before the load); the loader does not. */
    @Test
    public void intervalStampDisablesTheCallerNotTheLoader() {
        assertTrue(PageAdManager.INSTANCE.isAdEnabled("page_waterfall"));
        PolicyManager.get().getPreference("page_waterfall").edit()
                .putLong("key_interval.interval", 60_000L)
                .updateTimeIntervalTimeStamp("key_interval").commit();
        assertFalse(PageAdManager.INSTANCE.isAdEnabled("page_waterfall"));
        assertTrue(AdManager.getInstance().isPageEnabled("page_waterfall"));
        assertNull(PolicyManager.get().getPreference("page_unserved").getTimeInterval("key_interval"));
        PolicyManager.get().getPreference("page_waterfall").edit().clear().putBoolean("key_enable", true).commit();
    }

    private AdLoadCallback<AdLifecycle> recorder() {
        return new AdLoadCallback<AdLifecycle>() {
            @Override
            public void onLoadSuccess(AdReference<AdLifecycle> reference) {
                events.add("success:" + ((FakeAd) reference.get()).placementId);
            }

            @Override
            public void onLoadFailure() {
                events.add("failure");
            }
        };
    }

    private static void enable(String page, boolean enabled) {
        PolicyManager.get().getPreference(page).edit().putBoolean("key_enable", enabled).commit();
    }

    private static UniAdsProto$AdsPage page(String name, UniAdsProto$AdsPlacement... placements) {
        UniAdsProto$AdsPage page = new UniAdsProto$AdsPage();
        page.name = name;
        page.placements = placements;
        return page;
    }

    private static UniAdsProto$AdsPlacement placement(int provider, String id, int priority) {
        UniAdsProto$AdsPlacement placement = new UniAdsProto$AdsPlacement();
        placement.base = new UniAdsProto$BaseAdsPlacement();
        placement.base.provider = provider;
        placement.base.placementId = id;
        placement.base.priority = priority;
        placement.setSplash(new UniAdsProto$SplashParams());
        return placement;
    }

    private static final class FakeProvider extends AdsProviderBase {
        static final List<String> requests = new ArrayList<>();
        private final UniAds.AdsProvider provider;
        private final boolean fills;

        FakeProvider(AdsContext context, UniAds.AdsProvider provider, boolean fills) {
            super(context);
            this.provider = provider;
            this.fills = fills;
        }

        @Override
        public UniAds.AdsProvider getProvider() {
            return provider;
        }

        @Override
        public String getSdkName(Context context) {
            return provider.name();
        }

        @Override
        public boolean supports(UniAds ads) {
            return ads.getAdsProvider() == provider;
        }

        @Override
        public boolean isSdkActivity(Activity activity, UniAds ads) {
            return false;
        }

        @Override
        public boolean isSdkIntent(Intent intent, UniAds ads) {
            return false;
        }

        @Override
        public boolean loadAd(UniAds.AdsType type, AdRequestParams params, UniAdsProto$AdsPlacement placement, int index, WaterfallAdsLoader.Callback callback) {
            requests.add(placement.base.placementId);
            assertEquals(UniAds.AdsType.SPLASH, type);
            if (fills) {
                callback.c(index, new FakeAd(provider, placement.base.placementId));
            } else {
                callback.b(index, UniAdsErrorCode.NOFILL, null);
            }
            return true;
        }

        @Override
        public void refreshConfig() {
        }
    }

    private static final class FakeAd implements AdLifecycle {
        final UniAds.AdsProvider provider;
        final String placementId;
        final UUID uuid = UUID.randomUUID();

        FakeAd(UniAds.AdsProvider provider, String placementId) {
            this.provider = provider;
            this.placementId = placementId;
        }

        @Override
        public void show(Activity activity) {
        }

        @Override
        public AdsType getAdsType() {
            return AdsType.SPLASH;
        }

        @Override
        public AdsProvider getAdsProvider() {
            return provider;
        }

        @Override
        public UUID getUuid() {
            return uuid;
        }

        @Override
        public boolean isExpired() {
            return false;
        }

        @Override
        public void registerCallback(AdEventListener listener) {
        }

        @Override
        public void recycle() {
        }
    }
}
