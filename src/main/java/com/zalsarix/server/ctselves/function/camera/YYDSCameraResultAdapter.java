/*
 * Multi-type list adapter that shows scanned network devices using a single item provider.
 * getDataItemType returns 1 for every item, which matches the provider's view type, so each row is
 * bound by DeviceItemProvider. The provider shows the vendor name looked up from the vendor
 * string, an optional alias, the IP and MAC, and an icon chosen by macTy. The lifecycle methods
 * only forward to the shared default handlers.
 */
package com.zalsarix.server.ctselves.function.camera;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.YYDSAdMultiAdapter;
import com.zalsarix.server.ctselves.utils.YYDSViewKt;

import java.util.Arrays;

import j.p.a.a.dialog.LifecycleObserverDefaults;

public final class YYDSCameraResultAdapter extends YYDSAdMultiAdapter<YYDSDeviceBean> {

    public static final class DeviceItemProvider extends BaseItemProvider<YYDSDeviceBean> {
        @Override
        public int getItemViewType() {
            // Must equal the value returned by getDataItemType, or items would find no provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.yyds_app_adapter_camera_scan_result;
        }

        @Override
        public void convert(BaseViewHolder helper, YYDSDeviceBean item) {
            bindDevice(helper, item);
        }

        /**
         * The name comes from the vendor lookup; an empty or null lookup falls back to the raw
         * vendor string, and a null vendor leaves the name null.
         */
        public final void bindDevice(BaseViewHolder holder, YYDSDeviceBean bean) {
            String name;
            String vendor = bean.getVendor();
            if (vendor != null) {
                String vendorName = MacVendorHelper.INSTANCE.getVendorName(vendor);
                if (vendorName == null || vendorName.length() == 0) {
                    name = bean.getVendor();
                } else {
                    name = vendorName;
                }
            } else {
                name = null;
            }
            holder.setText(R.id.tv_name, name);
            TextView textView = (TextView) holder.getView(R.id.tv_alis);
            // Hides the alias view when the alias is null or empty, so no blank row shows.
            if (bean.getAlias() == null || bean.getAlias().length() == 0) {
                YYDSViewKt.toGone(textView);
            } else {
                YYDSViewKt.toVisible(textView);
                textView.setText(bean.getAlias());
            }
            // String.format prints a null IP as "IP: null".
            String format = String.format("IP: %s", Arrays.copyOf(new Object[]{bean.getIp()}, 1));
            holder.setText(R.id.tv_ip, format);
            String format2 = String.format("MAC: %s", Arrays.copyOf(new Object[]{bean.getMac()}, 1));
            holder.setText(R.id.tv_mac, format2);
            // macTy 1 shows the phone icon; any other value, such as 0 or 2, shows the MAC icon.
            holder.setImageResource(R.id.iv_type, bean.getMacTy() != 1 ? R.drawable.yyds_ic_camera_scan_mac : R.drawable.yyds_ic_camera_scan_phone);
        }
    }

    @Override
    public int getDataItemType(Object item) {
        // Every item maps to type 1, the only registered provider.
        return 1;
    }

    /**
     * These lifecycle handlers add no behaviour of their own; each forwards to its default.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleObserverDefaults.defaultOnLifecycleCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        LifecycleObserverDefaults.defaultOnLifecyclePause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        LifecycleObserverDefaults.defaultOnLifecycleResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        LifecycleObserverDefaults.defaultOnLifecycleStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        LifecycleObserverDefaults.defaultOnLifecycleStop(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleObserverDefaults.defaultOnLifecycleAny(this);
    }

    public YYDSCameraResultAdapter() {
        // The provider is registered in the constructor, so it exists before any item is bound.
        addItemProvider(new DeviceItemProvider());
    }
}
