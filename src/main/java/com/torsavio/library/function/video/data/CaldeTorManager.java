package com.torsavio.library.function.video.data;

import android.os.Environment;

import androidx.annotation.Nullable;

import com.torsavio.library.function.filemanager.models.Medium;
import com.torsavio.library.function.filemanager.models.SelectItem;

import lib.cleaner.core.function.video.scan.VideoScanResult;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The video clean engine. loadVideoInfo walks the external storage for video files (by their
 * extension, VIDEO_SUFFIXES) and keeps the result under the screen's video type; the screen marks
 * videos selected on the result's items, and cleanSelected deletes those files. Both entry types
 * (16, 17) list the same videos: the type only keys the kept result.
 */
public final class CaldeTorManager {
    private static final Set<String> VIDEO_SUFFIXES = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv", "webm", "m4v", "ts", "rmvb"));

    @Nullable
    private static CaldeTorManager instance;

    private final Map<Integer, VideoScanResult> results = new HashMap<>();

    private CaldeTorManager() {
    }

    public static synchronized CaldeTorManager getInstance() {
        if (instance == null) {
            instance = new CaldeTorManager();
        }
        return instance;
    }

    /** Scans on the calling thread (blocking) and keeps the result for the type. */
    public VideoScanResult loadVideoInfo(int type) {
        VideoScanResult result = new VideoScanResult();
        walk(Environment.getExternalStorageDirectory(), result);
        synchronized (this) {
            results.put(type, result);
        }
        return result;
    }

    /** Whether any video of the type's kept result is selected. */
    public synchronized boolean isSelected(int type) {
        VideoScanResult result = results.get(type);
        if (result == null) {
            return false;
        }
        for (List<SelectItem> items : result.groupedVideos().values()) {
            for (SelectItem item : items) {
                if (item.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Deletes the selected videos of the type's kept result (blocking) and returns how many were
     * deleted; the listener hears the bytes deleted so far after each one.
     */
    public int cleanSelected(int type, @Nullable DeleteSizeListener listener) {
        VideoScanResult result;
        synchronized (this) {
            result = results.get(type);
        }
        if (result == null) {
            return 0;
        }
        int count = 0;
        long deletedSize = 0;
        for (List<SelectItem> items : result.groupedVideos().values()) {
            for (SelectItem item : items) {
                if (!item.isSelected()) {
                    continue;
                }
                File file = new File(item.getMedium().getPath());
                if (file.delete() || !file.exists()) {
                    count++;
                    deletedSize += item.getMedium().getSize();
                    if (listener != null) {
                        listener.onDeleteSize(deletedSize);
                    }
                }
            }
        }
        return count;
    }

    /** Forgets the kept result of the type. */
    public synchronized void removeVideo(int type) {
        results.remove(type);
    }

    private static void walk(File file, VideoScanResult result) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    walk(child, result);
                }
            }
            return;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || !VIDEO_SUFFIXES.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
            return;
        }
        File parent = file.getParentFile();
        String parentPath = parent != null ? parent.getPath() : "";
        Medium medium = new Medium(file.getPath(), name, parentPath, file.lastModified(), file.length(), Medium.TYPE_VIDEO);
        result.add(parentPath, new SelectItem(medium));
    }
}
