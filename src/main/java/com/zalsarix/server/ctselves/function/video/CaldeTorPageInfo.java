package com.zalsarix.server.ctselves.function.video;

import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity;

/**
 * Supplies the fixed page name "video_clean_page" as the source provider for
 * YYDSCaldeTorActivity.
 */
public final class CaldeTorPageInfo implements YYDSBaseTaskRunActivity.SourceProvider {
    @Override // com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity.SourceProvider
    public String getPageName() {
        return "video_clean_page";
    }
}
