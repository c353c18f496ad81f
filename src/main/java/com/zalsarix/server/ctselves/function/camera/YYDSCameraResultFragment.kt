/*
 * Shows a list of devices in a RecyclerView and can add a native ad as one extra row. newInstance
 * puts the list under "data" and the ad switch under "load_ad". initView then binds and fills the
 * adapter and calls loadAd, which feeds any ad it gets into the same adapter.
 */
package com.zalsarix.server.ctselves.function.camera

import androidx.core.os.bundleOf
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import com.zalsarix.server.ctselves.utils.ads.native_.AdNativeLifecycleLoader
import j.p.a.a.dialog.ContextViewModel
import app.databinding.YydsFragmentCameraResultBinding
import app.ads.view.CallbackAdapter
import app.ads.view.ScreenWidthProvider

class YYDSCameraResultFragment :
    YYDSBaseFragment<ContextViewModel, YydsFragmentCameraResultBinding>() {

    private val adapter = YYDSCameraResultAdapter2()

    override fun getViewModelClass(): Class<ContextViewModel> =
        ContextViewModel::class.java

    override fun getBindLayout(): Int {
        return R.layout.yyds_fragment_camera_result
    }

    override fun initView() {
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.yyds_app_camera_scan_result_empty)
        // The non-null assertion throws if "data" is absent, so the fragment has to be built
        // through newInstance. An empty list leaves the empty view showing.
        adapter.setNewInstance(requireArguments().getParcelableArrayList<YYDSDeviceBean>("data")!!.toMutableList<com.chad.library.adapter.base.entity.MultiItemEntity>())
        loadAd()
    }

    fun loadAd() {
        // A missing Bundle or a missing key gives null or false, so the ad is loaded only when
        // "load_ad" was set to true.
        if (arguments?.getBoolean("load_ad") != true) {
            return
        }
        val activity = activity ?: return
        // The native ad is shown as the second row of the device list
        val callback = CallbackAdapter({
            // A null value adds no row. Otherwise the value is wrapped in AdBean and inserted at
            // index 1, and the second lambda removes that same index.
            if (it == null) return@CallbackAdapter
            adapter.addAdAt(KBaseAdAdapter.AdBean(it), 1)
        }) {
            adapter.removeAdAt(1)
        }
        val loader =
            AdNativeLifecycleLoader(
                "network_devices_native_express",
                activity,
                callback,
                ScreenWidthProvider.screenWidthFunction(),
            )
        // The loader is tied to the fragment's lifecycle before loading starts.
        lifecycle.addObserver(loader)
        loader.startLoad()
    }

    companion object {
        fun newInstance(list: ArrayList<YYDSDeviceBean>, shouLoadAd: Boolean): YYDSCameraResultFragment {
            return YYDSCameraResultFragment().apply {
                arguments = bundleOf("data" to list, "load_ad" to shouLoadAd)
            }
        }
    }

}
