package lib.garbage.model;

import com.torsavio.library.common.utils.FileSizeFormatter;
import com.torsavio.library.function.clean.garbage.CleanItemType;

/**
 * A group header of the junk list. state: 0 still scanning, 1 junk found, 2 none found. allSize is
 * the group's whole junk, size the part of it selected for the clean.
 */
public final class GarbageGroup {
    private CleanItemType type;
    private int iconRes;
    private int state;
    private long allSize;
    private long size;
    private boolean checked = true;

    public CleanItemType getType() {
        return type;
    }

    public void setType(CleanItemType type) {
        this.type = type;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setAllSize(long allSize) {
        this.allSize = allSize;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSizeText() {
        return FileSizeFormatter.formatSize(size);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
