/*
 * Backs a grid of tool entries, each row showing a ToolBoxGridType's icon and title. The adapter
 * owns its list, and setItems replaces the contents and tells the view to refresh. getView
 * inflates a row only when no recycled view is given, keeping a ViewHolder in the view's tag so
 * later binds skip the lookups.
 */
package toolbox.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.toolbox.ToolBoxGridType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ToolBoxAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    /**
     * Filled only through setItems; the caller's list is copied in, so later changes to it do not
     * reach the grid.
     */
    public final List<ToolBoxGridType> items;

    public final class ViewHolder {
        public final ImageView iconView;
        public final TextView titleView;

        /**
         * Looks up iv_icon and tv_title once per inflated row; a missing id throws at once.
         */
        public ViewHolder(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.iv_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_icon)");
            this.iconView = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_title)");
            this.titleView = (TextView) findViewById2;
        }

        public final void bind(ToolBoxGridType itemType) {
            Intrinsics.checkNotNullParameter(itemType, "itemType");
            this.iconView.setImageResource(itemType.getIconResId());
            this.titleView.setText(itemType.getTitle());
        }
    }

    public ToolBoxAdapter(Context cxt) {
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        this.inflater = LayoutInflater.from(cxt);
        this.items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public ToolBoxGridType getItem(int i) {
        // Position must be within 0 to getCount() - 1, as ArrayList.get throws otherwise.
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot, not an item, across setItems
        // calls.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup group) {
        ViewHolder holder;
        if (view == null) {
            // attachToRoot is false because the grid adds the row itself, but group still supplies
            // the layout params.
            view = this.inflater.inflate(R.layout.yyds_item_tool_box_layout, group, false);
            Intrinsics.checkNotNullExpressionValue(view, "resultView");
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // Reuse the holder kept in the recycled view's tag.
            Object tag = view.getTag();
            // A recycled view whose tag is not a ViewHolder is returned without binding.
            if (tag instanceof ViewHolder) {
                holder = (ViewHolder) tag;
            } else {
                holder = null;
            }
        }
        if (holder != null) {
            holder.bind(this.items.get(i));
        }
        return view;
    }

    @MainThread
    public final void setItems(List<? extends ToolBoxGridType> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Clear then addAll keeps the same list instance, and notifyDataSetChanged makes the grid
        // ask for its views again.
        this.items.clear();
        this.items.addAll(dataList);
        notifyDataSetChanged();
    }
}
