package com.zalsarix.server.ctselves.function.outside;

import com.zalsarix.server.ctselves.App;

/**
 * J26: an agreed user; the stand-in server of the start command answers the weather for the
 * request's location (none given: its default city).
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.outside.FloatingWeatherScene
 * -Dactivity=com.zalsarix.server.ctselves.function.outside.YYDSOutsideDialogActivity -Dextras=module=7
 * -Dsteps="floating_weather_pack_up"
 */
public class FloatingWeatherScene implements Runnable {
    @Override
    public void run() {
        App.setPolicyAgreed(true);
    }
}
