package app.ads.core;

import android.app.Activity;
import android.util.Log;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import ads.holder.AdRequestParams;
import app.ads.core.provider.AdsContext;

/**
 * The loader AdManager keeps for one page. Each load resolves the page's configuration and policy
 * at that moment: a page its policy disables, or one the configuration lacks, loads nothing and
 * ends in the callback's failure; otherwise a WaterfallAdsLoader runs the page's placements.
 */
final class PageAdLoader<T extends UniAds> implements AdLoader<T> {
    private static final String TAG = "UniAds";

    private final AdManager manager;
    private final String pageName;
    private final Map<String, Object> extensions = new LinkedHashMap<>();
    private WeakReference<Activity> activity;
    private AdLoadCallback<T> callback;
    private int width = -1;
    private int height = -1;

    PageAdLoader(AdManager manager, String pageName) {
        this.manager = manager;
        this.pageName = pageName;
    }

    @Override
    public boolean isAttached() {
        return activity != null && activity.get() != null;
    }

    @Override
    public void attach(Activity activity) {
        this.activity = activity != null ? new WeakReference<>(activity) : null;
    }

    @Override
    public void load() {
        load(0L);
    }

    @Override
    public void load(long timeoutMs) {
        AdLoadCallback<T> loadCallback = callback;
        if (!manager.isPageEnabled(pageName)) {
            fail(loadCallback, UniAdsErrorCode.INVALID_ARGUMENTS, "disabled by its policy");
            return;
        }
        UniAdsProto$AdsPage page = manager.getOption(pageName);
        if (page == null) {
            fail(loadCallback, UniAdsErrorCode.INVALID_ARGUMENTS, "not in the ads configuration");
            return;
        }
        AdsContext adsContext = manager.getAdsContext();
        if (adsContext == null) {
            fail(loadCallback, UniAdsErrorCode.INITIALIZATION_FAILED, "no application context");
            return;
        }
        Activity current = activity != null ? activity.get() : null;
        AdRequestParams<T> params = new AdRequestParams<>(adsContext, current == null);
        params.setActivity(current);
        params.setPage(page);
        params.setSize(width, height);
        params.setCallback(loadCallback);
        // A content page's caller (the news tab) hosts the ad as a child fragment.
        params.setFragment(UniAds.AdsType.fromPageType(page.type) == UniAds.AdsType.CONTENT_EXPRESS);
        for (Map.Entry<String, Object> entry : extensions.entrySet()) {
            params.setExtra(entry.getKey(), entry.getValue());
        }
        new WaterfallAdsLoader<>(manager, page, params, loadCallback).start(timeoutMs);
    }

    private void fail(AdLoadCallback<T> loadCallback, UniAdsErrorCode code, String why) {
        Log.w(TAG, "page " + pageName + " " + why + " (" + code + ")");
        if (loadCallback != null) {
            loadCallback.onLoadFailure();
        }
    }

    @Override
    public void setCallback(AdLoadCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void putExtension(String key, Object value) {
        if (value != null) {
            extensions.put(key, value);
        } else {
            extensions.remove(key);
        }
    }
}
