package com.flashingandroid.server.ctslink.startup;

import analytics.EventTracker;
import app.sdk.stats.StatsAgent;
import app.util.Logger;

/** The start-up work that runs once the user has accepted the privacy policy. */
public final class StartupInitializer {

    private static boolean initialized;

    private StartupInitializer() {
    }

    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        Logger.log("StartupInitializer", "initialize");
        EventTracker.init();
        StatsAgent.init();
    }
}
