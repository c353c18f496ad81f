package app.ads.config;

import android.app.Activity;

import app.ads.core.AdLifecycle;
import app.ads.core.AdReference;
import app.ads.core.AdLoadCallback;

public final class ShowAdCallback implements AdLoadCallback<AdLifecycle> {
    public final AdLoadCallback callback;
    public final Activity activity;

    public ShowAdCallback(AdLoadCallback adLoadCallback, Activity activity) {
        this.callback = adLoadCallback;
        this.activity = activity;
    }

    /**
     * After a non-null ad, callback always gets onLoadSuccess(null), whether or not show() ran. A null
     * reference or an empty get() sends nothing.
     */
    @Override
    public void onLoadSuccess(AdReference<AdLifecycle> adReference) {
        AdLifecycle adLifecycle = adReference != null ? adReference.get() : null;
        if (adLifecycle != null) {
            adLifecycle.registerCallback(new RecycleAdListener());
            Activity activity = this.activity;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                adLifecycle.show(activity);
            }
            AdLoadCallback adLoadCallback = this.callback;
            if (adLoadCallback != null) {
                adLoadCallback.onLoadSuccess(null);
            }
        }
    }

    @Override
    public void onLoadFailure() {
        // Sends the same onLoadSuccess(null) as the success path, so callback cannot tell the two outcomes
        // apart.
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onLoadSuccess(null);
        }
    }
}
