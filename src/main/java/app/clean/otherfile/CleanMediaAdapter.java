/*
 * Renders one summary card per cleanup category. The category string picks a label and an icon,
 * size and count are formatted into text, and up to two preview slots show either a thumbnail
 * loaded from a file path or a fixed icon. Each bind attaches a new MediaTypeClickListener to the
 * card's "more" view, carrying the item and holder so a tap can open that category's file list.
 * The ItemViewBinder host calls onCreateViewHolder to inflate a row and onBindViewHolder to fill
 * it each time it is shown or reused.
 */
package app.clean.otherfile;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;

import app.clean.dialog.CleanItem;
import app.databinding.YydsItemFmCleanLayoutBinding;
import com.torsavio.library.common.utils.FileSizeFormatter;

import java.io.File;
import java.util.Objects;

public final class CleanMediaAdapter extends com.drakeet.multitype.ItemViewBinder<CleanItem, CleanMediaAdapter.CleanViewHolder> {

    /**
     * Keeps the generated binding made at creation, so each later bind reaches child views through
     * its fields instead of looking them up again.
     */
    public static final class CleanViewHolder extends RecyclerView.ViewHolder {

        public final YydsItemFmCleanLayoutBinding binding;

        public CleanViewHolder(View itemView) {
            super(itemView);
            this.binding = (YydsItemFmCleanLayoutBinding) DataBindingUtil.bind(itemView);
        }

        public final YydsItemFmCleanLayoutBinding getBinding() {
            return binding;
        }
    }

    @Override
    public CleanViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves adding it to the RecyclerView.
        View inflate = layoutInflater.inflate(R.layout.yyds_item_fm_clean_layout, viewGroup, false);
        return new CleanViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CleanViewHolder cleanViewHolder, CleanItem cleanItem) {
        YydsItemFmCleanLayoutBinding binding = cleanViewHolder.getBinding();
        // Fails at once with NullPointerException if the row produced no binding, rather than on
        // the first field access below.
        Objects.requireNonNull(binding);
        // An unrecognised category matches no branch, so on a recycled row the label and icon keep
        // whatever the previous item set.
        if (Objects.equals(cleanItem.getMediaType(), "media_type_image")) {
            binding.tvType.setText(R.string.yyds_images);
            binding.ivType.setImageResource(R.drawable.yyds_ic_clean_rubbish_picture);
        } else if (Objects.equals(cleanItem.getMediaType(), "media_type_video")) {
            binding.tvType.setText(R.string.yyds_video_file);
            binding.ivType.setImageResource(R.drawable.yyds_ic_clean_rubbish_video);
        } else if (Objects.equals(cleanItem.getMediaType(), "media_type_audio")) {
            binding.tvType.setText(R.string.yyds_file_audio);
            binding.ivType.setImageResource(R.drawable.yyds_ic_clean_rubbish_music);
        } else if (Objects.equals(cleanItem.getMediaType(), "media_type_doc")) {
            binding.tvType.setText(R.string.yyds_file_document);
            binding.ivType.setImageResource(R.drawable.yyds_ic_clean_rubbish_document);
        } else if (Objects.equals(cleanItem.getMediaType(), "media_type_bigfile")) {
            binding.tvType.setText(R.string.yyds_file_big);
            binding.ivType.setImageResource(R.drawable.yyds_ic_clean_rubbish_bigfiles);
        } else if (Objects.equals(cleanItem.getMediaType(), "media_type_duplicate_file")) {
            binding.tvType.setText(R.string.yyds_duplicate_file);
            binding.ivType.setImageResource(R.drawable.yyds_ic_clean_rubbish_file);
        }
        // Size text comes from the library formatter, and the count is filled into a format string
        // resource taken from the row's own Context.
        binding.tvSize.setText(FileSizeFormatter.formatSize(cleanItem.getSize()));
        binding.tvCount.setText(binding.tvCount.getContext().getString(R.string.yyds_hub_file_count, cleanItem.getCount()));

        // Type code 2 is the only one that shows the play overlay. INVISIBLE rather than GONE
        // keeps the overlay's space, so rows keep the same layout.
        if (cleanItem.getType1() == 2) {
            ImageView imageView = binding.ivVideo1;
            imageView.setVisibility(View.VISIBLE);
        } else {
            binding.ivVideo1.setVisibility(View.INVISIBLE);
        }

        if (cleanItem.getType2() == 2) {
            ImageView imageView2 = binding.ivVideo2;
            imageView2.setVisibility(View.VISIBLE);
        } else {
            binding.ivVideo2.setVisibility(View.INVISIBLE);
        }

        // A slot is shown only when its type is not -1 and its path is non-empty. For example,
        // type 8 with path "a.mp3" shows the music icon, while type 2 with an empty path hides the
        // slot.
        if (cleanItem.getType1() != -1 && !TextUtils.isEmpty(cleanItem.getPath1())) {
            ViewGroup constraintLayout = binding.cl1;
            constraintLayout.setVisibility(View.VISIBLE);
            // Codes 1 and 2 load the file itself as a thumbnail, and code 8 uses the music icon.
            // Code 16 and every other code fall back to the document icon.
            if (cleanItem.getType1() == 2 || cleanItem.getType1() == 1) {
                com.bumptech.glide.Glide.with(cleanViewHolder.itemView.getContext()).load(new File(cleanItem.getPath1())).into(binding.ivImage1);
            } else if (cleanItem.getType1() == 8) {
                com.bumptech.glide.Glide.with(cleanViewHolder.itemView.getContext()).load(R.drawable.yyds_ic_clean_music).into(binding.ivImage1);
            } else if (cleanItem.getType1() == 16) {
                com.bumptech.glide.Glide.with(cleanViewHolder.itemView.getContext()).load(R.drawable.yyds_ic_clean_document).into(binding.ivImage1);
            } else {
                com.bumptech.glide.Glide.with(cleanViewHolder.itemView.getContext()).load(R.drawable.yyds_ic_clean_document).into(binding.ivImage1);
            }
        } else {
            binding.cl1.setVisibility(View.INVISIBLE);
        }

        // Second slot, following the same visibility and icon rules as the first.
        if (cleanItem.getType2() != -1 && !TextUtils.isEmpty(cleanItem.getPath2())) {
            ViewGroup constraintLayout2 = binding.cl2;
            constraintLayout2.setVisibility(View.VISIBLE);
            if (cleanItem.getType2() == 2 || cleanItem.getType2() == 1) {
                com.bumptech.glide.Glide.with(cleanViewHolder.itemView.getContext()).load(new File(cleanItem.getPath2())).into(binding.ivImage2);
            } else if (cleanItem.getType2() == 8) {
                com.bumptech.glide.Glide.with(cleanViewHolder.itemView.getContext()).load(R.drawable.yyds_ic_clean_music).into(binding.ivImage2);
            } else if (cleanItem.getType2() == 16) {
                com.bumptech.glide.Glide.with(cleanViewHolder.itemView.getContext()).load(R.drawable.yyds_ic_clean_document).into(binding.ivImage2);
            } else {
                com.bumptech.glide.Glide.with(cleanViewHolder.itemView.getContext()).load(R.drawable.yyds_ic_clean_document).into(binding.ivImage2);
            }

        }else{
            ViewGroup constraintLayout = binding.cl2;
            constraintLayout.setVisibility(View.INVISIBLE);
        }

        // A new listener is created on every bind and captures the current item, so a recycled row
        // opens the screen for the category it now shows.
        binding.viewMore.setOnClickListener(new MediaTypeClickListener(cleanItem, cleanViewHolder));
    }

}
