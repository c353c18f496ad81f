/*
 * Routes each lifecycle event from a LifecycleOwner to a matching hook method, so a subclass
 * overrides only the hooks it needs. Every hook here does nothing beyond rejecting a null source.
 */
package com.zalsarix.server.ctselves.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public class BaseStateLifecycleObserver implements LifecycleEventObserver {

    public void onAny(LifecycleOwner source) {
        // Fails fast with an exception that names the parameter if source is null; the same check
        // opens each hook.
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onResume(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onDestroy(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onStop(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onPause(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onStart(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    public void onCreate(LifecycleOwner source) {
        Intrinsics.checkNotNullParameter(source, "source");
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Each of the seven event constants maps to exactly one hook. There is no default branch,
        // so any other value passes through without a call.
        switch (event) {
            case ON_ANY:
                onAny(source);
                break;
            case ON_CREATE:
                onCreate(source);
                break;
            case ON_START:
                onStart(source);
                break;
            case ON_RESUME:
                onResume(source);
                break;
            case ON_PAUSE:
                onPause(source);
                break;
            case ON_STOP:
                onStop(source);
                break;
            case ON_DESTROY:
                onDestroy(source);
                break;
        }
    }
}
