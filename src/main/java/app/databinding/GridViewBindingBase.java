package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the expandable collection item: the grid of entries.
 */
public abstract class GridViewBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView gridView;

    public GridViewBindingBase(Object obj, View view, int i, RecyclerView gridView) {
        super(obj, view, i);
        this.gridView = gridView;
    }
}
