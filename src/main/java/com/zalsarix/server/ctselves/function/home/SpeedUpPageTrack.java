/*
 * Reports the fixed page name "speed_up_page" when YYDSBaseTaskRunActivity asks its
 * SourceProvider.
 */
package com.zalsarix.server.ctselves.function.home;

import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity;

public final class SpeedUpPageTrack implements YYDSBaseTaskRunActivity.SourceProvider {
    @Override
    public String getPageName() {
        return "speed_up_page";
    }
}
