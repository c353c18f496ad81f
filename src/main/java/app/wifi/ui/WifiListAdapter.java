/*
 * RecyclerView adapter that lists Wi-Fi networks from its own copy of the data. setData replaces
 * the whole copy and redraws every row. Each holder keeps the bean it was last bound to, and its
 * two click handlers pass that bean to the optional listener: one for the connect button, one for
 * the whole row. A click is dropped when ClickGuard.isAllowed returns false, when no bean is bound
 * yet, or when no listener is set.
 */
package app.wifi.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.YydsItemHomeWifiViewBinding;
import app.util.ClickGuard;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean;
import com.zalsarix.server.ctselves.utils.YYDSViewKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> {
    public final LayoutInflater inflater;
    /**
     * The adapter owns this list. The caller's list is copied in setData, so later changes to that
     * list don't show until setData runs again.
     */
    public final List<YYDSWifiInfoBean> items = new ArrayList<>();
    /**
     * Stays null until setListener is called; until then every click is ignored.
     */
    public WifiItemListener listener;

    public final class WifiViewHolder extends RecyclerView.ViewHolder {
        public final YydsItemHomeWifiViewBinding binding;
        /**
         * Null until the first bind, then replaced each time the holder is reused for another row.
         */
        public YYDSWifiInfoBean wifiInfo;

        public WifiViewHolder(YydsItemHomeWifiViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Both handlers are set once per holder and read wifiInfo only at click time, so they
            // follow whichever row the holder shows now.
            binding.btnConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    YYDSWifiInfoBean bean;
                    if (ClickGuard.isAllowed() && (bean = wifiInfo) != null) {
                        WifiItemListener listener = WifiListAdapter.this.getListener();
                        if (listener != null) {
                            listener.onConnectClick(bean);
                        }
                    }
                }
            });
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    YYDSWifiInfoBean bean;
                    if (ClickGuard.isAllowed() && (bean = wifiInfo) != null) {
                        WifiItemListener listener = WifiListAdapter.this.getListener();
                        if (listener != null) {
                            listener.onItemClick(bean);
                        }
                    }
                }
            });
        }

        public final void bind(YYDSWifiInfoBean info) {
            Intrinsics.checkNotNullParameter(info, "info");
            this.wifiInfo = info;
            TextView textView = this.binding.tvWifiState;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvWifiState");
            // The label is made visible first because a reused holder may still have it hidden
            // from an earlier row.
            YYDSViewKt.toVisible(textView);
            // Connected takes precedence over saved. A network that is neither has no label at
            // all.
            if (info.isConnected()) {
                this.binding.tvWifiState.setText(R.string.yyds_connected);
            } else if (info.isSaved()) {
                this.binding.tvWifiState.setText(R.string.yyds_ever_connected);
            } else {
                TextView stateView = this.binding.tvWifiState;
                Intrinsics.checkNotNullExpressionValue(stateView, "binding.tvWifiState");
                YYDSViewKt.toGone(stateView);
            }
            TextView titleView = this.binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
            titleView.setText(info.getName());
            // The icon depends on both encryption and signal level; see getLevelIcon.
            this.binding.ivWifiLevel.setImageResource(WifiUiKt.getLevelIcon(info));
        }
    }

    public WifiListAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "cxt");
        this.inflater = LayoutInflater.from(context);
    }

    public final WifiItemListener getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(WifiViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position past the end is skipped, which leaves the holder showing its previous row.
        if (position >= getItemCount()) {
            return;
        }
        holder.bind(this.items.get(position));
    }

    @Override
    public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        YydsItemHomeWifiViewBinding binding = (YydsItemHomeWifiViewBinding) DataBindingUtil.inflate(this.inflater, R.layout.yyds_item_home_wifi_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new WifiViewHolder(binding);
    }

    public final void setListener(WifiItemListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged must run on the main thread. Calling clear before addAll means passing
     * an empty list empties the adapter.
     */
    @MainThread
    public final void setData(List<YYDSWifiInfoBean> list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public interface WifiItemListener {
        void onConnectClick(YYDSWifiInfoBean wifiInfo);

        void onItemClick(YYDSWifiInfoBean wifiInfo);
    }
}
