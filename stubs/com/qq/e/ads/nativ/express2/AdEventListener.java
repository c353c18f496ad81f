// Stand-in for the Tencent ad SDK (com.qq.e): only the members the project calls; no network.
package com.qq.e.ads.nativ.express2;

public interface AdEventListener {
    void onRenderSuccess();

    void onRenderFail();

    void onExposed();

    void onClick();

    void onAdClosed();
}
