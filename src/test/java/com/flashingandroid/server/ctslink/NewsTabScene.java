package com.flashingandroid.server.ctslink;

/**
 * J17: a later launch (the ads started, not in verified mode), so main shows the news tab and its
 * page tabs_news_content loads.
 * Start command: -Dsetup=com.flashingandroid.server.ctslink.NewsTabScene
 * -Dactivity=com.zalsarix.server.ctselves.function.main.YYDSMainActivity -Dsteps="back;back;discover_gray"
 */
public class NewsTabScene implements Runnable {
    @Override
    public void run() {
        new LaterLaunchScene().run();
    }
}
