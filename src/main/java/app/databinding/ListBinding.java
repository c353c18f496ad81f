/*
 * Holds a layout's RecyclerView and a TextView as final fields, set once from the constructor. The
 * list comes first in the parameter order and the text second.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView textView, TextView extraText, View extraView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }
}
