/*
 * Runs optional load callbacks from lifecycle events: startLoader on the first start, resumeLoader
 * on the first resume, and resumeHook on every resume. Two flags record whether each loader has
 * run. Destroy clears only the resume flag, so a later resume loads again while start loading
 * stays done for this instance.
 */
package com.zalsarix.server.ctselves.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import j.p.a.a.dialog.LifecycleCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 数据加载逻辑
 * <p>
 * 1、首次 onStart 时触发 startLoader；首次 onResume 时触发 resumeLoader，onDestroy 后重置。
 *
 * 2、每次 onResume 后都会触发 resumeHook。
 */
public final class YYDSLoadDataLifecycle implements LifecycleCallbacks {

    /**
     * Set after the first start even when startLoader is null; no shown method clears it.
     */
    public boolean startLoaded;
    /**
     * Cleared by onLifecycleDestroy, which lets resumeLoader run once more.
     */
    public boolean resumeLoaded;
    public final Function0<Unit> startLoader;
    public final Function0<Unit> resumeLoader;
    public final Function0<Unit> resumeHook;

    public YYDSLoadDataLifecycle() {
        // Mask 7 is binary 111, which sets all three bits, so all three callbacks default to null.
        this(null, null, null, 7, null);
    }

    public YYDSLoadDataLifecycle(Function0<Unit> startLoader,
                                 Function0<Unit> resumeLoader,
                                 Function0<Unit> resumeHook) {
        this.startLoader = startLoader;
        this.resumeLoader = resumeLoader;
        this.resumeHook = resumeHook;
    }

    // mask 中置位的参数取默认值 null
    public YYDSLoadDataLifecycle(Function0<Unit> startLoader,
                                 Function0<Unit> resumeLoader,
                                 Function0<Unit> resumeHook,
                                 int mask,
                                 DefaultConstructorMarker marker) {
        // Each set bit replaces one argument with null. For example, mask 5 (bits 1 and 4) yields
        // null, resumeLoader, null. The marker argument is not read.
        this((mask & 1) != 0 ? null : startLoader,
                (mask & 2) != 0 ? null : resumeLoader,
                (mask & 4) != 0 ? null : resumeHook);
    }

    @Override
    public void onLifecycleResume() {
        LifecycleCallbacks.super.onLifecycleResume();
        // The flag is set even when there is no loader. If resumeLoader throws, the flag stays
        // false and the hook is skipped, so the next resume tries again.
        if (!resumeLoaded) {
            if (this.resumeLoader != null) {
                Unit invoke = this.resumeLoader.invoke();
            }
            resumeLoaded = true;
        }
        // Runs after resumeLoader on the first resume, and on its own on each later resume.
        if (this.resumeHook != null) {
            Unit invoke2 = this.resumeHook.invoke();
        }
    }

    @Override
    public void onLifecycleStart() {
        LifecycleCallbacks.super.onLifecycleStart();
        // Same rule as resume: set once, whether or not a loader exists, and not set if the loader
        // throws.
        if (!startLoaded) {
            if (this.startLoader != null) {
                Unit invoke = this.startLoader.invoke();
            }
            startLoaded = true;
        }
    }

    @Override
    public void onLifecycleDestroy() {
        LifecycleCallbacks.super.onLifecycleDestroy();
        resumeLoaded = false;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleCallbacks.super.onLifecycleAny();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleCallbacks.super.onLifecycleCreate();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        LifecycleCallbacks.super.onLifecycleStop();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        LifecycleCallbacks.super.onLifecyclePause();
    }

}
