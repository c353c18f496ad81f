// Stand-in for the Mintegral SDK (com.mbridge.msdk): only the members the project calls; no network.
package com.mbridge.msdk.out;

public interface OnMBMediaViewListenerPlus {
    default void onEnterFullscreen() {
    }

    default void onExitFullscreen() {
    }

    default void onVideoAdClicked(Campaign campaign) {
    }

    default void onVideoStart() {
    }
}
