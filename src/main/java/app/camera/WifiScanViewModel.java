/*
 * View model that runs a device scan on the current network. It exposes the results through three
 * LiveData fields: probed addresses, found devices and a scanning flag. The constructor registers
 * it on WifiEventBus, and release unregisters it and stops the shared NbScanEngine, so release
 * ends both. startScan attaches this object as the engine's listener only when a connection
 * exists. With no connection, or when Wi-Fi becomes unavailable, setScanFinished sets
 * scanningLiveData to true. Most Wi-Fi state callbacks just forward to the interface's default
 * implementations.
 */
package app.camera;

import android.content.Context;
import android.net.NetworkInfo;

import androidx.lifecycle.MutableLiveData;

import app.wifi.scan.callback.WifiScanListener;
import app.wifi.NetworkChecker;
import app.wifi.WifiEventBus;
import app.wifi.WifiStateListener;

import com.zalsarix.server.ctselves.common.base.BaseAdViewModel;
import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean;
import com.zalsarix.server.ctselves.function.camera.scan.NbScanEngine;
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WifiScanViewModel extends BaseAdViewModel implements WifiScanListener, WifiStateListener {
    /**
     * Holds at most 15 addresses, posted from onScanStart.
     */
    public MutableLiveData<ArrayList<String>> ipsLiveData;

    /**
     * Replaced only when a scan ends with at least one device. An empty result leaves the earlier
     * list in place.
     */
    public MutableLiveData<ArrayList<YYDSDeviceBean>> devicesLiveData;

    /**
     * Only setScanFinished sets this, always to true. Nothing here sets it back to false, so true
     * marks the end of a scan.
     */
    public MutableLiveData<Boolean> scanningLiveData;

    public WifiScanViewModel() {
        new MutableLiveData<>();
        this.devicesLiveData = new MutableLiveData<>();
        this.scanningLiveData = new MutableLiveData<>();
        this.ipsLiveData = new MutableLiveData<>();
        YYDSWifiManager.Companion.getInstance();
        // Pairs with the unregister call in release.
        WifiEventBus.INSTANCE.register(this);
    }

    @Override
    public void release() {
        super.release();
        // Stops the shared engine instance, ending any scan that startScan began.
        NbScanEngine.Companion.getInstance().stop();
        WifiEventBus.INSTANCE.unregister(this);
    }

    public final void setScanFinished() {
        // areEqual lets a null value count as not yet true. The value is set only on change, so
        // observers are not notified twice with true. setValue must run on the main thread, unlike
        // postValue.
        if (!Intrinsics.areEqual(this.scanningLiveData.getValue(), Boolean.TRUE)) {
            this.scanningLiveData.setValue(Boolean.TRUE);
        }
    }

    public final MutableLiveData<Boolean> getScanningLiveData() {
        return this.scanningLiveData;
    }

    public final MutableLiveData<ArrayList<String>> getIpsLiveData() {
        return this.ipsLiveData;
    }

    public final MutableLiveData<ArrayList<YYDSDeviceBean>> getDevicesLiveData() {
        return this.devicesLiveData;
    }

    public final void startScan(Context context) {
        app.util.Logger.log("startScan");
        // Without a connection the engine is never started, and the scan is reported finished at
        // once.
        if (NetworkChecker.INSTANCE.isConnected(context)) {
            // The listener is set before start so the engine's first callbacks reach this object.
            NbScanEngine.Companion.getInstance().setListener(this);
            NbScanEngine.Companion.getInstance().start();
            return;
        }
        setScanFinished();
    }

    @Override
    public void onWifiDisabled() {
        WifiStateListener.DefaultImpls.onWifiDisabled(this);
    }

    @Override
    public void onWifiScanStarted() {
        WifiStateListener.DefaultImpls.onWifiScanStarted(this);
    }

    @Override
    public void onWifiConnecting() {
        WifiStateListener.DefaultImpls.onWifiConnecting(this);
    }

    @Override
    public void onWifiUnavailable() {
        WifiStateListener.DefaultImpls.onWifiUnavailable(this);
        // Unlike the other Wi-Fi callbacks, this one also marks the scan finished.
        setScanFinished();
    }

    @Override
    public void onWifiSignalChanged() {
        WifiStateListener.DefaultImpls.onWifiSignalChanged(this);
    }

    @Override
    public void onWifiDisconnected() {
        WifiStateListener.DefaultImpls.onWifiDisconnected(this);
    }

    @Override
    public void onDetailedStateChanged(NetworkInfo.DetailedState status) {
        WifiStateListener.DefaultImpls.onDetailedStateChanged(this, status);
    }

    @Override
    public void onIdle() {
        WifiStateListener.DefaultImpls.onIdle(this);
    }

    @Override
    public void onWifiConnected() {
        WifiStateListener.DefaultImpls.onWifiConnected(this);
    }

    @Override
    public void onWifiEnabled() {
        WifiStateListener.DefaultImpls.onWifiEnabled(this);
    }

    @Override
    public void onWifiScanFinished() {
        WifiStateListener.DefaultImpls.onWifiScanFinished(this);
    }

    @Override
    public void onWifiEnabling() {
        WifiStateListener.DefaultImpls.onWifiEnabling(this);
    }

    @Override
    public void onWifiListChanged() {
        WifiStateListener.DefaultImpls.onWifiListChanged(this);
    }

    @Override
    public void onWifiRssiChanged() {
        WifiStateListener.DefaultImpls.onWifiRssiChanged(this);
    }

    @Override
    public void onWifiLinkChanged() {
        WifiStateListener.DefaultImpls.onWifiLinkChanged(this);
    }

    @Override
    public void onScanStart(List<String> ips) {
        // The old list is not cleared in place: the copy posted below replaces it, so any
        // observer still holding it is not changed from this thread.
        app.util.Logger.log("scanStart");
        // Only the first 15 addresses are shown.
        List<String> subList = ips.size() > 15 ? ips.subList(0, 15) : ips;
        // subList is a view backed by ips, so toList and the ArrayList detach the posted value
        // from the engine's list. Example: 20 addresses post the first 15, and 10 addresses post
        // all 10. postValue may be called off the main thread.
        this.ipsLiveData.postValue(new ArrayList<>(kotlin.collections.CollectionsKt.toList(subList)));
    }

    @Override
    public void onScanOver(List<YYDSDeviceBean> infos) {
        app.util.Logger.log("scanOver");
        // An empty list posts nothing, so the previous devices stay shown.
        if (!infos.isEmpty()) {
            // Copied into a new ArrayList so later changes to the engine's list do not alter the
            // posted value.
            this.devicesLiveData.postValue(new ArrayList<>(infos));
        }
    }

    @Override
    public void onScanOne(YYDSDeviceBean info) {
        // Single devices are only logged. Observers hear about devices only through onScanOver.
        app.util.Logger.log("scanOne");
    }
}
