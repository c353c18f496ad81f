// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): only the members the project calls; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        return "3.8.0.6";
    }
}
