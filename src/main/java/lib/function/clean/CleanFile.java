package lib.function.clean;

/**
 * A WeChat junk file found by WxCleanManager: its path, size in bytes, type (257 junk files, 258
 * mini-program cache, 259 Moments cache, 263 sticker cache) and whether the clean takes it.
 */
public final class CleanFile {
    private final String path;
    private final long size;
    private final int type;
    private boolean checked = true;

    public CleanFile(String path, long size, int type) {
        this.path = path;
        this.size = size;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
