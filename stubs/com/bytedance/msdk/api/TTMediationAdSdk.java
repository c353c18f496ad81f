// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
// The configuration is local: it is loaded as soon as the SDK is initialised.
package com.bytedance.msdk.api;

import android.content.Context;

public final class TTMediationAdSdk {
    private static boolean initialized;

    private TTMediationAdSdk() {
    }

    public static synchronized void initialize(Context context, TTAdConfig config) {
        initialized = true;
    }

    public static synchronized boolean configLoadSuccess() {
        return initialized;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        if (configLoadSuccess()) {
            callback.configLoad();
        }
    }
}
