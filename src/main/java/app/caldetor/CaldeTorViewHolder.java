package app.caldetor;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import k.y.c.r_2;

/**
 * Keeps the inflated binding for getBinding. CaldeTorAdapter passes the binding's root as
 * itemView.
 */
public final class CaldeTorViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T e;

    public CaldeTorViewHolder(View itemView, T e) {
        super(itemView);
        r_2.e(itemView, "itemView");
        r_2.e(e, "e");
        this.e = e;
    }

    public final T getBinding() {
        return this.e;
    }
}
