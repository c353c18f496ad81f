/*
 * Supplies the fixed page name that the chat-clean activity hands to its base class as the source
 * provider.
 */
package com.zalsarix.server.ctselves.function.clean.wechat;

import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity;

public final class WxCleanPageInfo implements YYDSBaseTaskRunActivity.SourceProvider {
    @Override
    public String getPageName() {
        return "wechat_clean_page";
    }
}
