package com.flashingandroid.server.ctslink;

import com.zalsarix.server.ctselves.App;

/**
 * J17: an agreed user (main opens without consent) who is not in verified mode, so main shows the
 * news tab.
 * Start command: -Dsetup=com.flashingandroid.server.ctslink.NewsTabScene
 * -Dactivity=com.zalsarix.server.ctselves.function.main.YYDSMainActivity -Dsteps="discover_gray"
 */
public class NewsTabScene implements Runnable {
    @Override
    public void run() {
        App.setPolicyAgreed(true);
    }
}
