package com.zalsarix.server.ctselves.function.outside;

import com.zalsarix.server.ctselves.App;

/**
 * J25 and the article page: an agreed user (the out-of-app pop-ups start after consent); the
 * stand-in server of the start command answers the news list.
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.outside.FloatingNewsScene
 * -Dactivity=com.zalsarix.server.ctselves.function.outside.YYDSOutsideDialogActivity -Dextras=module=6
 * -Dsteps="floating_news_collapse"
 */
public class FloatingNewsScene implements Runnable {
    @Override
    public void run() {
        App.setPolicyAgreed(true);
    }
}
