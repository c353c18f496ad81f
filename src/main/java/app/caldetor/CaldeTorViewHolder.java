package app.caldetor;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the inflated binding for getBinding. CaldeTorAdapter passes the binding's root as
 * itemView.
 */
public final class CaldeTorViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T e;

    public CaldeTorViewHolder(View itemView, T e) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(e, "e");
        this.e = e;
    }

    public final T getBinding() {
        return this.e;
    }
}
