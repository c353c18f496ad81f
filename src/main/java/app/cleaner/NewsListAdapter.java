/*
 * Shows news items in a RecyclerView, choosing for each item between a multi-picture row and a
 * single-picture text row. setItems replaces the backing list and refreshes everything.
 * getItemViewType picks the layout from styleId, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder hands the item to that holder's bindItem. Each holder
 * keeps the item it last bound, so its click handler can pass that item to the registered
 * NewsItemListener.
 */
package app.cleaner;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.weather.RImageView;

import app.databinding.YydsItemFloatingNewsExpansionMultiPicLayoutBinding;
import app.databinding.YydsItemFloatingNewsExpansionNormalLayoutBinding;
import app.util.ClickGuard;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import nano.News$newsObj;

public final class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    /**
     * Null until setItemListener is called; taps are ignored while it is null.
     */
    public NewsItemListener itemListener;
    /**
     * Backing list owned by the adapter; changing it directly, rather than through setItems, does
     * not notify the RecyclerView.
     */
    public final List<News$newsObj> items = new ArrayList<>();

    public final class ImageNewsViewHolder extends RecyclerView.ViewHolder {
        public final YydsItemFloatingNewsExpansionMultiPicLayoutBinding binding;
        /**
         * Item from the latest bindItem call; null before the first bind, so an early tap does
         * nothing.
         */
        public News$newsObj newsItem;

        public ImageNewsViewHolder(YydsItemFloatingNewsExpansionMultiPicLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // Taps that ClickGuard.canClick rejects are dropped before the item is looked
                    // up.
                    if (!ClickGuard.canClick()) {
                        return;
                    }
                    News$newsObj newsItem = ImageNewsViewHolder.this.newsItem;
                    if (newsItem != null) {
                        NewsItemListener itemListener = NewsListAdapter.this.itemListener;
                        if (itemListener != null) {
                            itemListener.onItemClick(newsItem);
                        }
                    }
                }
            });
        }

        /**
         * Fills the row for one item and records it for clicks. A non-empty imageUrl shows the
         * picture group and loads up to three slots; a null or empty array hides the group
         * instead.
         */
        public final void bindItem(News$newsObj item) {
            this.newsItem = item;
            View root = this.binding.getRoot();
            Resources res = root.getResources();
            TextView titleView = this.binding.tvTitle;
            titleView.setText(item.artTitle);
            TextView readCountView = this.binding.tvReadCount;
            Object[] formatArgs = new Object[1];
            String readCount = item.readCount;
            formatArgs[0] = readCount;
            // readCount is a String passed as the single format argument of the read-count suffix
            // resource.
            readCountView.setText(res.getString(R.string.yyds_suffix_read, formatArgs));
            TextView dateView = this.binding.tvNewsDate;
            dateView.setText(NewsListAdapter.this.formatRelativeTime(item.createTime));
            String[] imageUrl = item.imageUrl;
            if (imageUrl != null) {
                if (!(imageUrl.length == 0 ? true : false)) {
                    Group picGroup = this.binding.groupPic;
                    ViewUtils.show(picGroup);
                    String[] imageUrl2 = item.imageUrl;
                    // The first two images get their own slot, any further ones go to the third
                    Glide.with(this.binding.ivNewsPic2).clear(this.binding.ivNewsPic2);
                    Glide.with(this.binding.ivNewsPic3).clear(this.binding.ivNewsPic3);
                    int picIndex = 0;
                    for (String url : imageUrl2) {
                        // index is 1-based: 1 loads ivNewsPic1, 2 loads ivNewsPic2, anything
                        // higher loads ivNewsPic3. With four URLs the third and fourth both target
                        // ivNewsPic3, and Glide's later load into the same view replaces the
                        // earlier one, so the fourth picture is the one left.
                        int index = picIndex + 1;
                        if (index == 1) {
                            ((RequestBuilder) Glide.with(this.binding.ivNewsPic1).load(url)
                                    .placeholder(R.drawable.yyds_img_news_placeholder))
                                    .into(this.binding.ivNewsPic1);
                        } else if (index != 2) {
                            ((RequestBuilder) Glide.with(this.binding.ivNewsPic3).load(url)
                                    .placeholder(R.drawable.yyds_img_news_placeholder))
                                    .into(this.binding.ivNewsPic3);
                        } else {
                            ((RequestBuilder) Glide.with(this.binding.ivNewsPic2).load(url)
                                    .placeholder(R.drawable.yyds_img_news_placeholder))
                                    .into(this.binding.ivNewsPic2);
                        }
                        picIndex = index;
                    }
                    // Returning here skips the hide below, which runs only when imageUrl is null
                    // or empty.
                    return;
                }
            }
            Group picGroup = this.binding.groupPic;
            ViewUtils.hide(picGroup);
        }
    }

    public final class TextNewsViewHolder extends RecyclerView.ViewHolder {
        public final YydsItemFloatingNewsExpansionNormalLayoutBinding binding;
        public News$newsObj newsItem;

        public TextNewsViewHolder(YydsItemFloatingNewsExpansionNormalLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    if (!ClickGuard.canClick()) {
                        return;
                    }
                    News$newsObj newsItem = TextNewsViewHolder.this.newsItem;
                    if (newsItem != null) {
                        NewsItemListener itemListener = NewsListAdapter.this.itemListener;
                        if (itemListener != null) {
                            itemListener.onItemClick(newsItem);
                        }
                    }
                }
            });
        }

        /**
         * Same text binding as the multi-picture holder, but only imageUrl[0] is loaded and any
         * further URLs are ignored; a null or empty array hides the single picture view.
         */
        public final void bindItem(News$newsObj item) {
            this.newsItem = item;
            View root = this.binding.getRoot();
            Resources res = root.getResources();
            TextView titleView = this.binding.tvTitle;
            titleView.setText(item.artTitle);
            TextView readCountView = this.binding.tvReadCount;
            readCountView.setText(res.getString(R.string.yyds_suffix_read, item.readCount));
            TextView dateView = this.binding.tvNewsDate;
            dateView.setText(NewsListAdapter.this.formatRelativeTime(item.createTime));
            String[] imageUrl = item.imageUrl;
            if (imageUrl != null) {
                if (!(imageUrl.length == 0 ? true : false)) {
                    RImageView picView = this.binding.ivNewsPic;
                    ViewUtils.show(picView);
                    ((RequestBuilder) Glide.with(this.binding.ivNewsPic)
                            .load(item.imageUrl[0]).placeholder(R.drawable.yyds_img_news_placeholder))
                            .into(this.binding.ivNewsPic);
                    return;
                }
            }
            RImageView picView = this.binding.ivNewsPic;
            ViewUtils.hide(picView);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // styleId 3 uses the multi-picture layout (6), everything else the normal one (4)
    public int getItemViewType(int position) {
        // Positions past the list fall back to the base type, which onCreateViewHolder treats like
        // any value other than 6, so it inflates the normal layout.
        if (position >= getItemCount()) {
            return super.getItemViewType(position);
        }
        if (this.items.get(position).styleId == 3) {
            return 6;
        }
        return 4;
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen; a null list makes addAll throw. notifyDataSetChanged then rebinds every
     * visible row.
     */
    @MainThread
    public final void setItems(List<News$newsObj> data) {
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions beyond the list are skipped, and the holder keeps its previous content.
        if (position < getItemCount()) {
            News$newsObj n = this.items.get(position);
            if (holder instanceof TextNewsViewHolder) {
                ((TextNewsViewHolder) holder).bindItem(n);
            } else if (holder instanceof ImageNewsViewHolder) {
                ((ImageNewsViewHolder) holder).bindItem(n);
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 6 selects the multi-picture layout; 4, the base type or any other value falls
        // through to the normal layout.
        if (viewType == 6) {
            YydsItemFloatingNewsExpansionMultiPicLayoutBinding binding = (YydsItemFloatingNewsExpansionMultiPicLayoutBinding) DataBindingUtil
                    .inflate(this.inflater, R.layout.yyds_item_floating_news_expansion_multi_pic_layout, parent,
                            false);
            return new ImageNewsViewHolder(binding);
        }
        YydsItemFloatingNewsExpansionNormalLayoutBinding binding2 = (YydsItemFloatingNewsExpansionNormalLayoutBinding) DataBindingUtil
                .inflate(this.inflater, R.layout.yyds_item_floating_news_expansion_normal_layout, parent, false);
        return new TextNewsViewHolder(binding2);
    }

    // Formats how long ago the timestamp was, in years, days, hours, minutes or seconds
    public final String formatRelativeTime(long timeStamp) {
        Calendar cal = Calendar.getInstance();
        long timeDiff = (cal.getTimeInMillis() - new Date(timeStamp).getTime()) / 1000;
        String justNow = "\u521a\u521a";
        if (timeDiff > 31536000) {
            return String.valueOf(timeDiff / 31536000) + "\u5e74\u524d";
        } else if (timeDiff > 86400) {
            return String.valueOf(timeDiff / 86400) + "\u5929\u524d";
        } else if (timeDiff > 3600) {
            return String.valueOf(timeDiff / 3600) + "\u5c0f\u65f6\u524d";
        } else {
            // A difference of one second or less returns justNow. That includes a timestamp in the
            // future, which makes timeDiff negative.
            return timeDiff > 60 ? String.valueOf(timeDiff / 60) + "\u5206\u524d" : timeDiff > 1 ? String.valueOf(timeDiff) + "\u79d2\u524d" : justNow;
        }
    }

    public NewsListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public final void setItemListener(NewsItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
