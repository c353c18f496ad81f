/*
 * Supplies the fixed page name "network_score_page" that the Wi-Fi score activity passes to its
 * task-run base.
 */
package com.zalsarix.server.ctselves.function.home;

import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity;

public final class WifiScorePageInfo implements YYDSBaseTaskRunActivity.SourceProvider {
    @Override
    public String getPageName() {
        return "network_score_page";
    }
}
