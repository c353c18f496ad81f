package j.p.a.a.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Every method is bound to a lifecycle event. onLifecycleAny is called for every event, in
 * addition to the matching specific method.
 */
public interface LifecycleCallbacks extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop();
}
