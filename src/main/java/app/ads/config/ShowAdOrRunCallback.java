package app.ads.config;

import android.app.Activity;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;

import j.n.f.c;
import j.n.f.d;
import j.n.f.f_2;
import j.n.f.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAdOrRunCallback implements g_2<c> {
    public final Runnable runnable;
    public final Activity activity;

    public ShowAdOrRunCallback(Runnable runnable, Activity activity) {
        this.runnable = runnable;
        this.activity = activity;
    }

    @Override
    public void a(d<c> adReference) {
        // If SystemInfo.u returns false for the activity, this returns early and runnable never
        // runs.
        if (!SystemInfo.u(activity)) {
            return ;
        }
        c adLifecycle = adReference != null ? adReference.get() : null;
        if (adLifecycle != null) {
            // runnable runs only from e(), after the ad is recycled. f() and i() never run it.
            adLifecycle.j(new f_2() {
                @Override
                public void f(UniAds ads) {
                    Intrinsics.checkNotNullParameter(ads, "ads");
                }

                @Override
                public void e(UniAds ads) {
                    Intrinsics.checkNotNullParameter(ads, "ads");
                    ads.recycle();
                    Runnable runnable = ShowAdOrRunCallback.this.runnable;
                    if (runnable != null) {
                        runnable.run();
                    }
                }

                @Override
                public void i(UniAds ads) {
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
    public void b() {
        // b() also runs runnable, so every reported path except the early return ends in it.
        Runnable runnable = this.runnable;
        if (runnable != null) {
            runnable.run();
        }
    }
}
