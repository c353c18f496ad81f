/*
 * Shows a list of media items, each with a thumbnail loaded from its file path and a choose mark
 * drawn from the item's own selected flag. The binder creates a CaldeTorViewHolder around an
 * inflated data binding. Binding a row wires a click on the whole row to the caller's
 * ItemClickListener. The adapter holds no selection state; it only redraws the mark from
 * SelectItem.isSelected().
 */
package app.caldetor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.flashingandroid.server.ctslink.R;

import app.databinding.YydsCaldeTorItemLayoutBinding;

import lib.common.listener.ItemClickListener;
import com.torsavio.library.function.filemanager.models.SelectItem;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists video files with a thumbnail and a choose mark. The selection state lives on each
 * SelectItem, not in the adapter.
 */
public final class CaldeTorAdapter extends com.drakeet.multitype.ItemViewBinder<SelectItem, CaldeTorViewHolder<YydsCaldeTorItemLayoutBinding>> {

    public final Context context;

    /**
     * Receives every row click; the row reads the item's selection back right after this call
     * returns.
     */
    public final ItemClickListener<SelectItem> itemClickListener;

    public CaldeTorAdapter(Context context, ItemClickListener<SelectItem> itemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Static forms of the listener getter and setChooseIcon, taking the adapter as their first
     * argument.
     */
    public static final ItemClickListener getItemClickListener(CaldeTorAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static final void applyChooseIcon(CaldeTorAdapter adapter, ImageView imageView, boolean z) {
        adapter.setChooseIcon(imageView, z);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * true draws the chosen drawable, false the default one; ImageViews are reused across rows, so
     * both branches must set an image.
     */
    public final void setChooseIcon(ImageView imageView, boolean z) {
        if (z) {
            imageView.setImageResource(R.drawable.yyds_ic_choose_chosen);
        } else {
            imageView.setImageResource(R.drawable.yyds_ic_choose_default);
        }
    }

    @Override
    public void onBindViewHolder(final CaldeTorViewHolder<YydsCaldeTorItemLayoutBinding> holder, final SelectItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The mark is set on every bind so a recycled row never keeps the previous item's state.
        ImageView imageView = holder.getBinding().ivChoose;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.e.ivChoose");
        setChooseIcon(imageView, item.isSelected());
        // Glide loads the thumbnail from the medium's path on disk; targeting ivThumbnail lets a
        // new load for a recycled row replace the earlier one.
        com.bumptech.glide.Glide.with(holder.getBinding().ivThumbnail).load(new File(item.getMedium().getPath())).into(holder.getBinding().ivThumbnail);
        // A new click listener replaces the one from the row's previous item, so a click always
        // acts on the item now shown.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemClickListener<SelectItem> itemClickListener;
                itemClickListener = CaldeTorAdapter.this.itemClickListener;
                // The listener runs first, then the mark is redrawn from item.isSelected(), so a
                // selection changed by the listener shows at once without rebinding the row.
                itemClickListener.onItemClick(item);
                CaldeTorAdapter caldeTorAdapter = CaldeTorAdapter.this;
                ImageView imageView2 = holder.getBinding().ivChoose;
                Intrinsics.checkNotNullExpressionValue(imageView2, "holder.e.ivChoose");
                caldeTorAdapter.setChooseIcon(imageView2, item.isSelected());
            }
        });
    }

    @Override
    public CaldeTorViewHolder<YydsCaldeTorItemLayoutBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent with attachToParent false, because RecyclerView attaches the row
        // itself.
        YydsCaldeTorItemLayoutBinding e = (YydsCaldeTorItemLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.yyds_video_clean_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(e, "binding");
        View root = e.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The root becomes itemView and the binding is kept so onBindViewHolder can reach ivChoose
        // and ivThumbnail.
        return new CaldeTorViewHolder<>(root, e);
    }
}
