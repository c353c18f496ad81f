/*
 * Shows the details of one Wi-Fi network passed in the launch intent, lets the user connect,
 * disconnect or enter a password, and hosts a native ad. handleIntent stores the selected network
 * in the view model, and loadDataAtOnce then asks it for detail rows and the connect state.
 * bindViewModel observes the view model's LiveData to fill the list adapter, toggle the
 * device-error row and set the bottom button's state code. The button's actions, keyed by those
 * codes, call back into the view model. Closing shows a progress dialog and a standalone ad before
 * the activity finishes.
 */
package com.zalsarix.server.ctselves.function.detail

import android.content.Intent
import androidx.lifecycle.Observer
import analytics.EventTracker
import app.ads.view.AdContainerCallback
import app.ads.view.ScreenWidthProvider
import app.databinding.YydsActivityWifiDetailBinding
import j.p.a.a.dialog.DialogHost
import app.ui.dialog.ProgressDialogConfig
import app.wifi.password.WifiPasswordDialog
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity
import com.zalsarix.server.ctselves.utils.ads.native_.AdNativeLifecycleLoader
import com.zalsarix.server.ctselves.utils.toGone
import com.zalsarix.server.ctselves.utils.toVisible

class YYDSWifiDetailActivity : YYDSBaseActivity<YYDSWifiDetailViewModel, YydsActivityWifiDetailBinding>() {

    private val adapter = YYDSNetworkInfoAdapter()

    private val mLinkPasswordRunnable: (String) -> Unit = {
    }

    override fun getViewModelClass(): Class<YYDSWifiDetailViewModel> =
        YYDSWifiDetailViewModel::class.java

    override fun getBindLayout(): Int =
        R.layout.yyds_activity_wifi_detail

    override fun initListeners() {
        super.initListeners()
        binding.tvEnsure.setOnClickListener {
            // Opens the safety screen for the current network with request code 1, so its result
            // returns to this activity.
            YYDSSafetyOptActivity.launchResultForResult(this, viewModel.getCurrentWifi(), "wifi_manage_information", 1)
        }
        initBottomListener()
    }

    /**
     * The error row is hidden when the flag is true and shown when it is false, so it appears only
     * while the connectable value is false.
     */
    private fun changeErrorState(apError: Boolean) {
        val v = binding.llDeviceError
        if (apError) {
            v.toGone()
        } else {
            v.toVisible()
        }
    }

    private fun initBottomListener() {
        // Actions are keyed by the button's state code: 0 connects, 3 disconnects and 4 prompts
        // for a password; the current code comes from setState in bindViewModel.
        binding.bottomConnectBtn.putAction(0, ::onConnectionClick)
        binding.bottomConnectBtn.putAction(3, ::onDisConnectionClick)
        binding.bottomConnectBtn.putAction(4, ::onPasswordErrorClick)
        binding.bottomConnectBtn.setPendingAction {
        }
    }

    /**
     * An encrypted, saved network reconnects with its stored credentials, an encrypted unsaved one
     * opens the password dialog, and an open network connects directly.
     */
    private fun onConnectionClick() {
        if (viewModel.isEncrypted()) {
            if (viewModel.isSaved()) {
                viewModel.connectSavedWifi()
            } else {
                onPasswordErrorClick()
            }
        } else {
            viewModel.connectWifi()
        }
    }

    private fun onDisConnectionClick() {
        viewModel.disconnect()
        EventTracker.track("event_wifi_disconnect_click")
    }

    private fun onConnectedState() {
    }

    private fun onPasswordErrorState() {
    }

    override fun bindViewModel(viewModel: YYDSWifiDetailViewModel) {
        super.bindViewModel(viewModel)
        viewModel.getDetailItems().observe(this) {
            adapter.setNewInstance(it)
        }
        viewModel.getConnectable().observe(this, Observer(::changeErrorState))
        // Code 4 is shown on the button as 0, so after a password error a tap runs
        // onConnectionClick again; other codes pass through, for example 3 gives setState(3) and
        // the disconnect action.
        viewModel.getConnectState().observe(this) {
            if (it == 2) {
                onConnectedState()
            }
            if (it == 4) {
                onPasswordErrorState()
            }
            if (it == 4) {
                binding.bottomConnectBtn.setState(0)
            } else {
                binding.bottomConnectBtn.setState(it)
            }
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
        initRecyclerView()
        EventTracker.track("event_wifi_manage_information_page_show")
        initAdContainer()
    }

    override fun loadDataAtOnce() {
        super.loadDataAtOnce()
        viewModel.loadWifiDetails()
        viewModel.refreshConnectState()
    }

    override fun loadDataWhenResume() {
        super.loadDataWhenResume()
        viewModel.updateConnectable()
    }

    override fun handleIntent(bundle: Intent) {
        super.handleIntent(bundle)
        // The "key_wifi" extra is required; the non-null assertion throws if the activity is
        // started without it.
        val wifiInfo: YYDSWifiInfoBean = bundle.getParcelableExtra<YYDSWifiInfoBean>("key_wifi")!!
        viewModel.setSelectedWifi(wifiInfo)
        intent.getIntExtra("key_flag", 0)
    }

    private fun initRecyclerView() {
        val rv = binding.recyclerView
        rv.adapter = adapter
    }

    private fun initAdContainer() {
        // The loader is added as a lifecycle observer before startLoad, so it follows this
        // activity's lifecycle while the ad fills flAdsContainer.
        AdNativeLifecycleLoader(
            "wifi_manage_information_native_express",
            this,
            AdContainerCallback(binding.flAdsContainer),
            ScreenWidthProvider.screenWidthFunction()
        ).apply {
            lifecycle.addObserver(this)
            startLoad()
        }
    }

    private fun onPasswordErrorClick() {
        WifiPasswordDialog(viewModel.getCurrentWifi(), "wifi_manage_information").showInHost(this)
    }

    /**
     * finish runs only inside the callback given to loadStandaloneAd, so the activity stays open
     * until that callback is invoked.
     */
    override fun finishUnlessHandled() {
        EventTracker.track("event_wifi_manage_information_page_close")

        ProgressDialogConfig().showInHost(this)
        viewModel.loadStandaloneAd("wifi_manage_information_return_standalone", this) {
            finish()
        }
    }

    companion object Launcher {
        /**
         * Builds an explicit intent carrying the network and flag 0, then starts it through the
         * host with no options bundle.
         */
        fun start(context: DialogHost, wifi: YYDSWifiInfoBean, serverAnim: Boolean = false) {
            val intent = Intent(context.context, YYDSWifiDetailActivity::class.java)
            intent.putExtra("key_wifi", wifi)
            intent.putExtra("key_flag", 0)
            context.startActivity(intent, null)
        }
    }
}
