package com.adsdk.core;

import app.ads.core.AdManager;

/** Runtime state of the SDKs, refreshed when the app's permissions changed. */
public final class SdkRuntime {
    private SdkRuntime() {
    }

    /** Lets the started providers re-read their state (nothing happens before the ads start). */
    public static void refreshState() {
        AdManager manager = AdManager.getInstance();
        if (manager.isInitialized()) {
            manager.init();
        }
    }
}
