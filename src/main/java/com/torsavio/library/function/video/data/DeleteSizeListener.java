package com.torsavio.library.function.video.data;

/**
 * Told the bytes deleted so far while selected videos are deleted.
 */
public interface DeleteSizeListener {
    void onDeleteSize(long size);
}
