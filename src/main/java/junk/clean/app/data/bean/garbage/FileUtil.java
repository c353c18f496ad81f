package junk.clean.app.data.bean.garbage;

import android.content.Context;

import java.io.File;

/**
 * Deletes junk from storage.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Deletes the file, or the folder with all it holds. Returns whether nothing is left at the path.
     */
    public static boolean delete(Context context, String path) {
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
