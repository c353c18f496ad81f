package com.torsavio.library.common.utils;

import android.app.Activity;

import com.zenralix.matrix.SystemInfo;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isActivityAlive(Activity activity) {
        return SystemInfo.isActivityAlive(activity);
    }
}
