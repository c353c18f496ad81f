/*
 * Shows the scan results as an expandable list of garbage groups and lets the user choose what to
 * clean. Group and child check callbacks flip selection through DumpViewModel.toggleItemSelected
 * and then refresh the adapter. Group data comes from getCleanItems, and per-group item lists come
 * from getGarbageGroups, both indexed by the same group position. A selected-size observer keeps
 * the action button's label and enabled look in step with the selection. Pressing the button with
 * a non-zero selection swaps the host to CleanFragment. With no selection, it shows a hint
 * instead.
 */
package app.dump.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment;
import com.zalsarix.server.ctselves.function.dump.YYDSDumpActivity;
import com.zalsarix.server.ctselves.function.dump.viewmodel.DumpViewModel;

import analytics.EventTracker;
import app.databinding.YydsFragmentDisplayFileBinding;
import app.clean.expand.ExpandableGarbageAdapter;
import app.clean.expand.GroupSelectionListener;
import lib.garbage.model.GarbageGroup;
import lib.garbage.model.GarbageItem;
import com.torsavio.library.common.utils.FileSizeFormatter;

import java.util.List;

public final class DisplayFileFragment extends YYDSBaseFragment<DumpViewModel, YydsFragmentDisplayFileBinding> implements GroupSelectionListener {
    public static final Factory companion = new Factory();
    /**
     * Held only between setupList and onDestroyView; the check callbacks skip the refresh while it
     * is null.
     */
    public ExpandableGarbageAdapter adapter;

    @Override // app.clean.expand.GroupSelectionListener
    public void onGroupCheckChanged(int groupPosition) {
        List<GarbageGroup> groups = getViewModel().getCleanItems().getValue();
        List<List<GarbageItem>> group = getViewModel().getGarbageGroups().getValue();
        if (groups != null && group != null) {
            // Holds the group's state before the flip, which is also the child state that still
            // needs toggling.
            boolean invert = groups.get(groupPosition).isChecked();
            groups.get(groupPosition).setChecked(!invert);
            // Toggle every child still in the group's old state so it follows the group.
            List<GarbageItem> garbageItems = group.get(groupPosition);
            // Example: for a group that was unchecked with children [selected, not, not], invert
            // is false, so children 1 and 2 are toggled and all three end up selected.
            for (int i = 0; i < garbageItems.size(); i++) {
                if (garbageItems.get(i).isSelected() == invert) {
                    getViewModel().toggleItemSelected(groupPosition, i);
                }
            }
            ExpandableGarbageAdapter expandableGarbageAdapter = this.adapter;
            if (expandableGarbageAdapter != null) {
                expandableGarbageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onChildCheckChanged(int groupPosition, int childPosition) {
        List<GarbageGroup> groups = getViewModel().getCleanItems().getValue();
        List<List<GarbageItem>> group = getViewModel().getGarbageGroups().getValue();
        if (groups == null || group == null) {
            return;
        }
        getViewModel().toggleItemSelected(groupPosition, childPosition);
        ExpandableGarbageAdapter expandableGarbageAdapter = this.adapter;
        if (expandableGarbageAdapter != null) {
            expandableGarbageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.yyds_fragment_display_file;
    }

    @Override
    public Class<DumpViewModel> getViewModelClass() {
        return DumpViewModel.class;
    }

    @Override
    public void initView() {
        ExpandableListView expandableListView = getBinding().expandableView;
        // Nested scrolling lets the list scroll inside the layout's scrolling parent.
        expandableListView.setNestedScrollingEnabled(true);
        // Sets the initial button label from the total size. The selected-size observer below
        // overwrites it once a value is delivered.
        updateFileSize();
        setupList();
        getBinding().tvActionBut.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Activity activity = DisplayFileFragment.this.getActivity();
                if (activity != null) {
                    Long value = DisplayFileFragment.this.getViewModel().getSelectedSize().getValue();
                    // A null or zero selection blocks cleaning and shows a short toast instead.
                    if (value == null || value.longValue() == 0) {
                        String string = activity.getResources().getString(R.string.yyds_no_selected_garbage_hint);
                        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Switching screens needs the dump activity's showFragment; other hosts get
                    // nothing but the tracking event.
                    if (activity instanceof YYDSDumpActivity) {
                        CleanFragment.Factory factory = CleanFragment.companion;
                        ((YYDSDumpActivity) activity).showFragment(factory.newInstance(null));
                    }
                }
                EventTracker.track("event_trash_clean_scan_click");
            }
        });
        getViewModel().getSelectedSize().observe(this, new Observer<Long>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Long it) {
                // Unboxes the value directly, so a null posted to the selected size would throw.
                // Any positive byte count gives the active button style.
                DisplayFileFragment.this.setButtonSelected(it > 0);
                TextView textView = DisplayFileFragment.this.getBinding().tvActionBut;
                Resources resources = DisplayFileFragment.this.getResources();
                Object[] objArr = new Object[1];
                FileSizeFormatter fileSizeFormatter = FileSizeFormatter.INSTANCE;
                // Uses the same formatter as the total size, but with the flag set to false and as
                // a single string.
                objArr[0] = fileSizeFormatter.formatSize(it, false);
                String string = resources.getString(R.string.yyds_clean_up_immediately, objArr);
                textView.setText(string);
            }
        });
        EventTracker.track("event_trash_clean_scan_result");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter on view teardown keeps later check callbacks from refreshing a list
        // that no longer exists.
        this.adapter = null;
    }

    /**
     * Builds a fresh adapter, fills it with whichever of the two lists are already loaded, and
     * expands every group so all items show at once.
     */
    public final void setupList() {
        getBinding().expandableView.setGroupIndicator(null);
        ExpandableListView expandableListView = getBinding().expandableView;
        expandableListView.setDivider(null);
        List<List<GarbageItem>> groups = getViewModel().getGarbageGroups().getValue();
        List<GarbageGroup> items = getViewModel().getCleanItems().getValue();
        Context context = getContext();
        if (context != null) {
            ExpandableGarbageAdapter adapter = new ExpandableGarbageAdapter(context, this);
            getBinding().expandableView.setAdapter(adapter);
            if (groups != null) {
                adapter.setExpandItems(groups);
            }
            if (items != null) {
                adapter.setGroups(items);
            }
            // Expansion runs after the data is set, because the group count comes from the
            // adapter's loaded groups.
            int groupCount = adapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                getBinding().expandableView.expandGroup(i);
            }
            this.adapter = adapter;
        }
    }

    /**
     * Splits the formatted total into number and unit for the two size views. It then joins the
     * parts again for the button label.
     */
    public final void updateFileSize() {
        FileSizeFormatter fileSizeFormatter = FileSizeFormatter.INSTANCE;
        Long value = getViewModel().getTotalSize().getValue();
        // The total size must already be set, since it is unboxed without a check. Index 0 is the
        // number text and index 1 the unit.
        String[] fileSize = fileSizeFormatter.formatSizeParts(value.longValue(), true);
        TextView textView = getBinding().tvFileSize;
        textView.setText(fileSize[0]);
        TextView textView2 = getBinding().tvFileSizeUnit;
        textView2.setText(fileSize[1]);
        TextView textView3 = getBinding().tvActionBut;
        Resources resources = getResources();
        // The parts are joined with nothing between them, so the label shows the number directly
        // followed by the unit.
        Object[] objArr = {fileSize[0] + fileSize[1]};
        String string = resources.getString(R.string.yyds_clean_up_immediately, objArr);
        textView3.setText(string);
    }

    public final void setButtonSelected(boolean isSelected) {
        // A positive selection gets the selector colour and solid green background; otherwise the
        // button gets the dimmed colour and faint background.
        if (isSelected) {
            TextView textView = getBinding().tvActionBut;
            Context context = getContext();
            textView.setTextColor(ContextCompat.getColor(context, R.color.yyds_bg_btn_text_white_selector));
            getBinding().tvActionBut.setBackgroundResource(R.drawable.yyds_bg_btn_round_24_01ba87_selector);
            return;
        }
        TextView textView2 = getBinding().tvActionBut;
        Context context2 = getContext();
        textView2.setTextColor(ContextCompat.getColor(context2, R.color.yyds_color_B6FFFFFF));
        getBinding().tvActionBut.setBackgroundResource(R.drawable.yyds_bg_round_24_6601ba87);
    }

    public static final class Factory {
        public Factory() {
        }

        public final DisplayFileFragment newInstance(Bundle param) {
            DisplayFileFragment displayFileFragment = new DisplayFileFragment();
            displayFileFragment.setArguments(param);
            return displayFileFragment;
        }
    }
}
