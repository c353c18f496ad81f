package com.flashingandroid.server.ctslink;

/** Build switches of the app, written by hand with the fields the code reads. */
public final class BuildConfig {
    /** The consent screen comes before anything else on first start. */
    public static final Boolean PREPOSITION_POLICY = Boolean.TRUE;
    public static final Boolean IS_XIAOMI = Boolean.FALSE;
    public static final boolean SKIP_APP_INIT = false;
    public static final boolean SKIP_POST_POLICY_INIT = false;

    private BuildConfig() {
    }
}
