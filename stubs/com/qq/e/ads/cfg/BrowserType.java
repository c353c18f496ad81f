// Stand-in for the Tencent ad SDK (com.qq.e): only the members the project calls; no network.
package com.qq.e.ads.cfg;

public enum BrowserType {
    Default, Inner, Sys
}
