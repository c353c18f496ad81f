// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): only the members the project calls; no network.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseWifiState() {
        return true;
    }
}
