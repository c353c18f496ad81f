// Stand-in (stubs/) for BRVAH (BaseRecyclerViewAdapterHelper 3.x): one view type of a
// BaseProviderMultiAdapter, with its layout and its binding.
package com.chad.library.adapter.base.provider;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    public abstract int getItemViewType();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);

    /** Called once per created row holder of this type, before it is bound. */
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
    }
}
