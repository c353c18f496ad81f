/*
 * Feeds an expandable list with garbage groups and, for each group, one child view holding all of
 * that group's items. Groups and child lists are supplied separately through setGroups and
 * setExpandItems and are matched by index, so both should be set for the same groups. Each setter
 * swaps in the caller's list and triggers a refresh. Group rows and child rows both report check
 * changes to the shared GroupSelectionListener, passing the group position so the listener can
 * find the matching entries in both lists.
 */
package app.clean.expand;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.zalsarix.server.ctselves.function.dump.widget.CollectExpandItemView;
import com.zalsarix.server.ctselves.function.dump.widget.DisplayFileItemView;

import lib.garbage.model.GarbageGroup;
import lib.garbage.model.GarbageItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandableGarbageAdapter extends BaseExpandableListAdapter {
    /**
     * Indexed by group position in getChild, getChildView and isChildSelectable, so once non-empty
     * it needs an entry for every group.
     */
    public List<? extends List<GarbageItem>> children;
    public final Context context;
    public List<GarbageGroup> groups;
    public final GroupSelectionListener groupSelectionListener;

    public ExpandableGarbageAdapter(Context context, GroupSelectionListener groupSelectionChangedListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(groupSelectionChangedListener, "groupSelectionChangedListener");
        this.context = context;
        this.groupSelectionListener = groupSelectionChangedListener;
        // Both lists start empty, so the list shows no groups and no children before data arrives.
        this.groups = new ArrayList();
        this.children = new ArrayList();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they change whenever the lists are replaced.
        return false;
    }

    public final void setExpandItems(List<? extends List<GarbageItem>> expandItemBeans) {
        Intrinsics.checkNotNullParameter(expandItemBeans, "expandItemBeans");
        // The caller's list is kept by reference rather than copied.
        this.children = expandItemBeans;
        notifyDataSetChanged();
    }

    public final void setGroups(List<GarbageGroup> itemBeanList) {
        Intrinsics.checkNotNullParameter(itemBeanList, "itemBeanList");
        this.groups = itemBeanList;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position within its group.
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CollectExpandItemView collectExpandItemView;
        // A recycled view is reused only if it is the expected item view type; anything else is
        // replaced by a new one.
        if (convertView instanceof CollectExpandItemView) {
            collectExpandItemView = (CollectExpandItemView) convertView;
        } else {
            CollectExpandItemView newItemView = new CollectExpandItemView(this.context, null, 0, 6, null);
            convertView = newItemView;
            collectExpandItemView = newItemView;
        }
        // The item view gets the group position and the listener so that per-item checks can be
        // reported back with that group's index.
        collectExpandItemView.setItems(groupPosition, this.children.get(groupPosition), this.groupSelectionListener);
        return convertView;
    }

    // All items of a group are shown inside a single child view.
    @Override
    public int getChildrenCount(int groupPosition) {
        return this.children.isEmpty() ^ true ? 1 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DisplayFileItemView displayFileItemView;
        if (convertView instanceof DisplayFileItemView) {
            displayFileItemView = (DisplayFileItemView) convertView;
        } else {
            DisplayFileItemView newItemView = new DisplayFileItemView(this.context, null, 0, 6, null);
            convertView = newItemView;
            displayFileItemView = newItemView;
        }
        // The listener is set again on every bind so a recycled row reports its current group
        // position, not the one it was first created for.
        displayFileItemView.setCheckClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExpandableGarbageAdapter.this.groupSelectionListener.onGroupCheckChanged(groupPosition);
            }
        });
        displayFileItemView.bind(this.groups.get(groupPosition));
        // The arrow shows the expanded state only when the group is open and child data has been
        // loaded.
        displayFileItemView.updateArrow(isExpanded && !this.children.isEmpty());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row is selectable only when this particular group has at least one item.
        return true ^ this.children.get(groupPosition).isEmpty();
    }
}
