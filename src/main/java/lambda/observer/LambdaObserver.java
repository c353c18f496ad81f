package lambda.observer;

import androidx.lifecycle.Observer;

import k.y.b.l_2;
import k.y.c.r_2;

/**
 * Forwards each changed value to function. Its result is not used further.
 */
public final class LambdaObserver implements Observer {

    public final l_2 function;

    public LambdaObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        Object invoke = this.function.invoke(t);
        r_2.d(invoke, "invoke(...)");
    }
}
