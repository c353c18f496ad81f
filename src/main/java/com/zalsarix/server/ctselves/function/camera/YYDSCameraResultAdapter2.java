/*
 * Single-layout adapter for the same device items, binding each row in convertItem by the rules
 * used in YYDSCameraResultAdapter. getAdLayoutId supplies the row layout, and the lifecycle
 * handlers only forward to the shared defaults.
 */
package com.zalsarix.server.ctselves.function.camera;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter;
import com.zalsarix.server.ctselves.utils.YYDSViewKt;

import java.util.Arrays;

import j.p.a.a.dialog.LifecycleObserverDefaults;

public final class YYDSCameraResultAdapter2 extends KBaseAdAdapter<YYDSDeviceBean> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleObserverDefaults.defaultOnLifecycleAny(this);
    }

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
    public int getAdLayoutId() {
        // Uses the same row layout as the multi-type adapter, so both bind the same view ids.
        return R.layout.yyds_app_adapter_camera_scan_result;
    }

    @Override
    public void convertItem(BaseViewHolder helper, YYDSDeviceBean item) {
        // Name stays null without a vendor; otherwise it is the looked-up name, falling back to
        // the raw vendor string when the lookup is null or empty.
        String name = null;
        String vendor = item.getVendor();
        if (vendor != null) {
            String vendorName = MacVendorHelper.INSTANCE.getVendorName(vendor);
            if (vendorName == null || vendorName.length() == 0) {
                name = item.getVendor();
            } else {
                name = vendorName;
            }
        }
        helper.setText(R.id.tv_name, name);
        TextView textView = (TextView) helper.getView(R.id.tv_alis);
        // A null or empty alias hides the alias view instead of showing a blank line.
        if (item.getAlias() == null || item.getAlias().length() == 0) {
            YYDSViewKt.toGone(textView);
        } else {
            YYDSViewKt.toVisible(textView);
            textView.setText(item.getAlias());
        }
        // Null IP or MAC values are formatted as the text "null", e.g. "MAC: null".
        String format = String.format("IP: %s", Arrays.copyOf(new Object[]{item.getIp()}, 1));
        helper.setText(R.id.tv_ip, format);
        String format2 = String.format("MAC: %s", Arrays.copyOf(new Object[]{item.getMac()}, 1));
        helper.setText(R.id.tv_mac, format2);
        // Only macTy equal to 1 picks the phone icon; every other value picks the MAC icon.
        helper.setImageResource(R.id.iv_type, item.getMacTy() != 1 ? R.drawable.yyds_ic_camera_scan_mac : R.drawable.yyds_ic_camera_scan_phone);
    }
}
