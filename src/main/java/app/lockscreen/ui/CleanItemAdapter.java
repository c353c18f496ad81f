/*
 * Turns CleanItem values into list rows for a multitype list. onCreateViewHolder inflates the
 * clean-item layout through data binding and wraps it in a BindingViewHolder. onBindViewHolder
 * then fills that holder's title, icon and status text from the item. The adapter keeps only the
 * Context it was built with, and it also inflates from that Context.
 */
package app.lockscreen.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.flashingandroid.server.ctslink.R;

import app.databinding.YydsWxCleanItemLayoutBinding;

import core.model.CleanItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CleanItemAdapter extends com.drakeet.multitype.ItemViewBinder<CleanItem, BindingViewHolder<YydsWxCleanItemLayoutBinding>> {

    public final Context context;

    /**
     * Both arguments are checked for null, and a null one throws at once.
     */
    public CleanItemAdapter(@NotNull Context context, @NotNull PowerSaveFragment itemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<YydsWxCleanItemLayoutBinding> holder, @NotNull CleanItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView title = holder.getBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(title, "holder.e.tvTitle");
        title.setText(item.getTitle());
        holder.getBinding().ivIcon.setImageResource(item.getIconResId());
        TextView size = holder.getBinding().tvSize;
        Intrinsics.checkNotNullExpressionValue(size, "holder.e.tvSize");
        // The status text depends only on needsOptimization(): true shows the first label and
        // false shows the second, so no size figure goes into the tvSize view.
        size.setText(item.needsOptimization() ? "待优化" : "已优化");
        ImageView choose = holder.getBinding().ivChoose;
        Intrinsics.checkNotNullExpressionValue(choose, "holder.e.ivChoose");
        // The selection mark is always hidden, so these rows never show a chosen state.
        choose.setVisibility(View.GONE);
    }

    @NotNull
    @Override
    public BindingViewHolder<YydsWxCleanItemLayoutBinding> onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToRoot false because RecyclerView adds the row to parent itself; the
        // binding's root becomes the holder's itemView.
        YydsWxCleanItemLayoutBinding binding = (YydsWxCleanItemLayoutBinding) DataBindingUtil
                .inflate(LayoutInflater.from(this.context), R.layout.yyds_wx_clean_item_layout,
                        parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new BindingViewHolder(root, binding);
    }
}
