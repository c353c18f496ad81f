package mediation.pangle;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.bytedance.msdk.api.TTShowListener;
import com.zenralix.uniads.UniAds;

import java.util.function.Consumer;
import java.util.function.Supplier;

import ads.holder.AdRequestParams;
import app.ads.core.AdEventListener;
import app.ads.core.AdInstance;
import app.ads.core.AdLifecycle;
import app.ads.core.provider.AdBase;
import app.ads.core.provider.AdTracker;
import app.ads.core.provider.AdsUtils;

/**
 * A loaded GroMore ad of any format: shown over an activity (full-screen formats) or as a view
 * (banner, splash, native); its show / click / close reach the registered listener.
 */
public final class RewardInstance extends AdBase implements AdInstance, AdLifecycle {
    private final UniAds.AdsType adsType;
    private final AdTracker tracker = new AdTracker(this);
    private final Consumer<Activity> show;
    private final Supplier<View> view;
    private final Runnable destroy;
    private String placementId;

    RewardInstance(AdInstanceTag tag, UniAds.AdsType adsType, Consumer<TTShowListener> setListener, Consumer<Activity> show, Supplier<View> view, Runnable destroy) {
        super(tag.getContext(), tag.getUuid(), tag.requestParams.getPage(), null);
        this.adsType = adsType;
        this.show = show;
        this.view = view;
        this.destroy = destroy;
        setListener.accept(new TTShowListener() {
            @Override
            public void onAdShow() {
                tracker.onShown();
            }

            @Override
            public void onAdClick() {
                tracker.onClicked();
            }

            @Override
            public void onAdClosed() {
                tracker.onDismissed();
            }
        });
    }

    void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return adsType;
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.MOBRAIN;
    }

    @Override
    public void registerCallback(AdEventListener listener) {
        tracker.setListener(listener);
    }

    @Override
    public View getAdsView() {
        return view.get();
    }

    @Override
    public void show(Activity activity) {
        if (show == null) {
            Log.e("UniAds", "GroMore " + adsType + " is shown as a view, not over an activity");
            return;
        }
        show.accept(activity);
    }

    @Override
    public AdsUtils.AdParamBuilder fillExtras(AdsUtils.AdParamBuilder builder) {
        if (placementId != null) {
            builder.put("mobrain_placement", placementId);
        }
        return super.fillExtras(builder);
    }

    @Override
    protected void onAttach(AdRequestParams<?> params) {
    }

    @Override
    protected void onRecycle() {
        destroy.run();
    }
}
