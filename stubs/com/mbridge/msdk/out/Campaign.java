// Stand-in for the Mintegral SDK (com.mbridge.msdk): only the members the project calls; no network.
// The placeholder campaign: app name "AD", no description, no icon.
package com.mbridge.msdk.out;

public class Campaign {
    public String getAppName() {
        return "AD";
    }

    public String getAppDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }
}
