package com.zalsarix.server.ctselves.function.mine.model;

/**
 * The rows of the settings screen.
 */
public enum SettingItemType {
    PROPOSE,
    AGREEMENT,
    PRIVACY_POLICY,
    FEED_USE,
    APP_PERMISSION,
    PERSION_MSG_DES,
    THIRD_SERVICE_LIST,
    UPGRADE,
    DESTORY_ACCOUNT
}
