/*
 * Header row for one garbage group. bind shows the group's type label and icon, chooses which
 * status views are visible from the group's scan state, fills in the size when files were found
 * and sets the check icon from isChecked. Callers wire taps on the check icon through
 * setCheckClickListener and flip the expand arrow with updateArrow. Apart from the inflated
 * binding, the view keeps no state of its own.
 */
package com.zalsarix.server.ctselves.function.dump.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flashingandroid.server.ctslink.R;
import com.torsavio.library.function.clean.garbage.CleanItemType;

import app.databinding.LoadingProgressBinding;
import lib.garbage.model.GarbageGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DisplayFileItemView extends FrameLayout {
    /**
     * Binding cast from the inflated layout; every method here reads or writes only its views.
     */
    public final LoadingProgressBinding mDataBinding;

    public DisplayFileItemView(Context mContext, AttributeSet attributeSet, int defStyleAttr) {
        super(mContext, attributeSet, defStyleAttr);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.yyds_view_display_item, this, true);
        this.mDataBinding = (LoadingProgressBinding) inflate;
    }

    public final void bindFileType(GarbageGroup garbageGroup) {
        CleanItemType type = garbageGroup.getType();
        // A null type changes nothing, so the row keeps whatever label and icon it showed before.
        if (type != null) {
            switch (type) {
                case CACHE_GARBAGE:
                    showLabel(R.string.yyds_cache_garbage, R.drawable.yyds_ic_rubbishclean_cache);
                    return;
                case AD_GARBAGE:
                    showLabel(R.string.yyds_ad_garbage, R.drawable.yyds_ic_rubbishclean_ad);
                    return;
                case UNLOAD_RESIDUE:
                    showLabel(R.string.yyds_unload_residue, R.drawable.yyds_ic_rubbishclean_uninstall);
                    return;
                case INSTALL_PACKAGE:
                    showLabel(R.string.yyds_install_package, R.drawable.yyds_ic_rubbishclean_apk);
                    return;
                // Every type not matched above falls into the other-garbage label and icon.
                default:
                    showLabel(R.string.yyds_other_garbage, R.drawable.yyds_ic_rubbishclean_else);
                    return;
            }
        }
    }

    /**
     * Resolves the string resource, sets it on the name view, then sets the icon drawable.
     */
    public final void showLabel(int nameRes, int iconRes) {
        TextView textView = this.mDataBinding.tvItemName;
        textView.setText(getResources().getString(nameRes));
        this.mDataBinding.ivItemIcon.setImageResource(iconRes);
    }

    // State 0: still scanning, 1: files found, 2: nothing found
    public final void updateVisibility(GarbageGroup garbageGroup) {
        // Exactly one of progress, size and not-found shows for states 0, 1 and 2.
        this.mDataBinding.progress.setVisibility(garbageGroup.getState() == 0 ? View.VISIBLE : View.GONE);
        // The size text and the check icon share state 1. A state outside 0 to 2 hides all four
        // views.
        this.mDataBinding.tvFileSize.setVisibility(garbageGroup.getState() == 1 ? View.VISIBLE : View.GONE);
        this.mDataBinding.ivChoseState.setVisibility(garbageGroup.getState() == 1 ? View.VISIBLE : View.GONE);
        this.mDataBinding.tvNotFound.setVisibility(garbageGroup.getState() == 2 ? View.VISIBLE : View.GONE);
    }

    public final void bind(GarbageGroup group) {
        bindFileType(group);
        updateVisibility(group);
        // The size text is set only in state 1. In other states its earlier text stays, but the
        // view is hidden.
        if (group.getState() == 1) {
            TextView textView = this.mDataBinding.tvFileSize;
            textView.setText(getResources().getString(R.string.yyds_choose_size, group.getSizeText()));
        }
        TextView textView2 = this.mDataBinding.tvFileSize;
        // The text colour is reset on every bind, whatever the state.
        textView2.setTextColor(getResources().getColor(R.color.yyds_black_alpha_80));
        // The check icon is updated in every state, although it is only visible in state 1.
        this.mDataBinding.ivChoseState.setImageResource(group.isChecked() ? R.drawable.yyds_ic_clean_chosen : R.drawable.yyds_ic_clean_unchose);
    }

    /**
     * The listener is attached to the check icon alone, so taps elsewhere on the row do not reach
     * it.
     */
    public final void setCheckClickListener(View.OnClickListener listener) {
        this.mDataBinding.ivChoseState.setOnClickListener(listener);
    }

    /**
     * true shows the up arrow and false shows the down arrow.
     */
    public final void updateArrow(boolean expanded) {
        this.mDataBinding.ivArrow.setImageResource(expanded ? R.drawable.yyds_ic_clean_more_up : R.drawable.yyds_ic_clean_more_down);
    }

    // Kotlin default-arguments constructor: bit 2 defaults the attribute set, bit 4 the style attribute
    public DisplayFileItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
