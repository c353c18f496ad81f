/*
 * RecyclerView adapter that turns SettingItem rows into SettingItemViewModel instances and binds
 * each one to an inflated row layout. submitItems replaces the whole list and refreshes every row.
 * onBindViewHolder only hands the matching view model to the row's binding.
 */
package app.mine.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;

import app.databinding.ItemMineBinding;
import app.feedback.SettingItemViewModel;
import app.mine.item.SettingItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingViewHolder> {
    public final List<SettingItemViewModel> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull @NotNull SettingViewHolder holder, int position) {
        // position indexes the view-model list, which submitItems keeps the same length as the
        // last submitted list.
        holder.getBinding().setViewModel(items.get(position));
    }

    @NonNull
    @NotNull
    public SettingViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // With the parent given, the layout_ attributes on the item's root are resolved against
        // the RecyclerView.
        final ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.yyds_item_mine,
                parent,
                false
        );
        return new SettingViewHolder((ItemMineBinding) inflate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Old view models are dropped and new ones created on each call, and notifyDataSetChanged
     * redraws every row without diffing.
     */
    public final void submitItems(@NotNull List<SettingItem> settingItemList, @NotNull FragmentActivity activity) {
        items.clear();
        for (SettingItem item : settingItemList) {
            items.add(new SettingItemViewModel(item, activity));
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the row binding so rebinding can swap the view model without inflating again.
     */
    public final class SettingViewHolder extends RecyclerView.ViewHolder {
        public ItemMineBinding binding;

        public SettingViewHolder(@NotNull ItemMineBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public final ItemMineBinding getBinding() {
            return this.binding;
        }
    }

}
