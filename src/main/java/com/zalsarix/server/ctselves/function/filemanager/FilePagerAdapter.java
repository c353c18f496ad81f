/*
 * Pages through a list of selected files for preview in a ViewPager. Each page is an inflated
 * preview layout, cached by position in a sparse array until destroyItem drops it. instantiateItem
 * fills a page in one of two ways. Video and audio types get a thumbnail with a play button that
 * opens the file. Every other type gets a card showing an icon, name, size, path and last-modified
 * date. setVideoList swaps the list, and because getItemPosition always returns POSITION_NONE, the
 * pager rebuilds every page.
 */
package com.zalsarix.server.ctselves.function.filemanager;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.flashingandroid.server.ctslink.R;

import app.databinding.YydsItemFmFilePreviewBinding;
import com.torsavio.library.function.filemanager.models.SelectItem;
import com.torsavio.library.common.utils.FileSizeFormatter;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FilePagerAdapter extends PagerAdapter {
    /**
     * One binding per page position, added in instantiateItem and removed in destroyItem.
     */
    private SparseArray<YydsItemFmFilePreviewBinding> layoutArray;
    /**
     * Compared with "media_type_video" and "media_type_audio" to choose the page layout; any other
     * value, null included, gives the file card.
     */
    private String media_type;
    /**
     * Null until set, in which case getCount reports 0 pages.
     */
    private List<SelectItem> videoItems;

    public FilePagerAdapter(String media_type) {
        this.media_type = media_type;
        this.layoutArray = new SparseArray<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page view is removed and its cached binding dropped, so the next instantiateItem for
        // this position inflates a fresh layout.
        container.removeView((View) object);
        SparseArray<YydsItemFmFilePreviewBinding> sparseArray = this.layoutArray;
        Intrinsics.checkNotNull(sparseArray);
        sparseArray.remove(position);
    }

    @Override
    public int getCount() {
        List<SelectItem> list = this.videoItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Returns null when no list is set; an out-of-range position throws from List.get.
     */
    public final SelectItem getCurrentVideo(int position) {
        List<SelectItem> list = this.videoItems;
        if (list != null) {
            return list.get(position);
        }
        return null;
    }

    public final String getMedia_type() {
        return this.media_type;
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public final List<SelectItem> getVideoItems() {
        return this.videoItems;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        SparseArray<YydsItemFmFilePreviewBinding> sparseArray = this.layoutArray;
        Intrinsics.checkNotNull(sparseArray);
        // A cached binding is reused only if its page has not been destroyed since. A new
        // inflation with attach set to true adds its root to the container at once.
        YydsItemFmFilePreviewBinding itemLayout = sparseArray.get(position);
        if (itemLayout == null) {
            itemLayout = (YydsItemFmFilePreviewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yyds_item_fm_file_preview, container, true);
            SparseArray<YydsItemFmFilePreviewBinding> sparseArray2 = this.layoutArray;
            Intrinsics.checkNotNull(sparseArray2);
            sparseArray2.put(position, itemLayout);
        }
        List<SelectItem> list = this.videoItems;
        // checkNotNull throws a NullPointerException if no list has been set.
        Intrinsics.checkNotNull(list);
        SelectItem videoFileItem = list.get(position);
        if (Intrinsics.areEqual(this.media_type, "media_type_video") || Intrinsics.areEqual(this.media_type, "media_type_audio")) {
            itemLayout.clOtherFile.setVisibility(View.GONE);
            itemLayout.ivPlay.setVisibility(View.VISIBLE);
            itemLayout.imageview.setVisibility(View.VISIBLE);
            // Glide loads the thumbnail from the file path for both video and audio.
            Glide.with(context).load(videoFileItem.getFileInfo().getPath()).into(itemLayout.imageview);
            // Audio matches neither test below, so its play button stays visible from the earlier
            // line.
            if (Intrinsics.areEqual(this.media_type, "media_type_video")) {
                itemLayout.ivPlay.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(this.media_type, "media_type_image")) {
                itemLayout.ivPlay.setVisibility(View.GONE);
            }
            // Tapping play hands this item to FileOpenClickListener, which sends it to an external
            // viewer.
            itemLayout.ivPlay.setOnClickListener(new FileOpenClickListener(videoFileItem, context));
        } else {
            itemLayout.clOtherFile.setVisibility(View.VISIBLE);
            itemLayout.ivPlay.setVisibility(View.GONE);
            itemLayout.imageview.setVisibility(View.GONE);
            int type = videoFileItem.getFileInfo().getType();
            // Types 1 and 2 get a thumbnail, others a type icon
            if (type != 2 && type != 1) {
                // Type 8 gets the music icon; type 16 and every other remaining type get the
                // document icon.
                if (type == 8) {
                    itemLayout.ivTitle.setImageResource(R.drawable.yyds_ic_clean_music);
                } else if (type == 16) {
                    itemLayout.ivTitle.setImageResource(R.drawable.yyds_ic_clean_document);
                } else {
                    itemLayout.ivTitle.setImageResource(R.drawable.yyds_ic_clean_document);
                }
            } else {
                Glide.with(context).load(videoFileItem.getFileInfo().getPath()).into(itemLayout.ivTitle);
            }
            TextView tvTitle = itemLayout.tvTitle;
            tvTitle.setText(videoFileItem.getFileInfo().getName());
            TextView tvSize = itemLayout.tvSize;
            tvSize.setText(FileSizeFormatter.formatSize(videoFileItem.getFileInfo().getSize()));
            TextView tvPath = itemLayout.tvPath;
            tvPath.setText("路径:" + videoFileItem.getFileInfo().getPath());
            // A modified time of zero or less is read from the file on disk and written back into
            // the item, so later binds skip the lookup. File.lastModified returns 0 for a missing
            // file, so such a file is looked up again on each bind.
            if (videoFileItem.getFileInfo().getModified() <= 0) {
                try {
                    videoFileItem.getFileInfo().setModified(new File(videoFileItem.getFileInfo().getPath()).lastModified());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            TextView tvDate = itemLayout.tvDate;
            // Always formatted with the Chinese locale whatever the device locale.
            tvDate.setText("上次修改时间: " + DateFormat.getDateInstance(DateFormat.LONG, Locale.CHINA).format(new Date(videoFileItem.getFileInfo().getModified())));
        }
        // The returned root is the key object that isViewFromObject and destroyItem later receive.
        return itemLayout.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page's root view itself.
        return view == object;
    }

    public final void setMedia_type(String str) {
        this.media_type = str;
    }

    public final void setVideoItems(List<SelectItem> list) {
        // Unlike setVideoList, this does not notify the pager, so callers must call
        // notifyDataSetChanged for the change to show.
        this.videoItems = list;
    }

    public final void setVideoList(List<SelectItem> list) {
        this.videoItems = list;
        notifyDataSetChanged();
    }
}
