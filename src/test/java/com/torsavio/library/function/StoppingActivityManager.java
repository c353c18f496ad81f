package com.torsavio.library.function;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test device: records every package whose background processes the app asks to end. As the
 * platform does, it refuses (SecurityException) an app whose manifest does not ask for
 * KILL_BACKGROUND_PROCESSES, a normal permission granted at install to the apps that ask for it.
 */
@Implements(ActivityManager.class)
public class StoppingActivityManager extends ShadowActivityManager {
    static final List<String> stopped = new ArrayList<>();

    @Implementation
    @Override
    protected void killBackgroundProcesses(String packageName) {
        Context app = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions == null
                    || !Arrays.asList(info.requestedPermissions).contains(Manifest.permission.KILL_BACKGROUND_PROCESSES)) {
                throw new SecurityException("Permission Denial: killBackgroundProcesses() requires "
                        + Manifest.permission.KILL_BACKGROUND_PROCESSES);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stopped.add(packageName);
        super.killBackgroundProcesses(packageName);
    }
}
