package app.ads.config;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

import j.n.f.d;
import j.n.f.f_2;
import j.n.f.g_2;
import j.n.f.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 包装广告加载器，可将加载结果和广告事件转发给单独设置的回调。
 */
public final class CallbackAdLoader<T extends UniAds> implements h_2<T> {
    /**
     * Callbacks are read through the getters when an event fires, so setters called after
     * construction still take effect. A null callback is skipped.
     */
    public Function1<? super d<T>, Unit> successCallback;
    public Function0<Unit> failureCallback;
    /**
     * impressionCallback has no setter here and can only be set through the public field.
     */
    public Function1<? super UniAds, Unit> impressionCallback;
    public Function1<? super UniAds, Unit> interactionCallback;
    public Function1<? super UniAds, Unit> dismissCallback;
    public final h_2<T> basicLoader;
    public final boolean autoForward;

    public CallbackAdLoader(h_2<T> basicLoader, boolean autoForward) {
        Intrinsics.checkNotNullParameter(basicLoader, "basic");
        this.basicLoader = basicLoader;
        this.autoForward = autoForward;
        // Only with autoForward does the constructor register a callback on basicLoader through
        // d(). Without it, none of the callback fields are ever invoked. A later d() call also
        // goes to basicLoader, and whether that replaces this callback depends on basicLoader.
        if (autoForward) {
            d(new g_2<T>() {
                @Override
                public void a(d<T> reference) {
                    // successCallback runs before the listener is attached. It also runs for a
                    // null reference or an empty get(), and in that case no listener is attached.
                    Function1<d<T>, Unit> successCallback = CallbackAdLoader.this.getSuccessCallback();
                    if (successCallback != null) {
                        successCallback.invoke(reference);
                    }
                    T t2 = reference != null ? reference.get() : null;
                    if (t2 != null) {
                        // Routes f to impressionCallback, e to dismissCallback and i to
                        // interactionCallback.
                        t2.j(new f_2(){
                            @Override
                            public void f(UniAds ads) {
                                Function1<UniAds, Unit> impression = CallbackAdLoader.this.getImpressionCallback();
                                if (impression != null) {
                                    impression.invoke(ads);
                                }
                            }

                            @Override
                            public void e(UniAds ads) {
                                Function1<UniAds, Unit> dismiss = CallbackAdLoader.this.getDismissCallback();
                                if (dismiss != null) {
                                    dismiss.invoke(ads);
                                }
                            }

                            @Override
                            public void i(UniAds ads) {
                                Function1<UniAds, Unit> interaction = CallbackAdLoader.this.getInteractionCallback();
                                if (interaction != null) {
                                    interaction.invoke(ads);
                                }
                            }
                        });
                    }
                }

                @Override
                public void b() {
                    Function0<Unit> failureCallback = CallbackAdLoader.this.getFailureCallback();
                    if (failureCallback != null) {
                        failureCallback.invoke();
                    }
                }
            });
        }
    }


    @Override
    public boolean a() {
        // Every h_2 method passes straight through to basicLoader.
        return basicLoader.a();
    }

    @Override
    public void b(Activity activity) {
        basicLoader.b(activity);
    }

    @Override
    public void c() {
        basicLoader.c();
    }

    @Override
    public void d(g_2<T> adLoadCallback) {
        basicLoader.d(adLoadCallback);
    }

    @Override
    public void e(int i, int i2) {
        basicLoader.e(i, i2);
    }

    @Override
    public void f(String string, Object any) {
        basicLoader.f(string, any);
    }

    @Override
    public void g(long j) {
        basicLoader.g(j);
    }

    public final Function1<UniAds, Unit> getDismissCallback() {
        // These unchecked casts narrow the stored "? super" types to concrete ones for the callers
        // above.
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

    public final Function1<d<T>, Unit> getSuccessCallback() {
        return (Function1<d<T>, Unit>) (Function1) successCallback;
    }

    public final void setDismissCallback(Function1<? super UniAds, Unit> function1) {
        this.dismissCallback = function1;
    }

    public final void setInteractionCallback(Function1<? super UniAds, Unit> function1) {
        this.interactionCallback = function1;
    }

    public final void setFailureCallback(Function0<Unit> function0) {
        this.failureCallback = function0;
    }

    public final void setSuccessCallback(Function1<? super d<T>, Unit> function1) {
        this.successCallback = function1;
    }
}
