package com.torsavio.library.function.clean.garbage;

/**
 * How a junk row is titled (GarbageItemAdapter): a fixed text, or a text built from the entry's
 * extName.
 */
public enum AppGarbageNameType {
    /** "系统垃圾": a log or temporary file. */
    SYSTEM_GARBAGE,
    /** "其他广告垃圾": an ad folder that belongs to no app. */
    OTHER_ADVERTISING_RUBBISH,
    /** extName + "广告": an ad folder inside an app's folder; extName is the app's name. */
    ADVERTISING_FOR,
    /** "系统缓存": an app's cache folder. */
    SYSTEM_CACHE,
    /** "内存缓存". */
    MEMORY_CACHE,
    /** extName as it is: an APK file name, or the package name of an uninstalled app's folder. */
    APK_NAME,
    /** The label of the APK at extName (only when the package manager can read that APK). */
    APP_NAME
}
