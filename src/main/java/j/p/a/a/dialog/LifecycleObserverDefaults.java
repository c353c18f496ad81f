/*
 * Supplies the default bodies for the lifecycle callbacks; each logs a fixed message for its event
 * without touching the observer passed in.
 */
package j.p.a.a.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.Logger;

public final class LifecycleObserverDefaults {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void defaultOnLifecycleAny(LifecycleCallbacks callbacks) {
        // Reached for every event, so each transition logs this line alongside the event's own
        // line.
        Logger.log("BaseLifecycleObserver::onAny");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void defaultOnLifecycleCreate(LifecycleCallbacks callbacks) {
        Logger.log("BaseLifecycleObserver::onLifecycleCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void defaultOnLifecycleDestroy(LifecycleCallbacks callbacks) {
        // Destroy is the last event an owner delivers, so this line marks the end of the observed
        // lifecycle.
        Logger.log("BaseLifecycleObserver::onDestroy");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void defaultOnLifecyclePause(LifecycleCallbacks callbacks) {
        Logger.log("BaseLifecycleObserver::onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void defaultOnLifecycleResume(LifecycleCallbacks callbacks) {
        Logger.log("BaseLifecycleObserver::onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void defaultOnLifecycleStart(LifecycleCallbacks callbacks) {
        Logger.log("BaseLifecycleObserver::onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void defaultOnLifecycleStop(LifecycleCallbacks callbacks) {
        Logger.log("BaseLifecycleObserver::onStop");
    }
}
