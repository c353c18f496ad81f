/*
 * Lets an observer receive lifecycle events through annotated default methods. Each forwards to a
 * matching logging routine in LifecycleObserverDefaults. Implementers override only the events
 * they need.
 */
package j.p.a.a.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface LifecycleCallbacks extends LifecycleObserver {
    /**
     * ON_ANY makes this method run for every event, in addition to the specific handler for that
     * event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onLifecycleAny() {
        LifecycleObserverDefaults.defaultOnLifecycleAny(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onLifecycleCreate() {
        LifecycleObserverDefaults.defaultOnLifecycleCreate(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onLifecycleDestroy() {
        LifecycleObserverDefaults.defaultOnLifecycleDestroy(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onLifecyclePause() {
        LifecycleObserverDefaults.defaultOnLifecyclePause(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onLifecycleResume() {
        LifecycleObserverDefaults.defaultOnLifecycleResume(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onLifecycleStart() {
        LifecycleObserverDefaults.defaultOnLifecycleStart(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onLifecycleStop() {
        LifecycleObserverDefaults.defaultOnLifecycleStop(this);
    }
}
