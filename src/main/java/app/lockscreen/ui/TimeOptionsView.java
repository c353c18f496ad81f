/*
 * Shows a single-choice list of lock-screen timeout options and reports the confirmed one through
 * a SelectionCallback. initView sets up the RecyclerView with a TimeAdapter filled by
 * buildOptions, where the option whose name matches the saved lock time starts marked. Tapping a
 * row calls onItemClick, which records the row in selectedItem and moves the mark to it. Tapping
 * emptyText then passes selectedItem to the callback, if a row was tapped, and dismisses the view.
 */
package app.lockscreen.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flashingandroid.server.ctslink.R;

import app.base.BaseBindingView;
import app.databinding.ListBinding;
import app.databinding.YydsLockTimeItemLayoutBinding;

import core.adapter.SingleChoiceAdapter;
import core.callback.SelectionCallback;
import app.lockscreen.ui.BindingViewHolder;
import lib.common.listener.ItemClickListener;
import core.model.LockScreenSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeOptionsView extends BaseBindingView<ListBinding> implements ItemClickListener<TimeOptionsView.TimeItem> {

    public final Context context;
    public TimeAdapter adapter;
    /**
     * Set only by onItemClick, so it stays null until the user taps a row, even when buildOptions
     * has already marked the saved option.
     */
    public TimeItem selectedItem;
    /**
     * Must be set to non-null through setCallback before the user confirms a tapped choice,
     * because the confirm handler checks it with checkNotNull and throws on null.
     */
    public SelectionCallback<TimeOptionsView.TimeItem> callback;

    public TimeOptionsView(@NotNull Context mContext) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yyds_lock_screen_time_layout;
    }

    public final List<TimeItem> buildOptions() {
        List<TimeItem> list = new ArrayList<>();
        String[] names = new String[]{"15秒", "30秒", "1分钟", "2分钟", "5分钟", "10分钟", "30分钟", "永不"};
        // Durations are in milliseconds and line up with names by index; for example, index 3 is
        // 120 * 1000 = 120000. The last option uses Integer.MAX_VALUE rather than a real duration.
        int[] durations = new int[]{15 * 1000, 30 * 1000, 60 * 1000, 120 * 1000, 300 * 1000, 600 * 1000, 1800 * 1000, Integer.MAX_VALUE};
        String savedName = LockScreenSettings.Companion.getLockTimeName();
        // The bound 8 equals the length of both arrays, so adding an option means growing names,
        // durations and this bound together. TextUtils.equals returns false when only one side is
        // null, so with no saved name no option starts selected.
        for (int i = 0; i < 8; i++) {
            list.add(new TimeItem(names[i], TextUtils.equals(names[i],savedName),durations[i]));
        }
        return list;
    }


    @Override
    public void initView(@Nullable ListBinding v) {
        // Each binding step is skipped when the binding or its view is null, but the adapter is
        // still created and filled.
        if (v != null && v.recyclerView != null) {
            v.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        }

        this.adapter = new TimeAdapter(this.context);
        if (v != null && v.recyclerView != null) {
            v.recyclerView.setAdapter(this.adapter);
        }

        SingleChoiceAdapter adapter1 = this.adapter;
        Intrinsics.checkNotNull(adapter1);
        adapter1.setData(this.buildOptions());
        adapter1 = this.adapter;
        Intrinsics.checkNotNull(adapter1);
        adapter1.setOnItemClickListener(this);
        if (v != null && v.emptyText != null) {
            v.emptyText.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {
                    // Confirming without having tapped a row skips the callback and only
                    // dismisses.
                    if (TimeOptionsView.this.selectedItem != null) {
                        SelectionCallback callback = TimeOptionsView.this.callback;
                        Intrinsics.checkNotNull(callback);
                        TimeOptionsView.TimeItem item = TimeOptionsView.this.selectedItem;
                        Intrinsics.checkNotNull(item);
                        callback.onSelected(item);
                    }

                    // Runs whether or not a choice was reported, so the confirm control always
                    // closes the view.
                    TimeOptionsView.this.dismiss();
                }
            });
        }
    }

    @Override
    public void onItemClick(@NonNull TimeItem s) {
        Intrinsics.checkNotNullParameter(s, "s");
        TimeItem
                timeItem = s;
        this.selectedItem = timeItem;
        SingleChoiceAdapter adapter = this.adapter;
        Intrinsics.checkNotNull(adapter);
        Iterable items = adapter.getData();
        Intrinsics.checkNotNull(items);
        Iterator iterator = items.iterator();

        // Clearing every item before marking the tapped one leaves exactly one item selected, as
        // long as s is an instance held in the adapter's data.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            TimeItem it = (TimeItem) element;
            Intrinsics.checkNotNull(it);
            it.setSelected(false);
        }

        timeItem.setSelected(true);
        adapter = this.adapter;
        Intrinsics.checkNotNull(adapter);
        // A full refresh rebinds every row, so each check icon matches its item's new selected
        // flag.
        adapter.notifyDataSetChanged();
    }

    public final void setCallback(@Nullable SelectionCallback<TimeItem> callback) {
        this.callback = callback;
    }

    public static final class TimeAdapter extends SingleChoiceAdapter<TimeItem, YydsLockTimeItemLayoutBinding> {

        @Override
        public int getItemLayoutId() {
            return R.layout.yyds_lock_time_item_layout;
        }

        @Override
        public void onBindItem(@NotNull BindingViewHolder<YydsLockTimeItemLayoutBinding> holder, @NotNull TimeItem s) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(s, "s");
            TextView tvTime = holder.getBinding().tvTime;
            Intrinsics.checkNotNullExpressionValue(tvTime, "holder.e.tvTime");
            tvTime.setText(s.getName());
            holder.getBinding().ivChoose.setImageResource(s.isSelected() ? R.drawable.yyds_ic_chosen : R.drawable.yyds_ic_choose_default);
        }

        public TimeAdapter(Context context) {
            super(context);
            Intrinsics.checkNotNull(context);
        }
    }

    /**
     * One timeout option: a display name, a duration in milliseconds, and a mutable selected flag
     * that picks the row's check icon.
     */
    public static final class TimeItem {

        @NotNull
        public String name;
        public boolean selected;
        public int durationMillis;

        public TimeItem(@NotNull String name, boolean selected, int durationMillis) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.selected = selected;
            this.durationMillis = durationMillis;
        }

        public final int getDurationMillis() {
            return this.durationMillis;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
