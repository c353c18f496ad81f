package app.clean.dialog;

/**
 * One category card of the phone-lightening hub: the media type it opens, how many files it holds
 * and their total size, and up to two previews (type -1 = none; 1/2 image/video file, 8 audio,
 * 16 document).
 */
public class CleanItem {
    private final String mediaType;
    private final int count;
    private final long size;
    private final int type1;
    private final String path1;
    private final int type2;
    private final String path2;

    public CleanItem(String mediaType, int count, long size, int type1, String path1, int type2, String path2) {
        this.mediaType = mediaType;
        this.count = count;
        this.size = size;
        this.type1 = type1;
        this.path1 = path1;
        this.type2 = type2;
        this.path2 = path2;
    }

    public String getMediaType() {
        return mediaType;
    }

    public int getCount() {
        return count;
    }

    public long getSize() {
        return size;
    }

    public int getType1() {
        return type1;
    }

    public String getPath1() {
        return path1;
    }

    public int getType2() {
        return type2;
    }

    public String getPath2() {
        return path2;
    }
}
