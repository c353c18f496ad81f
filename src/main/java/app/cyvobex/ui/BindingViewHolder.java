/*
 * RecyclerView view holder that keeps the row's data-binding object, so binders reach row views
 * through getBinding instead of looking them up.
 */
package app.cyvobex.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingViewHolder(View itemView, T binding) {
        super(itemView);
        this.binding = binding;
    }

    public final T getBinding() {
        return this.binding;
    }
}
