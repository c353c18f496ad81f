package com.zalsarix.server.ctselves.function.safety;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flashingandroid.server.ctslink.R;

import app.safe.bean.SafeOptBean;

/**
 * Binds one SafeOptBean per row. Items whose state is true keep the end icon, color and text from
 * the layout; only false items get the notice styling.
 */
public final class KSafeOptSafeAdapter extends BaseQuickAdapter<SafeOptBean, BaseViewHolder> {
    public KSafeOptSafeAdapter() {
        super(R.layout.yyds_app_adapter_yyds_safety_opt_safe, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, SafeOptBean item) {
        holder.setText(R.id.tv_content, item.getContent());
        if (item.getState()) {
            return;
        }
        holder.setImageResource(R.id.iv_end, R.drawable.yyds_ic_network_detail_notice);
        holder.setTextColor(R.id.tv_end, (int) 4294922320L);
        holder.setText(R.id.tv_end, item.getStateContent());
    }
}
