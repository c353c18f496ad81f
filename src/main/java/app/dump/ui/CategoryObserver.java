/*
 * Observes lists of garbage groups and ignores each update; ScanFragment attaches its shared
 * instance to the clean-items data.
 */
package app.dump.ui;

import androidx.lifecycle.Observer;

import lib.garbage.model.GarbageGroup;

import java.util.List;

public final class CategoryObserver<T> implements Observer<List<GarbageGroup>> {
    public static final CategoryObserver INSTANCE = new CategoryObserver<>();

    public CategoryObserver() {
    }

    @Override
    public final void onChanged(List<GarbageGroup> list) {
    }
}
