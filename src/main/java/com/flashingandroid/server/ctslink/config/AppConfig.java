package com.flashingandroid.server.ctslink.config;

/** Build-wide configuration. */
public final class AppConfig {

    private AppConfig() {
    }

    /** Whether the app talks to the test environment; set by the system property "app.test_env". */
    public static boolean isTestEnv() {
        return Boolean.getBoolean("app.test_env");
    }
}
