package com.torsavio.library.function.clean.garbage;

import androidx.annotation.Nullable;

/**
 * One junk entry found by GarbageCleanManager: a file or a folder, its size in bytes, the group
 * it belongs to and how its row is titled.
 */
public final class GarbageInfoLevelOne {
    private final CleanItemType type;
    private final AppGarbageNameType nameType;
    private final String path;
    private final long size;
    @Nullable
    private final String appGarbageName;
    @Nullable
    private final String appPackageName;
    @Nullable
    private final String extName;

    public GarbageInfoLevelOne(CleanItemType type, AppGarbageNameType nameType, String path, long size,
                               @Nullable String appGarbageName, @Nullable String appPackageName, @Nullable String extName) {
        this.type = type;
        this.nameType = nameType;
        this.path = path;
        this.size = size;
        this.appGarbageName = appGarbageName;
        this.appPackageName = appPackageName;
        this.extName = extName;
    }

    public CleanItemType getType() {
        return type;
    }

    public AppGarbageNameType getNameType() {
        return nameType;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    @Nullable
    public String getAppGarbageName() {
        return appGarbageName;
    }

    @Nullable
    public String getAppPackageName() {
        return appPackageName;
    }

    @Nullable
    public String getExtName() {
        return extName;
    }
}
