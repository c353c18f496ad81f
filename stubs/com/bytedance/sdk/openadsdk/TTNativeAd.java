// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): only the members the project calls; no network.
// A native ad without a remote image: its image list is empty.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class TTNativeAd {
    TTNativeAd() {
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }
}
