/*
 * Pairs each RecyclerView row view with its data-binding object, so the binders in these files
 * reach a row's child views through getBinding() rather than looking them up by id.
 */
package app.lockscreen.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public BindingViewHolder(View itemView, T e) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(e, "e");
        this.binding = e;
    }

    public final T getBinding() {
        return this.binding;
    }
}
