package lib.function.clean.model;

/**
 * Progress of the WeChat scan and clean: the path being handled, and per type the size so far.
 */
public interface CleanProgressListener {
    void onMessage(String message);

    void onProgress(int type, long size);
}
