// Stand-in for the Tencent ad SDK (com.qq.e): only the members the project calls; no network.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    /** showOpenOrInstallAppDialog's answer when no dialog is shown. */
    int NO_DLG = 0;

    void onButtonClick(int button);
}
