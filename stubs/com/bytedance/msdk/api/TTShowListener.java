// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
// The show / click / close events of a shown ad (one listener type for every GroMore ad format).
package com.bytedance.msdk.api;

public interface TTShowListener {
    void onAdShow();

    void onAdClick();

    void onAdClosed();
}
