// Stand-in for the Tencent ad SDK (com.qq.e): only the members the project calls; no network.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
