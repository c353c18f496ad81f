package com.zalsarix.server.ctselves.function.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flashingandroid.server.ctslink.R;

public final class YYDSNetworkInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public YYDSNetworkInfoAdapter() {
        // No initial data list is passed. Each item is one string shown in
        // tv_content.
        super(R.layout.yyds_app_adapter_network_detail_info, null);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_content, item);
    }
}
