package junk.clean.app.data.bean.garbage;

/**
 * Progress of a junk scan: the path being looked at, and the junk size found so far.
 */
public interface GarbageCleanListener {
    void onStatusChanged(String str);

    void onSizeChanged(long size);
}
