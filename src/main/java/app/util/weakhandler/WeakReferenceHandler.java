/*
 * Handler on a given Looper that holds its target only through a weak reference, so the handler
 * does not keep the target reachable. Subclasses read the target through getRef.
 */
package app.util.weakhandler;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class WeakReferenceHandler<T> extends Handler {

    public WeakReference<T> ref;

    public WeakReferenceHandler(T target, Looper looper) {
        super(looper);
        this.ref = new WeakReference<>(target);
    }

    public final WeakReference<T> getRef() {
        return this.ref;
    }
}
