/*
 * Decorates another AdLoader. Every loader call is delegated to basicLoader, while the five public
 * callback fields let callers react to load success, load failure and per-ad show, click and
 * dismiss events. When the object is built with autoForward, the constructor installs one
 * AdLoadCallback on basicLoader that reads the fields at the moment each event arrives, so
 * callbacks assigned after construction still apply to later events. On success that callback also
 * registers an event listener on the loaded ad, and that listener is the only path to the
 * impression, interaction and dismiss callbacks.
 */
package app.ads.config;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

import app.ads.core.AdReference;
import app.ads.core.AdEventListener;
import app.ads.core.AdLoadCallback;
import app.ads.core.AdLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 包装广告加载器，可将加载结果和广告事件转发给单独设置的回调。
 */
public final class CallbackAdLoader<T extends UniAds> implements AdLoader<T> {
    /**
     * Each callback may be null, and every invocation site checks for null first, so an unset
     * callback means that event is simply dropped.
     */
    public Function1<? super AdReference<T>, Unit> successCallback;
    public Function0<Unit> failureCallback;
    public Function1<? super UniAds, Unit> impressionCallback;
    public Function1<? super UniAds, Unit> interactionCallback;
    public Function1<? super UniAds, Unit> dismissCallback;
    public final AdLoader<T> basicLoader;
    public final boolean autoForward;

    public CallbackAdLoader(AdLoader<T> basicLoader, boolean autoForward) {
        // Throws for a null basicLoader before any field is assigned.
        Intrinsics.checkNotNullParameter(basicLoader, "basic");
        this.basicLoader = basicLoader;
        this.autoForward = autoForward;
        // Only with autoForward does the constructor register a callback on basicLoader through
        // setCallback(). Without it, none of the callback fields are ever invoked. A later
        // setCallback() call also
        // goes to basicLoader, and whether that replaces this callback depends on basicLoader.
        if (autoForward) {
            // basicLoader must already be assigned at this point because this setCallback forwards
            // to it; moving the assignment below this call would make the constructor throw a
            // NullPointerException.
            setCallback(new AdLoadCallback<T>() {
                @Override
                public void onLoadSuccess(AdReference<T> reference) {
                    // The callback is read through the getter when the event arrives rather than
                    // captured at construction, so a setter called after wrapping but before the
                    // load finishes is still honoured.
                    Function1<AdReference<T>, Unit> successCallback = CallbackAdLoader.this.getSuccessCallback();
                    if (successCallback != null) {
                        successCallback.invoke(reference);
                    }
                    // A null reference or an empty get() skips listener registration, so for that
                    // load none of the three ad-event callbacks can fire even though
                    // successCallback has already run.
                    T t2 = reference != null ? reference.get() : null;
                    if (t2 != null) {
                        // Routes onAdShow to impressionCallback, onAdDismiss to dismissCallback
                        // and onAdClick to interactionCallback.
                        t2.registerCallback(new AdEventListener(){
                            @Override
                            public void onAdShow(UniAds ads) {
                                Function1<UniAds, Unit> impression = CallbackAdLoader.this.getImpressionCallback();
                                if (impression != null) {
                                    impression.invoke(ads);
                                }
                            }

                            @Override
                            public void onAdDismiss(UniAds ads) {
                                Function1<UniAds, Unit> dismiss = CallbackAdLoader.this.getDismissCallback();
                                if (dismiss != null) {
                                    dismiss.invoke(ads);
                                }
                            }

                            @Override
                            public void onAdClick(UniAds ads) {
                                Function1<UniAds, Unit> interaction = CallbackAdLoader.this.getInteractionCallback();
                                if (interaction != null) {
                                    interaction.invoke(ads);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onLoadFailure() {
                    Function0<Unit> failureCallback = CallbackAdLoader.this.getFailureCallback();
                    if (failureCallback != null) {
                        failureCallback.invoke();
                    }
                }
            });
        }
    }


    @Override
    public boolean isAttached() {
        // Every AdLoader method passes straight through to basicLoader.
        return basicLoader.isAttached();
    }

    @Override
    public void attach(Activity activity) {
        basicLoader.attach(activity);
    }

    @Override
    public void load() {
        basicLoader.load();
    }

    @Override
    public void setCallback(AdLoadCallback<T> adLoadCallback) {
        basicLoader.setCallback(adLoadCallback);
    }

    @Override
    public void setSize(int i, int i2) {
        basicLoader.setSize(i, i2);
    }

    @Override
    public void putExtension(String string, Object any) {
        basicLoader.putExtension(string, any);
    }

    @Override
    public void load(long j) {
        basicLoader.load(j);
    }

    /**
     * The getters turn the stored ? super types into concrete Function1 types through unchecked
     * casts so they can be invoked with a UniAds or AdReference argument; the caller gets the same
     * object that was stored.
     */
    public final Function1<UniAds, Unit> getDismissCallback() {
        return (Function1<UniAds, Unit>) dismissCallback;
    }

    public final Function1<UniAds, Unit> getInteractionCallback() {
        return (Function1<UniAds, Unit>) interactionCallback;
    }

    public final Function1<UniAds, Unit> getImpressionCallback() {
        return (Function1<UniAds, Unit>) impressionCallback;
    }

    public final Function0<Unit> getFailureCallback() {
        return failureCallback;
    }

    public final Function1<AdReference<T>, Unit> getSuccessCallback() {
        return (Function1<AdReference<T>, Unit>) (Function1) successCallback;
    }

    /**
     * The setters only replace the field and do not touch basicLoader, so they can be called at
     * any time, including after load() has started.
     */
    public final void setDismissCallback(Function1<? super UniAds, Unit> function1) {
        this.dismissCallback = function1;
    }

    public final void setInteractionCallback(Function1<? super UniAds, Unit> function1) {
        this.interactionCallback = function1;
    }

    public final void setFailureCallback(Function0<Unit> function0) {
        this.failureCallback = function0;
    }

    public final void setSuccessCallback(Function1<? super AdReference<T>, Unit> function1) {
        this.successCallback = function1;
    }
}
