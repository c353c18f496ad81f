/*
 * Binds file entries into a list of thumbnails the user can pick from. Each row shows the file
 * name, a Glide thumbnail of the file, and a check mark and shape overlay driven by the item's
 * selected flag. Taps go to the optional ItemClickListener: the check mark reports a selection
 * request, and the whole row reports an item click with the position captured at bind time. The
 * adapter never changes the selected flag itself, so the mark only changes after the caller
 * updates the item and the row is rebound.
 */
package app.clean.otherfile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;

import app.clean.dialog.ItemClickListener;
import app.databinding.YydsItemFmImageVideoBinding;
import com.torsavio.library.function.filemanager.models.SelectItem;

import java.io.File;
import java.util.Objects;

/**
 * Shows SelectItem entries with a selection mark. mediaType decides whether the video overlay
 * appears.
 */
public final class ImageVideoAdapter extends com.drakeet.multitype.ItemViewBinder<SelectItem, ImageVideoAdapter.ImageVideoViewHolder> {
    /**
     * Public and mutable. Click handlers read it through the getter at tap time and skip null, so
     * it can be replaced or cleared after construction.
     */
    public ItemClickListener<SelectItem> itemClickListener;
    /**
     * Only "media_type_video" and "media_type_image" change the overlay. Any other value,
     * including null, leaves it untouched.
     */
    public String mediaType;

    public static final class ImageVideoViewHolder extends RecyclerView.ViewHolder {
        public final YydsItemFmImageVideoBinding binding;

        public ImageVideoViewHolder(View itemView) {
            super(itemView);
            this.binding = (YydsItemFmImageVideoBinding) DataBindingUtil.bind(itemView);
        }

        public final YydsItemFmImageVideoBinding getBinding() {
            return this.binding;
        }
    }

    public ImageVideoAdapter(ItemClickListener<SelectItem> itemClickListener, String mediaType) {
        this.itemClickListener = itemClickListener;
        this.mediaType = mediaType;
    }

    public final ItemClickListener<SelectItem> getItemClickListener() {
        return this.itemClickListener;
    }

    @Override // j.g.a.b
    public ImageVideoViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.yyds_item_fm_image_video, viewGroup, false);
        return new ImageVideoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ImageVideoViewHolder imageVideoViewHolder, SelectItem videoFileItem) {
        YydsItemFmImageVideoBinding binding = imageVideoViewHolder.getBinding();
        Objects.requireNonNull(binding);

        TextView textView = binding.tvTitle;
        textView.setText(videoFileItem.getFile().getName());

        // Rebuilds a File from the entry's path so Glide loads that file as the thumbnail.
        File file = new File(videoFileItem.getFile().getPath());
        // The position is read once here and captured by the row click handler, so it reflects the
        // list as of this bind.
        int itemPosition = getPosition(imageVideoViewHolder);
        com.bumptech.glide.Glide.with(imageVideoViewHolder.itemView.getContext()).load(file).into(binding.ivImage);

        // A selected item gets the chosen icon with the shape overlay visible. Otherwise the
        // default icon shows and the overlay is GONE, taking no space.
        if (videoFileItem.isSelected()) {
            binding.ivChoose.setImageResource(R.drawable.yyds_ic_choose_chosen);
            View view = binding.ivShape;
            view.setVisibility(View.VISIBLE);
        } else {
            binding.ivChoose.setImageResource(R.drawable.yyds_ic_choose_default);
            View view2 = binding.ivShape;
            view2.setVisibility(View.GONE);
        }

        // With any other mediaType, the overlay keeps the state left by the layout or by a
        // previous bind of this row.
        if (Objects.equals(mediaType, "media_type_video")) {
            ImageView imageView = binding.ivVideo;
            imageView.setVisibility(View.VISIBLE);
        } else if (Objects.equals(mediaType, "media_type_image")) {
            ImageView imageView2 = binding.ivVideo;
            imageView2.setVisibility(View.GONE);
        }

        // Only reports the tap. Whether the item becomes selected is up to the listener.
        binding.ivChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemClickListener<SelectItem> itemClickListener = getItemClickListener();
                if (itemClickListener != null) {
                    itemClickListener.onSelectClick(videoFileItem);
                }
            }
        });

        // Passes the bound item and its bind-time position, then logs both even when no listener
        // is set.
        imageVideoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemClickListener<SelectItem> itemClickListener = getItemClickListener();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(videoFileItem, itemPosition);
                }
                app.util.Logger.log("onClick:" + String.valueOf(videoFileItem) + " " + itemPosition);
            }
        });

    }
}
