// Stand-in for the Mintegral SDK (com.mbridge.msdk): only the members the project calls; no network.
// The listener's methods have defaults, as the project implements the interface without them.
package com.mbridge.msdk.out;

import java.util.List;

public class NativeListener {
    public interface NativeAdListener {
        default void onAdLoaded(List<Campaign> campaigns, int template) {
        }

        default void onAdLoadError(String message) {
        }

        default void onAdClick(Campaign campaign) {
        }

        default void onLoggingImpression(int adSourceType) {
        }
    }
}
