package com.torsavio.library.function;

import android.app.ActivityManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.List;

/** Test device: records every package whose background processes the app asks to end. */
@Implements(ActivityManager.class)
public class StoppingActivityManager extends ShadowActivityManager {
    static final List<String> stopped = new ArrayList<>();

    @Implementation
    @Override
    protected void killBackgroundProcesses(String packageName) {
        stopped.add(packageName);
        super.killBackgroundProcesses(packageName);
    }
}
