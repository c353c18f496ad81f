package lib.cleaner.core.function.video.scan;

import com.torsavio.library.function.filemanager.models.SelectItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The videos found by a scan, grouped by the folder that holds them (folders in the order found).
 */
public final class VideoScanResult {
    private final Map<String, List<SelectItem>> groups = new LinkedHashMap<>();

    public void add(String folder, SelectItem item) {
        List<SelectItem> list = groups.get(folder);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(folder, list);
        }
        list.add(item);
    }

    public Map<String, List<SelectItem>> groupedVideos() {
        return Collections.unmodifiableMap(groups);
    }

    public int totalCount() {
        int count = 0;
        for (List<SelectItem> list : groups.values()) {
            count += list.size();
        }
        return count;
    }
}
