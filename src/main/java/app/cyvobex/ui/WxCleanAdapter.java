/*
 * MultiType item binder that shows one CleanItem per row. A row shows a title, a formatted size or
 * a not-found text, an icon chosen by item type, and a check icon for selection.
 * onCreateViewHolder inflates the row with data binding and wraps it in BindingViewHolder, and
 * onBindViewHolder fills it. A row click first hands the item to the supplied listener and then
 * redraws the check icon from the item's selected state. The icon therefore shows whatever
 * selection the listener leaves on the item.
 */
package app.cyvobex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.YydsWxCleanItemLayoutBinding;

import com.flashingandroid.server.ctslink.R;

import lib.common.listener.ItemClickListener;
import com.torsavio.library.common.utils.FileSizeFormatter;
import lib.function.clean.model.CleanItem;

public final class WxCleanAdapter extends com.drakeet.multitype.ItemViewBinder<CleanItem, BindingViewHolder<YydsWxCleanItemLayoutBinding>> {
    public final Context context;

    public final ItemClickListener<CleanItem> itemClickListener;

    public WxCleanAdapter(Context context, ItemClickListener<CleanItem> itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Static accessor used by the row click handler below.
     */
    public static final ItemClickListener getClickListener(WxCleanAdapter wxCleanAdapter) {
        return wxCleanAdapter.itemClickListener;
    }

    /**
     * Static bridge the click handler uses to call setCheckIcon.
     */
    public static final void updateCheckIcon(WxCleanAdapter wxCleanAdapter, ImageView imageView, boolean selected) {
        wxCleanAdapter.setCheckIcon(imageView, selected);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Worked mapping: 259 gives the moments icon, 258 the rubbish icon and 263 the picture icon.
     * Any other type, such as 257, gets the document icon.
     */
    public final int iconForType(int type) {
        if (type == 259) {
            return R.drawable.yyds_ic_moments;
        }
        if (type != 258) {
            return type != 263 ? R.drawable.yyds_ic_document : R.drawable.yyds_ic_picture;
        }
        return R.drawable.yyds_ic_wechatrubbish;
    }

    public final void setCheckIcon(ImageView imageView, boolean selected) {
        if (selected) {
            imageView.setImageResource(R.drawable.yyds_ic_choose_chosen);
        } else {
            imageView.setImageResource(R.drawable.yyds_ic_choose_default);
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<YydsWxCleanItemLayoutBinding> bindingViewHolder, CleanItem cleanItem) {
        TextView textView = bindingViewHolder.getBinding().tvTitle;
        textView.setText(cleanItem.getTitle());
        // A total size of zero or less shows the not-found string instead of a formatted size.
        if (cleanItem.getTotalSize() > 0) {
            String formatSize = FileSizeFormatter.INSTANCE.formatSize(cleanItem.getTotalSize(), false);
            TextView textView2 = bindingViewHolder.getBinding().tvSize;
            textView2.setText(this.context.getResources().getString(R.string.yyds_choose_size, formatSize));
        } else {
            TextView textView3 = bindingViewHolder.getBinding().tvSize;
            textView3.setText(this.context.getResources().getString(R.string.yyds_un_found));
        }
        bindingViewHolder.getBinding().ivIcon.setImageResource(iconForType(cleanItem.getType()));
        ImageView imageView = bindingViewHolder.getBinding().ivChoose;
        setCheckIcon(imageView, cleanItem.isSelected());
        // Each bind sets a new listener that replaces the one from the row's previous item, so a
        // recycled row reports its current item.
        bindingViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // The listener runs first so that the icon update below reads the selection after
                // the listener has changed it.
                WxCleanAdapter.getClickListener(WxCleanAdapter.this).onItemClick(cleanItem);
                WxCleanAdapter adapter = WxCleanAdapter.this;
                ImageView chooseView = bindingViewHolder.getBinding().ivChoose;
                // Redraws only the check icon, not the size text, so a change in selected size is
                // not shown until the row is bound again.
                WxCleanAdapter.updateCheckIcon(adapter, chooseView, cleanItem.isSelected());
            }
        });
    }

    @Override
    public BindingViewHolder<YydsWxCleanItemLayoutBinding> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The
        // inflater comes from the adapter's context.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.yyds_wx_clean_item_layout, viewGroup, false);
        YydsWxCleanItemLayoutBinding wxCleanItemBinding = (YydsWxCleanItemLayoutBinding) inflate;
        View root = wxCleanItemBinding.getRoot();
        return new BindingViewHolder<>(root, wxCleanItemBinding);
    }
}
