package com.zalsarix.server.ctselves.function.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.flashingandroid.server.ctslink.LaterLaunchScene;
import com.flashingandroid.server.ctslink.R;
import com.google.protobuf.nano.MessageNano;
import com.torsavio.library.common.utils.Preferences;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter;
import com.zalsarix.server.ctselves.function.home.AccResultProvider;
import com.zalsarix.server.ctselves.function.home.YYDSNetSpeedUpActivity;
import com.zalsarix.server.ctselves.function.home.YYDSWifiScoreActivity;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.function.safety.KSafeOptSafeAdapter;
import com.zalsarix.server.ctselves.function.safety.KSafetyOptViewModel;
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity;
import com.zalsarix.server.ctselves.function.signal.YYDSSignalEnhancementActivity;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;
import com.zenralix.policy.PolicyManager;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsConfiguration;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.config.AdsConfigBuilder;
import app.ads.config.OutsidePagesKt;
import app.ads.config.PageAdManager;
import app.ads.config.StandalonePagesKt;
import app.ads.core.AdManager;
import app.result.bean.ResultItemBean;
import app.safe.bean.SafeOptBean;
import app.wifi.password.WifiGradeStore;
import app.wifi.ui.EvalScoreManager;
import app.wifi.ui.NetAccelerateManager;
import app.tools.LocalServerRule;

/**
 * J3 network score, J4 acceleration, J6 security check, J8 signal boost and the J16 result page,
 * each from the Home screen that opens it on a connected network; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    private static final long MINUTE = 60_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final LocalServerRule localServer = new LocalServerRule();

    /** Main on the scene's device; the acceleration the connected state starts is left aside unless asked for. */
    private YYDSMainActivity home(Runnable scene) {
        scene.run();
        YYDSMainActivity main = Robolectric.buildActivity(YYDSMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private void drain() {
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
    }

    /** The next activity started, after fakeMs of app time (and background coroutines' real time). */
    private Intent started(String expected, long fakeMs) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(fakeMs));
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int i = 0; next == null && i < 300; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("nothing started, expected " + expected, next);
        assertEquals(expected, next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String title(Activity resultPage) {
        return ((TextView) resultPage.findViewById(R.id.title_bar).findViewById(R.id.tv_title)).getText().toString();
    }

    private static int number(String text) {
        return Integer.parseInt(text.replaceAll("\\D+", " ").trim().split(" ")[0]);
    }

    @Test
    public void networkScoreOpensTheScoreScreenOnAColdStartAndTheResultAfterwards() throws Exception {
        YYDSMainActivity main = home(new NetworkScoreScene());
        drain();
        int shown = EvalScoreManager.score;
        main.findViewById(R.id.score_layout).performClick();
        Intent scoring = started(YYDSWifiScoreActivity.class.getName(), 0);
        assertEquals("Home", ((YYDSWifiInfoBean) scoring.getParcelableExtra("wifi")).getName());
        int score = EvalScoreManager.score;
        assertTrue(score > shown || score == 100);

        YYDSWifiScoreActivity screen = open(YYDSWifiScoreActivity.class, scoring);
        assertEquals("已连接：Home", text(screen, R.id.tv_connected_wifi));
        YYDSOptResultActivity result = open(YYDSOptResultActivity.class, started(YYDSOptResultActivity.class.getName(), 5_100));
        assertTrue(screen.isFinishing());
        assertEquals("网络评分", title(result));
        assertEquals("当前网络评分" + score + "分", text(result, R.id.tv_content));

        main.findViewById(R.id.score_layout).performClick();
        YYDSOptResultActivity repeat = open(YYDSOptResultActivity.class, started(YYDSOptResultActivity.class.getName(), 0));
        assertEquals("当前网络" + score + "分,网络状况良好", text(repeat, R.id.tv_content));
    }

    @Test
    public void accelerationRunsItsFourStepsToTheGainAndARepeatGoesStraightToTheResult() throws Exception {
        YYDSMainActivity main = home(new AccelerationScene());
        Intent speedUp = started(YYDSNetSpeedUpActivity.class.getName(), 0);
        int gain = NetAccelerateManager.score;
        assertTrue(gain >= 20 && gain <= 40);
        assertEquals(gain, speedUp.getIntExtra("grade", 0));

        YYDSNetSpeedUpActivity screen = open(YYDSNetSpeedUpActivity.class, speedUp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_600));
        assertFalse(screen.isFinishing());
        YYDSOptResultActivity result = open(YYDSOptResultActivity.class, started(YYDSOptResultActivity.class.getName(), 4_000));
        assertTrue(screen.isFinishing());
        assertEquals("一键加速", title(result));
        assertEquals("已提速" + gain + "%", text(result, R.id.tv_content));
        assertEquals("网络已提速" + gain + "%", text(main, R.id.acceleration_text));

        main.findViewById(R.id.acceleration_btn).performClick();
        YYDSOptResultActivity repeat = open(YYDSOptResultActivity.class, started(YYDSOptResultActivity.class.getName(), 0));
        assertEquals("已提速" + gain + "%", text(repeat, R.id.tv_content));

        main.<BottomNavigationView>findViewById(R.id.ll_bottom_bar).setSelectedItemId(R.id.tool_cabinet);
        shadowOf(Looper.getMainLooper()).idle();
        GridView tools = main.findViewById(R.id.grid_view);
        tools.performItemClick(null, 0, 0);
        started(YYDSOptResultActivity.class.getName(), 0);
    }

    @Test
    public void securityCheckOnAnOpenNetworkFailsOnlyEncryptionAndScoresIt() throws Exception {
        YYDSMainActivity main = home(new SecurityCheckScene());
        drain();
        main.findViewById(R.id.network_check).performClick();
        Intent checking = started(YYDSSafetyOptActivity.class.getName(), 0);
        YYDSSafetyOptActivity screen = open(YYDSSafetyOptActivity.class, checking);

        List<SafeOptBean> items = new ViewModelProvider(screen).get(KSafetyOptViewModel.class).getSafeItems().getValue();
        String[] checks = app.getResources().getStringArray(R.array.yyds_app_safety_safe);
        assertEquals(checks.length + 1, items.size());
        for (int i = 0; i < checks.length; i++) {
            assertEquals(checks[i], items.get(i).getContent());
            assertTrue(items.get(i).getState());
        }
        SafeOptBean encryption = items.get(checks.length);
        assertFalse(encryption.getState());
        assertEquals(app.getString(R.string.yyds_app_safety_safe_item_un_encryption), encryption.getStateContent());

        YYDSOptResultActivity result = open(YYDSOptResultActivity.class, started(YYDSOptResultActivity.class.getName(), 12_000));
        int score = Integer.parseInt(text(result, R.id.tv_grade));
        assertTrue(score >= 80 && score <= 95);
        YYDSWifiInfoBean cafe = checking.getParcelableExtra(YYDSSafetyOptActivity.EXTRA_WIFI_INFO);
        assertEquals("\"Cafe\"", cafe.getSSID());
        assertEquals(score, WifiGradeStore.WifiGradeStoreKt.getGrade(new WifiGradeStore() { }, app, cafe));
    }

    @Test
    public void signalBoostAnimatesThenShowsTheBoostedSignal() throws Exception {
        YYDSMainActivity main = home(new SignalBoostScene());
        drain();
        main.findViewById(R.id.tv_signal_enhancement).performClick();
        YYDSSignalEnhancementActivity screen = open(YYDSSignalEnhancementActivity.class,
                started(YYDSSignalEnhancementActivity.class.getName(), 0));
        int before = number(text(screen, R.id.tv_subtitle));
        assertTrue(before >= 70 && before <= 84);

        screen.findViewById(R.id.tv_boost).performClick();
        YYDSOptResultActivity result = open(YYDSOptResultActivity.class, started(YYDSOptResultActivity.class.getName(), 12_000));
        assertEquals("信号增强", title(result));
        int after = number(text(result, R.id.tv_content));
        assertTrue(after >= 95 && after <= 99);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resultPageShowsTheHeaderSixCardsOpensTheNamedJobAndLeavesThroughTheReturnAd() throws Exception {
        new ResultPageScene().run();
        Intent intent = new Intent(app, YYDSOptResultActivity.class)
                .putExtra("header_provider", new AccResultProvider(33)).putExtra("state", "need");
        YYDSOptResultActivity page = open(YYDSOptResultActivity.class, intent);
        assertEquals("已提速33%", text(page, R.id.tv_content));
        RecyclerView cards = page.findViewById(R.id.recycler_view);
        cards.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 720, 4000);
        assertEquals(6, cards.getAdapter().getItemCount());
        assertEquals("安全检测", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        cards.getChildAt(0).findViewById(R.id.tv_clean).performClick();
        // the check gets the network as Home gives it: the scanned "Home", WPA2 at -45 dBm
        YYDSWifiInfoBean home = started(YYDSSafetyOptActivity.class.getName(), 0).getParcelableExtra(YYDSSafetyOptActivity.EXTRA_WIFI_INFO);
        assertEquals("WPA2-PSK", home.getEncryption());
        assertEquals(WifiManager.calculateSignalLevel(-45, 4), home.getLevel());
        assertTrue(page.isFinishing());

        YYDSOptResultActivity second = open(YYDSOptResultActivity.class, intent);
        second.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(second.isFinishing());
    }

    @Test
    public void resultPageLoadsTheBottomSlotAtTheEndOfTheCards() throws Exception {
        new LaterLaunchScene().run();
        new ResultPageScene().run();
        // the ads configuration also serves the clean result's bottom slot, and only that slot is enabled
        UniAdsProto$AdsConfiguration config = AdsConfigBuilder.INSTANCE.buildConfiguration();
        List<UniAdsProto$AdsPage> pages = new ArrayList<>(Arrays.asList(config.pages));
        pages.addAll(StandalonePagesKt.buildPages(new String[]{"trash_clean_native_express", "trash_clean_bellow_native_express"},
                UniAds.AdsType.NATIVE_EXPRESS, OutsidePagesKt::buildNativeExpressPlacement));
        config.pages = pages.toArray(new UniAdsProto$AdsPage[0]);
        AdManager.getInstance().applyConfiguration(MessageNano.toByteArray(config));
        PolicyManager.get().getPreference("trash_clean_native_express").edit().putBoolean("key_enable", false).commit();
        PolicyManager.get().getPreference("trash_clean_bellow_native_express").edit().putBoolean("key_enable", true).commit();
        try {
            YYDSOptResultActivity page = open(YYDSOptResultActivity.class, new Intent(app, YYDSOptResultActivity.class)
                    .putExtra("header_provider", provider(YYDSOptResultType.CLEAN_GARBAGE)).putExtra("state", "need"));
            RecyclerView.Adapter<?> cards = page.<RecyclerView>findViewById(R.id.recycler_view).getAdapter();
            for (int i = 0; i < 100 && cards.getItemCount() == 6; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals("an ad row after the six cards", 7, cards.getItemCount());
            assertTrue(((YYDSOptResultAdapter2) cards).getItem(6) instanceof KBaseAdAdapter.AdBean);
        } finally {
            PageAdManager.INSTANCE.applyAdConfiguration();
        }
    }

    @Test
    public void aScanningSupplicantIsNotConnectedAndStartsNoAcceleration() {
        YYDSMainActivity main = home(new AccelerationScene());
        drain();
        WifiInfo scanning = ShadowWifiInfo.newInstance();
        shadowOf(scanning).setSupplicantState(SupplicantState.SCANNING);
        shadowOf(YYDSWifiManager.Companion.getInstance().getWifiManager()).setConnectionInfo(scanning);
        assertFalse("a scanning supplicant counts as connected", YYDSWifiManager.Companion.getInstance().isConnected());

        Preferences.INSTANCE.putBoolean("is_permission_first_asked", true);
        NetAccelerateManager.startAccelerateWithCallback(main, null);
        assertNull("the speed-up screen opened", shadowOf(app).getNextStartedActivity());
    }

    // ---- rules ----

    @Test
    public void scoreAndAccelerationCooldownsLastThirtyMinutesAndTheScoreClimbsToOneHundred() {
        long now = System.currentTimeMillis();
        Preferences.INSTANCE.putLong("EVAL_SCORE_COLD_TIME", now - 29 * MINUTE);
        Preferences.INSTANCE.putLong("NET_ACCELERATE_COLD_TIME", now - 29 * MINUTE);
        assertFalse(EvalScoreManager.isColdStart());
        assertFalse(NetAccelerateManager.isColdStart());
        Preferences.INSTANCE.putLong("EVAL_SCORE_COLD_TIME", now - 31 * MINUTE);
        Preferences.INSTANCE.putLong("NET_ACCELERATE_COLD_TIME", now + 10 * MINUTE);
        assertTrue(EvalScoreManager.isColdStart());
        assertTrue(NetAccelerateManager.isColdStart());

        for (int i = 0; i < 20; i++) {
            int fresh = EvalScoreManager.adjustScore(0);
            assertTrue(fresh >= 60 && fresh <= 90);
            int lifted = EvalScoreManager.adjustScore(30);
            assertTrue(lifted >= 60 && lifted <= 100);
            int raised = EvalScoreManager.adjustScore(80);
            assertTrue(raised >= 81 && raised <= 100);
        }
        assertEquals(100, EvalScoreManager.adjustScore(100));
        assertEquals(100, EvalScoreManager.adjustScore(99));
    }

    @Test
    public void securityScoreIsCachedPerNetworkForThirtyMinutesAndShownWithoutARerun() {
        new ConnectedNetworkScene().run();
        WifiGradeStore store = new WifiGradeStore() { };
        YYDSWifiInfoBean home = bean("Home", "[WPA2-PSK-CCMP]");
        YYDSWifiInfoBean cafe = bean("Cafe", "[ESS]");
        WifiGradeStore.WifiGradeStoreKt.saveUpdate(store, app, home, 88);
        assertEquals(88, WifiGradeStore.WifiGradeStoreKt.getGrade(store, app, home));
        assertEquals(0, WifiGradeStore.WifiGradeStoreKt.getGrade(store, app, cafe));
        assertTrue(WifiGradeStore.WifiGradeStoreKt.isRecentlyUpdated(store, app, home));
        assertFalse(WifiGradeStore.WifiGradeStoreKt.isRecentlyUpdated(store, app, cafe));

        Intent again = new Intent(app, YYDSSafetyOptActivity.class).putExtra(YYDSSafetyOptActivity.EXTRA_WIFI_INFO, home);
        YYDSSafetyOptActivity screen = open(YYDSSafetyOptActivity.class, again);
        assertEquals("88", text(screen, R.id.tv_grade));
        assertNull(new ViewModelProvider(screen).get(KSafetyOptViewModel.class).getSafeItems().getValue());

        store.preferences(app).edit().putLong(store.timeKey(home), System.currentTimeMillis() - 31 * MINUTE).commit();
        assertFalse(WifiGradeStore.WifiGradeStoreKt.isRecentlyUpdated(store, app, home));
    }

    @Test
    public void encryptionItemPassesOnASecuredNetwork() {
        KSafetyOptViewModel model = new KSafetyOptViewModel();
        model.updateSafeItems(bean("Home", "[WPA2-PSK-CCMP]"), app);
        List<SafeOptBean> items = model.getSafeItems().getValue();
        assertEquals(app.getResources().getStringArray(R.array.yyds_app_safety_safe).length + 1, items.size());
        for (SafeOptBean item : items) {
            assertTrue(item.getState());
        }

        // a row that showed the failed check, reused for the passed one, shows it passed
        SafeOptBean passed = items.get(items.size() - 1);
        KSafeOptSafeAdapter adapter = new KSafeOptSafeAdapter();
        adapter.setNewInstance(new ArrayList<>(List.of(new SafeOptBean(passed.getContent(), app.getString(R.string.yyds_app_safety_safe_item_un_encryption), false), passed)));
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(passed.getStateContent(), ((TextView) row.itemView.findViewById(R.id.tv_end)).getText().toString());
        assertNull(((ImageView) row.itemView.findViewById(R.id.iv_end)).getDrawable());
    }

    @Test
    public void cardsSkipTheJobJustRunAndRecentlyUsedJobsUpToSix() {
        YYDSResultViewModel model = new YYDSResultViewModel();
        assertEquals(Arrays.asList(YYDSOptResultType.SAFETY_OPT, YYDSOptResultType.SIGNAL_STRONG, YYDSOptResultType.NETWORK_VELOCITY,
                YYDSOptResultType.CLEAN_GARBAGE, YYDSOptResultType.CAMERA, YYDSOptResultType.KILL_VIRUS),
                types(model, new AccResultProvider(25)));
        assertEquals(Arrays.asList(YYDSOptResultType.SIGNAL_STRONG, YYDSOptResultType.NETWORK_VELOCITY, YYDSOptResultType.CLEAN_GARBAGE,
                YYDSOptResultType.CAMERA, YYDSOptResultType.KILL_VIRUS, YYDSOptResultType.CLEAN_WE_CHAT),
                types(model, provider(YYDSOptResultType.SAFETY_OPT)));

        long now = System.currentTimeMillis();
        Preferences.INSTANCE.putLong("pre_garbage_clean_time", now);
        Preferences.INSTANCE.putLong("pre_anti_virus_time", now);
        assertEquals(Arrays.asList(YYDSOptResultType.SAFETY_OPT, YYDSOptResultType.SIGNAL_STRONG, YYDSOptResultType.NETWORK_VELOCITY,
                YYDSOptResultType.CAMERA, YYDSOptResultType.CLEAN_WE_CHAT, YYDSOptResultType.DASHING_DRAIN_AWAY_WATER),
                types(model, new AccResultProvider(25)));
        Preferences.INSTANCE.putLong("pre_garbage_clean_time", 0L);
        assertEquals(Arrays.asList(YYDSOptResultType.SAFETY_OPT, YYDSOptResultType.NETWORK_VELOCITY, YYDSOptResultType.CAMERA,
                YYDSOptResultType.CLEAN_WE_CHAT, YYDSOptResultType.DASHING_DRAIN_AWAY_WATER, YYDSOptResultType.BROWNOUT),
                types(model, provider(YYDSOptResultType.CLEAN_GARBAGE)));
    }

    private static SingleTextResultProvider provider(YYDSOptResultType type) {
        return new SingleTextResultProvider("t", "x", type, "page", null, YYDSOptResultAdConfig.Companion.getCLEAN());
    }

    private static List<YYDSOptResultType> types(YYDSResultViewModel model, YYDSOptResultProvider provider) {
        List<YYDSOptResultType> types = new ArrayList<>();
        for (Object item : model.getListData(provider)) {
            types.add(((ResultItemBean) item).getType());
        }
        return types;
    }

    private static YYDSWifiInfoBean bean(String ssid, String capabilities) {
        ScanResult scan = new ScanResult();
        scan.SSID = ssid;
        scan.capabilities = capabilities;
        scan.level = -50;
        return YYDSWifiInfoBean.fromScanResult(scan, null, null, 0);
    }
}
