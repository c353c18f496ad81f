/*
 * Expandable body for one garbage group. It inflates a layout holding a grid, and setItems fills
 * that grid four columns wide with the group's items. The view registers itself as the grid
 * adapter's child-click listener. Each click is forwarded to the group listener together with the
 * group position that setItems stored, so the outer list learns both which group and which child
 * changed. setItems must run before any click can reach the listener.
 */
package com.zalsarix.server.ctselves.function.dump.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;

import app.databinding.GridViewBindingBase;
import app.clean.expand.ChildClickListener;
import app.clean.expand.GarbageItemAdapter;
import app.clean.expand.GroupSelectionListener;
import lib.garbage.model.GarbageItem;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectExpandItemView extends FrameLayout implements ChildClickListener {
    /**
     * Null until setItems runs; clicks that arrive before then are dropped.
     */
    public GroupSelectionListener listener;
    /**
     * Binding made in the constructor; its gridView is the grid that setItems configures.
     */
    public GridViewBindingBase mDataBinding;
    /**
     * Group index stored by setItems and sent as the first argument of onChildCheckChanged.
     */
    public int position;

    public CollectExpandItemView(Context mContext, AttributeSet attributeSet, int defStyleAttr) {
        super(mContext, attributeSet, defStyleAttr);
        // attachToRoot true makes this FrameLayout the inflated layout's parent. The cast throws a
        // ClassCastException if the layout's binding is not a GridViewBindingBase.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.yyds_view_collect_expand_item, this, true);
        this.mDataBinding = (GridViewBindingBase) inflate;
    }

    @Override
    public void onChildClick(RecyclerView.ViewHolder holder, int childPosition) {
        // The holder is ignored; only the child position is passed on with the stored group
        // position. For example, group 2 and child 5 become onChildCheckChanged(2, 5).
        GroupSelectionListener groupSelectionListener = this.listener;
        if (groupSelectionListener != null) {
            groupSelectionListener.onChildCheckChanged(this.position, childPosition);
        }
    }

    /**
     * Each call builds a new adapter and a new layout manager. Rebinding a recycled view therefore
     * replaces the previous group's items and listener instead of updating them.
     */
    public final void setItems(int groupPosition, List<GarbageItem> itemBeans, GroupSelectionListener changedListener) {
        this.position = groupPosition;
        this.listener = changedListener;
        Context context = getContext();
        GarbageItemAdapter garbageItemAdapter = new GarbageItemAdapter(context);
        RecyclerView recyclerView = this.mDataBinding.gridView;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        RecyclerView recyclerView2 = this.mDataBinding.gridView;
        recyclerView2.setAdapter(garbageItemAdapter);
        garbageItemAdapter.setData(itemBeans);
        // The view passes itself as the listener, so grid clicks arrive at onChildClick above.
        garbageItemAdapter.setListener(this);
    }

    // Kotlin default-arguments constructor: bit 2 defaults the attribute set, bit 4 the style attribute
    public CollectExpandItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, giving this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
