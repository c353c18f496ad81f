package app.dump.ui;

import androidx.lifecycle.Observer;

/**
 * Observes Long values and ignores each update; ScanFragment attaches its shared instance to the
 * selected-size data.
 */
public final class SelectedSizeObserver<T> implements Observer<Long> {
    public static final SelectedSizeObserver INSTANCE = new SelectedSizeObserver<>();

    public SelectedSizeObserver() {
    }

    @Override
    public final void onChanged(Long unused) {
    }
}
