package com.zalsarix.server.ctselves.function.safety;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flashingandroid.server.ctslink.R;

import app.safe.bean.SafeOptBean;

/**
 * Binds one SafeOptBean per row. Items whose state is true get the layout's green text and no end
 * icon; false items get the notice styling.
 */
public final class KSafeOptSafeAdapter extends BaseQuickAdapter<SafeOptBean, BaseViewHolder> {
    public KSafeOptSafeAdapter() {
        super(R.layout.yyds_app_adapter_yyds_safety_opt_safe, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, SafeOptBean item) {
        holder.setText(R.id.tv_content, item.getContent());
        if (item.getState()) {
            // A recycled row may still show a failed item: back to the layout's look.
            holder.setImageResource(R.id.iv_end, 0);
            holder.setTextColor(R.id.tv_end, Color.parseColor("#FF01BA87"));
            holder.setText(R.id.tv_end, item.getStateContent());
            return;
        }
        holder.setImageResource(R.id.iv_end, R.drawable.yyds_ic_network_detail_notice);
        holder.setTextColor(R.id.tv_end, (int) 4294922320L);
        holder.setText(R.id.tv_end, item.getStateContent());
    }
}
