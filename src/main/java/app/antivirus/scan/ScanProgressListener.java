/*
 * Callback receiving integer scan progress and, at the end, the list of scanned items.
 */
package app.antivirus.scan;

import java.util.List;

public interface ScanProgressListener {
    void onScanFinished(List<VirusItemInfo> list);

    void onScanProgress(int progress);
}
