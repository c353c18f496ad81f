package app.ads.config;

import android.app.Activity;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;

import app.ads.core.AdLifecycle;
import app.ads.core.AdReference;
import app.ads.core.AdEventListener;
import app.ads.core.AdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAdOrRunCallback implements AdLoadCallback<AdLifecycle> {
    public final Runnable runnable;
    public final Activity activity;

    public ShowAdOrRunCallback(Runnable runnable, Activity activity) {
        this.runnable = runnable;
        this.activity = activity;
    }

    @Override
    public void onLoadSuccess(AdReference<AdLifecycle> adReference) {
        // If SystemInfo.isActivityAlive returns false for the activity, this returns early and
        // runnable never runs.
        if (!SystemInfo.isActivityAlive(activity)) {
            return ;
        }
        AdLifecycle adLifecycle = adReference != null ? adReference.get() : null;
        if (adLifecycle != null) {
            // runnable runs only from onAdDismiss(), after the ad is recycled. onAdShow() and
            // onAdClick() never run it.
            adLifecycle.registerCallback(new AdEventListener() {
                @Override
                public void onAdShow(UniAds ads) {
                    Intrinsics.checkNotNullParameter(ads, "ads");
                }

                @Override
                public void onAdDismiss(UniAds ads) {
                    Intrinsics.checkNotNullParameter(ads, "ads");
                    ads.recycle();
                    Runnable runnable = ShowAdOrRunCallback.this.runnable;
                    if (runnable != null) {
                        runnable.run();
                    }
                }

                @Override
                public void onAdClick(UniAds ads) {
                    Intrinsics.checkNotNullParameter(ads, "ads");
                }
            });
            adLifecycle.show(activity);
        } else {
            // There is no ad to show, so runnable runs immediately.
            Runnable runnable = this.runnable;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    public void onLoadFailure() {
        // onLoadFailure() also runs runnable, so every reported path except the early return ends in it.
        Runnable runnable = this.runnable;
        if (runnable != null) {
            runnable.run();
        }
    }
}
