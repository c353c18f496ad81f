/*
 * Receives ad load and close events for an activity held only through a weak reference, so this
 * callback does not keep that activity reachable. A loaded ad is shown on that activity, and
 * closing is handed to the dismissCallback function.
 */
package app.ads.callback;

import com.zenralix.matrix.SystemInfo;
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity;

import app.ads.core.AdLifecycle;
import app.ads.core.AdReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;

public final class ActivityAdCallback implements AdLoadCallback<AdLifecycle> {

    public WeakReference<YYDSBaseActivity<?, ?>> activityRef;
    public Function0<Unit> dismissCallback;

    @Override
    public void onAdLoaded(AdReference<AdLifecycle> adRef) {
        YYDSBaseActivity<?, ?> activity = this.activityRef.get();
        AdLifecycle ad = adRef != null ? adRef.get() : null;
        // Only show the ad while the hosting activity is still usable.
        if (SystemInfo.isActivityAlive(activity) && ad != null) {
            ad.show(activity);
        }
    }

    @Override
    public void onAdClosed() {
        this.dismiss();
    }

    public final void dismiss() {
        // dismissCallback is assigned from outside and must be non-null before onAdClosed or
        // dismiss runs, or this call throws.
        dismissCallback.invoke();
    }

}
