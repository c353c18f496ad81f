/*
 * Observes Long values and ignores each update; ScanFragment attaches its shared instance to the
 * total-size data.
 */
package app.dump.ui;

import androidx.lifecycle.Observer;

public final class FileSizeObserver<T> implements Observer<Long> {
    public static final FileSizeObserver INSTANCE = new FileSizeObserver<>();

    public FileSizeObserver() {
    }

    @Override
    public final void onChanged(Long unused) {
    }
}
