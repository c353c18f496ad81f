/*
 * A LiveData observer that passes each changed value to the wrapped Kotlin function and ignores
 * its result.
 */
package app.wifi.password;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object t) {
        this.callback.invoke(t);
    }
}
