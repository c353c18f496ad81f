// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
// The project implements the callback without overriding it, so its method has a default.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    default void configLoad() {
    }
}
