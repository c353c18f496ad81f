package lib.garbage.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.torsavio.library.common.utils.FileSizeFormatter;
import com.torsavio.library.function.clean.garbage.AppGarbageNameType;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;

/**
 * A row of the junk list: one GarbageInfoLevelOne with its icon and whether it is selected for
 * the clean. iconRes 0 means the row shows icon instead.
 */
public final class GarbageItem {
    private final int iconRes;
    @Nullable
    private final String name;
    private boolean selected;
    @Nullable
    private final Drawable icon;
    private final GarbageInfoLevelOne info;

    public GarbageItem(int iconRes, @Nullable String name, boolean selected, @Nullable Drawable icon, GarbageInfoLevelOne info) {
        this.iconRes = iconRes;
        this.name = name;
        this.selected = selected;
        this.icon = icon;
        this.info = info;
    }

    public int getIconRes() {
        return iconRes;
    }

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Nullable
    public GarbageInfoLevelOne getInfoLevelOne() {
        return info;
    }

    public AppGarbageNameType getNameType() {
        return info.getNameType();
    }

    public long size() {
        return info.getSize();
    }

    public String path() {
        return info.getPath();
    }

    public String getNumberText() {
        return FileSizeFormatter.formatSize(info.getSize());
    }
}
