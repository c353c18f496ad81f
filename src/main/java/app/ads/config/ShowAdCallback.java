package app.ads.config;

import android.app.Activity;

import j.n.f.c;
import j.n.f.d;
import j.n.f.g_2;

public final class ShowAdCallback implements g_2<c> {
    public final g_2 callback;
    public final Activity activity;

    public ShowAdCallback(g_2 adLoadCallback, Activity activity) {
        this.callback = adLoadCallback;
        this.activity = activity;
    }

    /**
     * After a non-null ad, callback always gets a(null), whether or not show() ran. A null
     * reference or an empty get() sends nothing.
     */
    @Override
    public void a(d<c> adReference) {
        c adLifecycle = adReference != null ? adReference.get() : null;
        if (adLifecycle != null) {
            adLifecycle.j(new RecycleAdListener());
            Activity activity = this.activity;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                adLifecycle.show(activity);
            }
            g_2 adLoadCallback = this.callback;
            if (adLoadCallback != null) {
                adLoadCallback.a(null);
            }
        }
    }

    @Override
    public void b() {
        // Sends the same a(null) as the success path, so callback cannot tell the two outcomes
        // apart.
        g_2 adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.a(null);
        }
    }
}
