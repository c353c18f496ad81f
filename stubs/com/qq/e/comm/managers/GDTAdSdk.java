// Stand-in for the Tencent ad SDK (com.qq.e): only the members the project calls; no network.
// No app was downloaded through an ad, so the open-or-install dialog is never shown.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public final class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();

    private GDTAdSdk() {
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public static final class GDTAdManager {
        GDTAdManager() {
        }

        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return GDTAppDialogClickListener.NO_DLG;
        }
    }
}
