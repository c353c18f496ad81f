package com.zalsarix.server.ctselves.function.result;

import app.tools.RealTimeClock;

/**
 * J3 network score: Home's score area on a cold start (no evaluation stored).
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.result.NetworkScoreScene. There
 * the app's clock follows the wall clock, so the score screen's 3-5 s wait (a coroutine delay on a
 * background thread, in real time) is over within the screen's time.
 */
public class NetworkScoreScene extends ConnectedNetworkScene {

    @Override
    public void run() {
        super.run();
        if (getClass().getName().equals(System.getProperty("setup"))) {
            RealTimeClock.start();
        }
    }
}
