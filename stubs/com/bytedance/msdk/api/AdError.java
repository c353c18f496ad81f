// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorMessage = message;
    }
}
