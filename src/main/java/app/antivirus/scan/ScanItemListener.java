/*
 * Callback for a scan that reports each found item by name and an integer progress value.
 */
package app.antivirus.scan;

public interface ScanItemListener {
    void onItemFound(String item);

    void onProgress(int progress);
}
