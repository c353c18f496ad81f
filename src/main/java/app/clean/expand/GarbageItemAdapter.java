/*
 * Shows a flat list of garbage items in a RecyclerView, one row per item with a left icon, a
 * title, a number text and a selection mark. setData copies the given items into the adapter's own
 * list and refreshes. Rows are inflated through data binding and filled by ItemViewHolder.bind,
 * which takes its title from buildItemTitle. Row clicks go to the ChildClickListener registered
 * with setListener, together with the holder's adapter position at click time.
 */
package app.clean.expand;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flashingandroid.server.ctslink.R;
import com.torsavio.library.function.clean.garbage.AppGarbageNameType;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;

import app.databinding.IconTextBinding;
import lib.garbage.model.GarbageItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GarbageItemAdapter extends RecyclerView.Adapter<GarbageItemAdapter.ItemViewHolder> {
    public final Context context;
    /**
     * Owned by the adapter and never reassigned; setData clears and refills it instead.
     */
    public final List<GarbageItem> items;
    /**
     * Stays null until setListener is called, and clicks are ignored while it is null.
     */
    public ChildClickListener listener;
    public final LayoutInflater mInflater;

    public GarbageItemAdapter(Context cxt) {
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        this.context = cxt;
        this.items = new ArrayList();
        this.mInflater = LayoutInflater.from(cxt);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Picks the title by the item's name type: a string resource, the extra name of the level-one
     * info, or an application label read from an archive. It returns "" when the type is null, not
     * handled, or the data needed for APK_NAME or an unparsable archive is missing. For example,
     * ADVERTISING_FOR with the extra name "Foo" yields "Foo" followed by the advertising text.
     */
    public final String buildItemTitle(GarbageItem item, View itemView) {
        AppGarbageNameType type = item.getNameType();
        String result = "";
        if (type != null) {
            String extName = null;
            String title;
            switch (type) {
                case SYSTEM_GARBAGE:
                    title = itemView.getResources().getString(R.string.yyds_system_garbage);
                    Intrinsics.checkNotNullExpressionValue(title, "itemView.resources.getSt\u2026ring.yyds_system_garbage)");
                    break;
                case OTHER_ADVERTISING_RUBBISH:
                    title = itemView.getResources().getString(R.string.yyds_other_advertising_rubbish);
                    Intrinsics.checkNotNullExpressionValue(title, "itemView.resources.getSt\u2026ther_advertising_rubbish)");
                    break;
                // With no level-one info or no extra name, the title is the advertising text
                // alone.
                case ADVERTISING_FOR: {
                    StringBuilder builder = new StringBuilder();
                    GarbageInfoLevelOne infoLevelOne = item.getInfoLevelOne();
                    extName = infoLevelOne != null ? infoLevelOne.getExtName() : null;
                    title = builder.append(extName != null ? extName : "")
                            .append(itemView.getResources().getString(R.string.yyds_advertising_for)).toString();
                    break;
                }
                case SYSTEM_CACHE:
                    title = itemView.getResources().getString(R.string.yyds_system_cache);
                    Intrinsics.checkNotNullExpressionValue(title, "itemView.resources.getSt\u2026string.yyds_system_cache)");
                    break;
                case MEMORY_CACHE:
                    title = itemView.getResources().getString(R.string.yyds_memory_cache);
                    Intrinsics.checkNotNullExpressionValue(title, "itemView.resources.getSt\u2026string.yyds_memory_cache)");
                    break;
                // The extra name is used as the title unchanged, and the method falls back to ""
                // when the info or the name is missing.
                case APK_NAME: {
                    GarbageInfoLevelOne infoLevelOne = item.getInfoLevelOne();
                    if (infoLevelOne != null) {
                        title = infoLevelOne.getExtName();
                        if (title != null) {
                            break;
                        }
                    }
                    return result;
                }
                case APP_NAME: {
                    // The extra name holds the path of an archive whose application label is shown.
                    Context itemContext = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
                    PackageManager packageManager = itemContext.getPackageManager();
                    GarbageInfoLevelOne infoLevelOne = item.getInfoLevelOne();
                    if (infoLevelOne != null) {
                        extName = infoLevelOne.getExtName();
                    }
                    // Unlike APK_NAME, a missing level-one info or extra name throws here instead
                    // of falling back to "".
                    Intrinsics.checkNotNull(extName);
                    PackageInfo packageInfo = packageManager.getPackageArchiveInfo(extName, 1);
                    Context labelContext = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(labelContext, "itemView.context");
                    PackageManager labelPackageManager = labelContext.getPackageManager();
                    // If the archive cannot be parsed, getPackageArchiveInfo returns null and the
                    // title is "".
                    if (packageInfo == null) {
                        return result;
                    }
                    // The label comes from the archive's application info, read through the
                    // package manager of the row's context.
                    title = labelPackageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
                    break;
                }
                // Name types not listed above get an empty title.
                default:
                    return result;
            }
            result = title;
        }
        return result;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<GarbageItem> list = this.items;
        // Positions beyond the current list leave the holder unchanged instead of throwing.
        if (list != null && i < list.size()) {
            holder.bind(this.items.get(i));
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without being attached, and the cast requires this layout's binding
        // to be IconTextBinding.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(this.mInflater, R.layout.yyds_item_display_expand_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(\u2026rent, false\n            )");
        return new ItemViewHolder((IconTextBinding) viewDataBinding);
    }

    public final void setData(List<GarbageItem> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Copying means later changes to the caller's list do not reach the adapter until setData
        // is called again.
        this.items.clear();
        this.items.addAll(dataList);
        notifyDataSetChanged();
    }

    public final void setListener(ChildClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final IconTextBinding binding;

        public ItemViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The click listener is registered once per holder, and the position is read when the
            // click happens, so it follows the holder's current row rather than the one it was
            // created for.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChildClickListener clickListener = GarbageItemAdapter.this.listener;
                    if (clickListener != null) {
                        RecyclerView.ViewHolder holder = ItemViewHolder.this;
                        clickListener.onChildClick(holder, holder.getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Every field is reset on each bind because holders are recycled and would otherwise show
         * values from the previous item.
         */
        public final void bind(GarbageItem itemBean) {
            Intrinsics.checkNotNullParameter(itemBean, "itemBean");
            if (itemBean.getIconRes() > 0) {
                this.binding.iconLeft.setImageResource(itemBean.getIconRes());
            } else if (itemBean.getIcon() == null) {
                this.binding.iconLeft.setImageDrawable(null);
            }
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            String title = buildItemTitle(itemBean, view);
            TextView titleView = this.binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
            titleView.setText(title);
            if (!TextUtils.isEmpty(itemBean.getNumberText())) {
                TextView numberView = this.binding.tvNumber;
                Intrinsics.checkNotNullExpressionValue(numberView, "binding.tvNumber");
                numberView.setText(itemBean.getNumberText());
            } else {
                // An empty number is cleared explicitly so a recycled row does not keep the
                // previous count.
                this.binding.tvNumber.setText("");
            }
            if (itemBean.getIcon() != null) {
                this.binding.iconLeft.setImageDrawable(itemBean.getIcon());
            }
            // The right icon shows whether the item is selected.
            this.binding.iconRight.setImageResource(itemBean.isSelected() ? R.drawable.yyds_ic_clean_chosen : R.drawable.yyds_ic_clean_unchose);
            TextView numberView2 = this.binding.tvNumber;
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            numberView2.setTextColor(view2.getResources().getColor(R.color.yyds_black_alpha_40));
        }
    }
}
