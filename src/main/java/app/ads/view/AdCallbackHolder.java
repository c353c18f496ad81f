/*
 * Implements the ad event listener by forwarding each event to an optional Kotlin function given
 * at construction. Loaded, error, show and destroy events each go to their own function, and a
 * null function makes the matching event a no-op. The second constructor follows the Kotlin
 * default-argument pattern, in which a bit mask picks which arguments become null.
 */
package app.ads.view;

import com.zenralix.uniads.UniAds;

import app.ads.core.AdInstance;
import app.ads.core.AdReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdCallbackHolder implements AdEventListener2 {

    public final Function1<AdReference<AdInstance>, Unit> onLoadedCallback;
    public final Function1<String, Unit> onErrorCallback;
    public final Function1<UniAds, Unit> onShowCallback;
    public final Function1<UniAds, Unit> onCloseCallback;
    public final Function0<Unit> onDestroyCallback;

    @Override
    public void onAdLoaded(AdReference<AdInstance> adRef) {
        // Each handler reads its field once and skips the call when it is null, so any subset of
        // callbacks may be supplied.
        Function1<AdReference<AdInstance>, Unit> function1 = this.onLoadedCallback;
        if (function1 != null) {
            function1.invoke(adRef);
        }

    }

    @Override
    public void onAdError(String error) {
        Function1<String, Unit> function1 = this.onErrorCallback;
        if (function1 != null) {
            function1.invoke(error);
        }

    }

    @Override
    public void onAdShow(UniAds ads) {
        Function1<UniAds, Unit> function1 = this.onShowCallback;
        if (function1 != null) {
            function1.invoke(ads);
        }

    }

    @Override
    public void onDestroy() {
        Function0<Unit> function0 = this.onDestroyCallback;
        if (function0 != null) {
            function0.invoke();
        }

    }

    public AdCallbackHolder(Function1<? super AdReference<AdInstance>, Unit> onLoadedCallback, Function1<? super String, Unit> onErrorCallback, Function1<? super UniAds, Unit> onShowCallback, Function1<? super UniAds, Unit> onCloseCallback, Function0<Unit> onDestroyCallback) {
        // The casts narrow the contravariant parameter types to the exact field types. The
        // functions are only invoked with arguments of the declared types.
        this.onLoadedCallback = (Function1)onLoadedCallback;
        this.onErrorCallback = (Function1)onErrorCallback;
        this.onShowCallback = (Function1)onShowCallback;
        this.onCloseCallback = (Function1)onCloseCallback;
        this.onDestroyCallback = onDestroyCallback;
    }

    // Default-arguments constructor: each bit set in defaultsMask replaces that argument with null.
    public AdCallbackHolder(Function1 onLoadedCallback, Function1 onErrorCallback, Function1 onShowCallback, Function1 onCloseCallback, Function0 onDestroyCallback, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) nulls the loaded and show callbacks and keeps the
        // error, close and destroy callbacks as passed.
        this((defaultsMask & 1) != 0 ? null : onLoadedCallback, (defaultsMask & 2) != 0 ? null : onErrorCallback,
                (defaultsMask & 4) != 0 ? null : onShowCallback, (defaultsMask & 8) != 0 ? null : onCloseCallback,
                (defaultsMask & 0x10) != 0 ? null : onDestroyCallback);
    }

}
