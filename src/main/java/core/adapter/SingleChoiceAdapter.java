package core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.lockscreen.ui.BindingViewHolder;
import lib.common.listener.ItemClickListener;

/**
 * List of items bound through data binding, one row per item; a tapped row's item goes to the
 * click listener (the subclass marks the chosen one).
 */
public abstract class SingleChoiceAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<B>> {
    private final LayoutInflater inflater;
    private final List<T> data = new ArrayList<>();
    @Nullable
    private ItemClickListener<T> listener;

    public SingleChoiceAdapter(@NonNull Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @LayoutRes
    public abstract int getItemLayoutId();

    public abstract void onBindItem(@NonNull BindingViewHolder<B> holder, @NonNull T item);

    public void setData(@Nullable List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(@Nullable ItemClickListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(inflater, getItemLayoutId(), parent, false);
        return new BindingViewHolder<>(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        T item = data.get(position);
        onBindItem(holder, item);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
