/*
 * Shows a list of plain strings, one per row of the safety info layout; each string is written
 * straight into the row's content text view and nothing else is bound.
 */
package com.zalsarix.server.ctselves.function.safety;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flashingandroid.server.ctslink.R;

public final class KSafetyOptInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public KSafetyOptInfoAdapter() {
        super(R.layout.yyds_app_adapter_yyds_safety_opt_info, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_content, item);
    }
}
