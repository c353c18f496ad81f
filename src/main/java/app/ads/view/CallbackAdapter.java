/*
 * Adapts the ad event listener to two required functions: one gets each loaded ad reference, the
 * other runs on error and on show.
 */
package app.ads.view;

import com.zenralix.uniads.UniAds;

import app.ads.core.AdInstance;
import app.ads.core.AdReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements AdEventListener2 {

    public final Function1<AdReference<AdInstance>, Unit> addItemCallback;
    public final Function0<Unit> removeCallback;

    @Override
    public void onAdLoaded(AdReference<AdInstance> adRef) {
        // The reference is passed on unchecked, so addItem must cope with whatever the caller
        // delivered.
        this.addItemCallback.invoke(adRef);
    }

    @Override
    public void onAdError(String error) {
        this.removeCallback.invoke();
    }

    @Override
    public void onAdShow(UniAds ads) {
        this.removeCallback.invoke();
    }

    /**
     * Destroy is a no-op; removal happens only on error or on show.
     */
    @Override
    public void onDestroy() {
    }

    public CallbackAdapter(Function1<? super AdReference<AdInstance>, Unit> addItem, Function0<Unit> remove) {
        // Both functions are required, so a null argument fails here rather than later, when an
        // event arrives.
        Intrinsics.checkNotNullParameter(addItem, "addItem");
        Intrinsics.checkNotNullParameter(remove, "remove");
        this.addItemCallback = (Function1)addItem;
        this.removeCallback = remove;
    }

}
