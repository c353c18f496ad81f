/*
 * Drives the home screen of a Wi-Fi tool by turning the state strings that WifiListViewModel
 * publishes into layouts: Wi-Fi off, connected with or without location, open without location,
 * not connected, and no networks nearby. Connection events show or hide a connecting dialog and an
 * inline connecting view, and a state arriving while either is visible is ignored. initView builds
 * the adapter, observers and listeners before asking the view model for its first state, and
 * onResume asks again on every resume after the first. Draw listeners record the screen bottoms of
 * two header views so the fail and no-location panels can fill the rest of the screen. Taps lead
 * to detail, clean, safety, speed, signal, camera, score and permission screens, and
 * MyResultProvider carries a score grade in a Parcel to the result screen.
 */
package com.zalsarix.server.ctselves.function.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.EventParams
import analytics.EventTracker
import app.databinding.FragmentHomeBinding
import app.util.PermissionChecker
import app.util.PhonePermissionChecker
import app.ads.util.DimensionUtils
import app.wifi.password.WifiPasswordDialog
import app.wifi.ui.ConnectingDialog
import app.wifi.ui.EvalScoreManager
import app.wifi.ui.NetAccelerateManager
import app.wifi.ui.WifiListAdapter
import app.wifi.ui.WifiListViewModel
import app.wifi.ui.WifiUiKt
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.common.utils.Toaster
import com.zalsarix.server.ctselves.bean.YYDSWifiInfoBean
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import com.zalsarix.server.ctselves.function.camera.YYDSCameraScanActivity
import com.zalsarix.server.ctselves.function.detail.YYDSWifiDetailActivity
import com.zalsarix.server.ctselves.function.dump.YYDSDumpActivity
import com.zalsarix.server.ctselves.function.mine.activity.YYDSSettingActivity
import com.zalsarix.server.ctselves.function.permission.YYDSOneKeyApplyPermissionActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.safety.YYDSSafetyOptActivity
import com.zalsarix.server.ctselves.function.signal.YYDSSignalEnhancementActivity
import com.zalsarix.server.ctselves.function.velocity.YYDSWifiVelocityActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import app.util.Logger
import com.torsavio.library.common.utils.Preferences

/**
 * 首页
 */
class YYDSHomeFragment : YYDSBaseFragment<WifiListViewModel, FragmentHomeBinding>() {

    /**
     * Created in initView only when a context is available. setupListeners then sets its listener,
     * so a null adapter means list taps do nothing.
     */
    private var adapter: WifiListAdapter? = null
    private var connectingDialog: ConnectingDialog? = null
    /**
     * Kept so showConnecting can check whether the password dialog is open, and so onDestroy can
     * dismiss it.
     */
    private var pwdDialog: WifiPasswordDialog? = null
    /**
     * Last connected network taken from a connected state. openNetworkScore needs it to be
     * non-null, and openSafetyCheck passes it on even when it is null.
     */
    private var wifiInfo: YYDSWifiInfoBean? = null
    /**
     * Screen y of the bottom edge of topBgLayout, written by a draw listener. It stays null until
     * the first draw, and until then calcFailLayoutHeight returns WRAP_CONTENT.
     */
    private var topBgBottom: Int? = null
    /**
     * Screen y of the bottom edge of topFunctionBg, written by its draw listener and read by
     * calcNoLocationHeight.
     */
    private var topFunctionBgBottom: Int? = null
    /**
     * Timeout coroutine from showConnecting. It is cancelled before each restart and in onDestroy,
     * so at most one timer is live.
     */
    private var connectingJob: Job? = null
    /**
     * initView already calls initWifi, so the first onResume skips it and only later resumes
     * refresh the state.
     */
    private var firstResume = true

    override fun getViewModelClass(): Class<WifiListViewModel> =
        WifiListViewModel::class.java

    override fun getBindLayout(): Int = R.layout.yyds_fragment_home_layouts

    /**
     * The order matters. The adapter must exist before setupListeners assigns its listener, and
     * the observers are attached before the refresh and initWifi calls so the first published
     * state gets rendered.
     */
    override fun initView() {
        context?.let { ctx ->
            adapter = WifiListAdapter(ctx)
            binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
            binding.recyclerView.adapter = adapter
        }

        // requireActivity throws if the fragment is not attached to an activity at this point.
        connectingDialog = ConnectingDialog(requireActivity())

        observeViewModel()
        setupListeners()

        showCleanWarning()

        // Gives the view model its context before asking it to refresh the connection state and
        // publish the Wi-Fi state.
        viewModel.setContext(WifiUiKt.getMyContext(this@YYDSHomeFragment))
        viewModel.refreshConnectionState()

        initWifi()

        EventTracker.report("event_home_show")
        logDebug("initView.")

        // Only pull-to-refresh is used. Load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * Shows at most one hint per call, and the daily hint wins over the hourly one. Each timestamp
     * is stored only when its own hint is shown. On a first run both stamps are 0, so the daily
     * hint shows. A call a few minutes later then finds the hourly stamp still at 0 and shows the
     * hourly hint. abs() treats a stored time in the future by its distance from now.
     */
    private fun showCleanWarning() {
        val lastTime = Preferences.getLong("CLEAN_WARN_TIME", 0L)
        val lastTime2 = Preferences.getLong("CLEAN_WARN_TIME_HOUR", 0L)
        val now = System.currentTimeMillis()

        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int.
        if (abs(now - lastTime) > 24 * 60 * 60 * 1000) {
            Preferences.putLong("CLEAN_WARN_TIME", now)
            binding.ivCleanHintText.text = getString(R.string.yyds_find_over_2gb_garbage)
            binding.ivClean.setImageResource(R.mipmap.yyds_ic_warn)
            binding.ivCleanHintText.visibility = View.VISIBLE
        } else if (abs(now - lastTime2) > 60 * 60 * 1000) {
            Preferences.putLong("CLEAN_WARN_TIME_HOUR", now)
            binding.ivCleanHintText.text = getString(R.string.yyds_long_time_no_clean)
            binding.ivClean.setImageResource(R.mipmap.yyds_ic_warn)
            binding.ivCleanHintText.visibility = View.VISIBLE
        } else {
            resetCleanIcon()
        }
    }

    private fun observeViewModel() {
        // Both observers use the fragment as lifecycle owner, so they stop delivering once it is
        // destroyed.
        viewModel.stateLiveData.observe(this) { state ->
            state ?: return@observe
            // While the connecting dialog or inline view is visible, the whole state is dropped,
            // including the finishRefresh below. A spinner started then is stopped only by the
            // 5-second fallback in refreshWifiList.
            if (isConnectingShowing()) return@observe
            logDebug("mViewState:${state.state}")
            // Each branch sets the visibility of the sections it handles. A state string that
            // matches no branch leaves the layout unchanged but still ends the refresh.
            when (state.state) {
                "ST_WIFI_CLOSED" -> {
                    binding.failLayout.visibility = View.VISIBLE
                    // If the header has not been drawn yet this gives WRAP_CONTENT, and the draw
                    // listener resizes the panel once topBgBottom is known.
                    binding.failLayout.layoutParams.height = calcFailLayoutHeight()
                    binding.failText.text = getString(R.string.yyds_open_wifi_get_more_service)
                    binding.topFunctionBg.visibility = View.GONE
                    binding.scoreLayout.visibility = View.GONE
                    binding.hintText.visibility = View.VISIBLE
                    binding.hintText.text = getString(R.string.yyds_need_open_wifi)
                    binding.tvAction.text = getString(R.string.yyds_imm_open_wifi)
                    // Click listeners are replaced each time a state is rendered, so tvAction
                    // always acts for the last state shown.
                    binding.tvAction.setOnClickListener {
                        viewModel.enableWifi()
                    }
                    binding.wifiConnecting.visibility = View.GONE
                    binding.noLocationGroup.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.recyclerView.setMasked(false)
                }

                "ST_WIFI_CONNECTED_HAVE_LOCATION" -> {
                    binding.recyclerView.setMasked(false)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.failLayout.visibility = View.GONE
                    binding.topFunctionBg.visibility = View.VISIBLE
                    binding.scoreLayout.visibility = View.VISIBLE
                    binding.hintText.visibility = View.GONE
                    binding.wifiConnecting.visibility = View.GONE
                    binding.noLocationGroup.visibility = View.GONE
                    binding.tvAction.visibility = View.VISIBLE
                    binding.tvAction.text = getString(R.string.yyds_re_eval_wifi_score)
                    binding.tvAction.setOnClickListener {
                        EventTracker.report("event_network_score_click")
                        openNetworkScore()
                    }
                    binding.scoreLayout.setOnClickListener {
                        openNetworkScore()
                    }

                    // A null list keeps whatever the adapter already holds.
                    state.list?.let { adapter?.setData(it) }

                    state.connectedWifi?.let { wifi ->
                        binding.tvWifiName.text = wifi.name
                        // The score is shown as its plain integer text.
                        binding.tvWifiState.text = state.score.toString()
                        if (wifiInfo != null && wifi.SSID != wifiInfo!!.SSID) {
                        }
                    }
                    // Assigned even when state.connectedWifi is null. openNetworkScore then does nothing
                    // until a connected network is known again.
                    wifiInfo = state.connectedWifi

                    // Acceleration is launched on every emission of this state, not only when the
                    // network changes.
                    NetAccelerateManager.launchAccelerate(WifiUiKt.getMyContext(this@YYDSHomeFragment))
                }

                "ST_WIFI_CONNECTED_NO_LOCATION" -> {
                    binding.recyclerView.setMasked(false)
                    binding.tvAction.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.failLayout.visibility = View.GONE
                    binding.topFunctionBg.visibility = View.VISIBLE
                    binding.scoreLayout.visibility = View.VISIBLE
                    binding.hintText.visibility = View.GONE
                    binding.wifiConnecting.visibility = View.GONE
                    binding.noLocationGroup.visibility = View.VISIBLE
                    // Computed after topFunctionBg is made visible, so calcNoLocationHeight takes
                    // its screen-height branch rather than the fail-layout fallback.
                    binding.noLocationGroup.layoutParams.height = calcNoLocationHeight()
                    binding.tvAction.text = getString(R.string.yyds_re_eval_wifi_score)
                    binding.tvAction.setOnClickListener {
                        EventTracker.report("event_network_score_click")
                        openNetworkScore()
                    }
                    binding.scoreLayout.setOnClickListener {
                        openNetworkScore()
                    }

                    state.connectedWifi?.let { wifi ->
                        binding.tvWifiName.text = wifi.name
                        binding.tvWifiState.text = state.score.toString()
                        if (wifiInfo != null && wifi.SSID != wifiInfo!!.SSID) {
                        }
                    }
                    wifiInfo = state.connectedWifi

                    NetAccelerateManager.launchAccelerate(WifiUiKt.getMyContext(this@YYDSHomeFragment))
                }

                "ST_WIFI_OPEN_NO_LOCATION" -> {
                    binding.tvAction.visibility = View.VISIBLE
                    binding.failLayout.visibility = View.GONE
                    binding.topFunctionBg.visibility = View.GONE
                    binding.scoreLayout.visibility = View.GONE
                    binding.wifiConnecting.visibility = View.GONE
                    binding.hintText.visibility = View.VISIBLE
                    binding.hintText.text = getString(R.string.yyds_need_open_location_permission)
                    binding.tvAction.text = getString(R.string.yyds_imm_open_wifi)
                    binding.noLocationGroup.visibility = View.GONE
                    // The height is set although the group is hidden here. updateNoLocationHeight
                    // skips hidden groups, so only this line sizes it in this state.
                    binding.noLocationGroup.layoutParams.height = calcNoLocationHeight()
                    binding.tvAction.setOnClickListener {
                        checkLocationPermission()
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    // Only this state masks the list. Every other branch that touches the list
                    // sets the mask back to false.
                    binding.recyclerView.setMasked(true)
                    state.list?.let { adapter?.setData(it) }
                }

                "ST_WIFI_NOT_CONNECTED" -> {
                    binding.recyclerView.setMasked(false)
                    binding.failLayout.visibility = View.GONE
                    binding.topFunctionBg.visibility = View.GONE
                    binding.scoreLayout.visibility = View.GONE
                    binding.wifiConnecting.visibility = View.GONE
                    binding.hintText.visibility = View.VISIBLE
                    binding.hintText.text = getString(R.string.yyds_choose_a_wifi_connect)
                    binding.noLocationGroup.visibility = View.GONE
                    binding.tvAction.visibility = View.INVISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                    state.list?.let { adapter?.setData(it) }
                }

                "ST_WIFI_EMPTY" -> {
                    binding.recyclerView.setMasked(false)
                    binding.failLayout.visibility = View.VISIBLE
                    binding.failLayout.layoutParams.height = calcFailLayoutHeight()
                    binding.failText.text = getString(R.string.yyds_you_near_no_wifi)
                    binding.topFunctionBg.visibility = View.GONE
                    binding.scoreLayout.visibility = View.GONE
                    binding.wifiConnecting.visibility = View.GONE
                    binding.hintText.visibility = View.VISIBLE
                    binding.hintText.text = getString(R.string.yyds_near_no_wifi)
                    binding.noLocationGroup.visibility = View.GONE
                    binding.tvAction.visibility = View.INVISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }
            // Stops the pull-to-refresh spinner once a state has been rendered.
            binding.refreshLayout.finishRefresh()
        }

        // A connecting event shows the connecting UI. Connected, disconnect and password-error
        // events hide both the dialog and the inline view.
        viewModel.connectionStateLiveData.observe(this) { event ->
            event ?: return@observe
            when (event) {
                "CONNECTION_CONNECTED" -> {
                    logDebug("cnn:CONNECTION_CONNECTED")
                    hideConnecting()
                }

                "CONNECTION_CONNECTING" -> {
                    logDebug("cnn:CONNECTION_CONNECTING")
                    showConnecting()
                }

                "CONNECTION_DISCONNECTL" -> {
                    logDebug("cnn:CONNECTION_DISCONNECT")
                    hideConnecting()
                }

                "CONNECTION_PWD_ERROR" -> {
                    logDebug("cnn:CONNECTION_PWD_ERROR")
                    hideConnecting()
                    // On a password error the user also gets a toast.
                    Toaster.show(WifiUiKt.getMyContext(this@YYDSHomeFragment), getString(R.string.yyds_pwd_err_click_re_connect))
                }
            }
        }
    }

    private fun setupListeners() {
        // Sizes the status bar spacer to the top system inset. It pushes the clean hint down by
        // that inset plus the yyds_dp_36 dimension, but only when its params are RelativeLayout
        // params. The insets are returned unconsumed.
        binding.rootLayout.setOnApplyWindowInsetsListener { _, insets ->
            binding.statusBarPlaceholder.layoutParams.height =
                WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetTop
            binding.ivCleanHintText.layoutParams.let { params ->
                (params as? RelativeLayout.LayoutParams)?.topMargin =
                    WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetTop +
                        binding.ivCleanHintText.resources.getDimensionPixelSize(R.dimen.yyds_dp_36)
            }
            insets
        }

        // A pull scans again. The spinner stops when the next state renders, or after 5 s at most.
        binding.refreshLayout.setOnRefreshListener { refreshWifiList() }

        adapter?.listener = object : WifiListAdapter.WifiItemListener {
            override fun onItemClick(item: YYDSWifiInfoBean) {
                EventTracker.report("event_wifi_manage_list_click", EventParams().apply {
                    // "old" marks a saved network and "new" any other.
                    put("status", if (item.isSaved) "old" else "new")
                }.build())
                // A tap on the connected row opens its detail screen and any other row tries to
                // connect. The info button always opens detail.
                if (item.isConnected) {
                    YYDSWifiDetailActivity.start(this@YYDSHomeFragment, item)
                } else {
                    connectWifi(item)
                }
            }

            override fun onConnectClick(item: YYDSWifiInfoBean) {
                EventTracker.report("event_wifi_manage_information_click", EventParams().apply {
                    put("status", if (item.isSaved) "old" else "new")
                }.build())
                YYDSWifiDetailActivity.start(this@YYDSHomeFragment, item)
            }
        }

        binding.noLocationBt.setOnClickListener { checkLocationPermission() }

        WifiUiKt.applyPressEffect(binding.ivSetting)
        WifiUiKt.applyPressEffect(binding.ivClean)
        WifiUiKt.applyPressEffect(binding.networkCheck)
        WifiUiKt.applyPressEffect(binding.tvVideoCameraCheck)
        WifiUiKt.applyPressEffect(binding.tvSignalEnhancement)
        WifiUiKt.applyPressEffect(binding.tvNetworkSpeedTest)
        WifiUiKt.applyPressEffect(binding.tvAction)
        WifiUiKt.applyPressEffect(binding.noLocationBt)
        WifiUiKt.applyPressEffect(binding.accelerationBtn)

        binding.accelerationBtn.setOnClickListener {
            EventTracker.report("event_accelerate_click", "location", "home")
            accelerate()
        }

        binding.ivSetting.setOnClickListener {
            YYDSSettingActivity.start(WifiUiKt.getMyContext(this@YYDSHomeFragment))
        }

        binding.ivClean.setOnClickListener {
            startClean()
            EventTracker.report("event_trash_clean_click")
        }

        binding.networkCheck.setOnClickListener {
            openSafetyCheck()
        }

        binding.tvVideoCameraCheck.setOnClickListener {
            // The string "home" is the source passed to the camera scan screen. The speed test
            // below passes the same value.
            YYDSCameraScanActivity.start(this, "home")
        }

        binding.tvSignalEnhancement.setOnClickListener {
            EventTracker.report("event_signal_boost_click", EventParams().apply {
                put("location", "home")
            }.build())
            YYDSSignalEnhancementActivity.start(WifiUiKt.getMyContext(this@YYDSHomeFragment))
        }

        binding.tvNetworkSpeedTest.setOnClickListener {
            YYDSWifiVelocityActivity.start(this, "home")
        }

        // View-tree draw listeners fire on every frame drawn. Each one recomputes the bottom edge
        // and resizes its panel only when that panel is visible.
        binding.topBgLayout.viewTreeObserver.addOnDrawListener {
            val loc = IntArray(2)
            binding.topBgLayout.getLocationOnScreen(loc)
            // For example, a header at screen y 100 with height 500 gives a bottom of 600. On a
            // 2000 px screen the fail layout then gets 1400.
            topBgBottom = loc[1] + binding.topBgLayout.height
            updateFailLayoutHeight()
        }

        binding.topFunctionBg.viewTreeObserver.addOnDrawListener {
            val loc = IntArray(2)
            binding.topFunctionBg.getLocationOnScreen(loc)
            topFunctionBgBottom = loc[1] + binding.topFunctionBg.height
            updateNoLocationHeight()
        }
    }

    private fun initWifi() {
        logDebug("start init wifi.")
        // Asks the view model to publish the current Wi-Fi state. The stateLiveData observer
        // renders the result.
        viewModel.updateWifiState()
    }

    override fun onResume() {
        super.onResume()
        logDebug("onResume.")
        // The acceleration text is refreshed on every resume, including the first.
        updateAccelerationText()
        if (!firstResume) {
            initWifi()
        }
        firstResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the connecting timeout and dismisses both dialogs so none is left on screen
        // after the fragment is destroyed.
        connectingJob?.cancel()
        connectingDialog?.dismiss()
        pwdDialog?.dismiss()
    }

    private fun resetCleanIcon() {
        binding.ivClean.setImageResource(R.drawable.yyds_ic_home_clean)
        binding.ivCleanHintText.visibility = View.GONE
    }

    fun accelerate() {
        NetAccelerateManager.launchAccelerate(WifiUiKt.getMyContext(this@YYDSHomeFragment))
    }

    /**
     * Falls back to the fail-layout rule when topFunctionBg is not visible. Otherwise it uses the
     * screen height minus that view's bottom, but only if the result is at least the group's
     * current height. With a 2000 px screen and bottom 1200 it gives 800, but if the group is
     * already 900 tall it gives WRAP_CONTENT.
     */
    private fun calcNoLocationHeight(): Int {
        if (binding.topFunctionBg.visibility != View.VISIBLE) {
            return calcFailLayoutHeight()
        }
        topFunctionBgBottom ?: return ViewGroup.LayoutParams.WRAP_CONTENT
        val finalH = DimensionUtils.getScreenHeight(WifiUiKt.getMyContext(this@YYDSHomeFragment)) - topFunctionBgBottom!!
        if (finalH >= binding.noLocationGroup.height) {
            return finalH
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Screen height minus the header bottom, with no lower bound applied. It gives WRAP_CONTENT
     * until the header has been drawn once.
     */
    private fun calcFailLayoutHeight(): Int {
        if (topBgBottom != null) {
            return DimensionUtils.getScreenHeight(WifiUiKt.getMyContext(this@YYDSHomeFragment)) - topBgBottom!!
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Called from the draw listener. It only resizes the fail layout while that layout is showing.
     */
    private fun updateFailLayoutHeight() {
        if (binding.failLayout.visibility == View.VISIBLE) {
            binding.failLayout.layoutParams.height = calcFailLayoutHeight()
        }
    }

    private fun updateNoLocationHeight() {
        if (binding.noLocationGroup.visibility == View.VISIBLE) {
            binding.noLocationGroup.layoutParams.height = calcNoLocationHeight()
        }
    }

    /**
     * A network without an SSID is ignored. An open network connects directly, a saved encrypted
     * one goes through connectOpen, and an unsaved encrypted one opens a password dialog.
     */
    private fun connectWifi(wifi: YYDSWifiInfoBean) {
        wifi.SSID ?: return
        if (!wifi.isEncrypt) {
            viewModel.connect(wifi)
            return
        }
        if (wifi.isSaved == true) {
            viewModel.connectOpen(wifi)
        } else {
            pwdDialog = WifiPasswordDialog(wifi, "wifi_manage")
            // Stored in pwdDialog so a connecting event that arrives while the dialog is showing
            // uses only the inline view.
            pwdDialog?.showInHost(this)
        }
    }

    /**
     * True when either the dialog or the inline view is up. The state observer uses this to avoid
     * overwriting the connecting UI.
     */
    private fun isConnectingShowing(): Boolean =
        connectingDialog?.isShowing == true || binding.wifiConnecting.visibility == View.VISIBLE

    private fun hideConnecting() {
        connectingDialog?.dismiss()
        binding.wifiConnecting.visibility = View.GONE
    }

    private fun refreshWifiList() {
        // The spinner is stopped after 5000 ms whatever happens, even when no state gets rendered.
        viewModel.scanWifi()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.refreshLayout.finishRefresh()
        }, 5000)
    }

    private fun showConnecting() {
        // When the password dialog is open, only the inline connecting view is shown, with no
        // dialog and no timeout.
        if (pwdDialog?.isShowing() == true) {
            showConnectingView()
            return
        }
        connectingDialog?.show()
        // The old timer is cancelled first so that a repeated connecting event restarts the 60 s
        // countdown instead of adding a second one.
        connectingJob?.cancel()
        // 连接超时后关闭弹窗
        connectingJob = viewModel.viewModelScope.launch {
            // 60000 ms is 60 s. The timeout dismisses only the dialog and leaves the inline view
            // as it is.
            delay(60000L)
            connectingDialog?.dismiss()
        }
        showConnectingView()
    }

    private fun logDebug(text: String) {
        Logger.debug(YYDSHomeFragment::class.java.name + "->" + text)
    }

    private fun updateAccelerationText() {
        // Both branches format the same NetAccelerateManager.score. Only the wording changes,
        // depending on isColdStart.
        if (NetAccelerateManager.isColdStart()) {
            binding.accelerationText.text =
                getString(R.string.yyds_net_can_improve_30, NetAccelerateManager.score)
        } else {
            binding.accelerationText.text =
                getString(R.string.yyds_net_improved_30, NetAccelerateManager.score)
        }
    }

    private fun showConnectingView() {
        binding.wifiConnecting.visibility = View.VISIBLE
        binding.scoreLayout.visibility = View.GONE
        binding.hintText.visibility = View.GONE
        // INVISIBLE keeps the action button's space in the layout, unlike the GONE used for the
        // views above.
        binding.tvAction.visibility = View.INVISIBLE
    }

    fun startClean() {
        // The warning icon and hint are cleared before the dump screen opens, with an empty
        // callback.
        resetCleanIcon()
        YYDSDumpActivity.launch(WifiUiKt.getMyContext(this@YYDSHomeFragment)) {}
    }

    fun openSafetyCheck() {
        // wifiInfo may be null here. The request code is 0.
        YYDSSafetyOptActivity.launchResultForResult(this, wifiInfo, "home", 0)
    }

    fun openNetworkScore() {
        // Does nothing until a connected network has been rendered.
        val wifi = wifiInfo ?: return
        when {
            // On a cold start the score is saved and the score screen opens. Otherwise the result
            // screen shows EvalScoreManager.score through MyResultProvider.
            EvalScoreManager.isColdStart() -> {
                EvalScoreManager.saveScore()
                YYDSWifiScoreActivity.companion.start(WifiUiKt.getMyContext(this@YYDSHomeFragment), wifi)
            }
            else -> {
                YYDSOptResultActivity.start(this, MyResultProvider(EvalScoreManager.score), "finished")
            }
        }
    }

    private fun checkLocationPermission() {
        val hasRuntimePermission = PermissionChecker.isLocationGranted(WifiUiKt.getMyContext(this@YYDSHomeFragment))
        // Without the runtime location grant, the request goes through PermissionChecker. When it
        // is granted, the rationale flow runs for ACCESS_FINE_LOCATION.
        if (!hasRuntimePermission) {
            PermissionChecker.requestLocationPermission(WifiUiKt.getMyContext(this@YYDSHomeFragment))
        } else {
            val title = getString(R.string.yyds_location_permission)
            val content = getString(R.string.yyds_location_and_phone_permission)
            requestPermissionWithRationale(Manifest.permission.ACCESS_FINE_LOCATION, title, content)
        }
    }

    private fun requestPermissionWithRationale(permission: String, title: String, content: String) {
        val activity = activity ?: return
        // This branch runs only when READ_PHONE_STATE is not granted, its rationale should be
        // shown, and PhonePermissionChecker also reports it as not granted. Here the location
        // request shows the content text and is followed by a phone-permission request.
        if (ContextCompat.checkSelfPermission(WifiUiKt.getMyContext(this@YYDSHomeFragment), Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE) &&
            !PhonePermissionChecker.isGranted()
        ) {
            // 用户已勾选“不再询问”时，拒绝后不再申请电话权限
            val neverAskAgain = !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            // neverAskAgain is read before this request starts, so onDenied acts on the rationale
            // state from before the user answered.
            YYDSOneKeyApplyPermissionActivity.start(WifiUiKt.getMyContext(this@YYDSHomeFragment), permission, null, content,
                object : YYDSOneKeyApplyPermissionActivity.PermissionCallback {
                    override fun onGranted() {
                        // After the grant, a scan and a state refresh run before the phone
                        // permission is asked for.
                        viewModel.scanWifi()
                        initWifi()
                        requestPhonePermission()
                    }
                    override fun onDenied() {
                        if (!neverAskAgain) {
                            requestPhonePermission()
                        }
                    }
                })
        } else {
            // In this branch title is passed as both title and content, and no phone request
            // follows.
            YYDSOneKeyApplyPermissionActivity.start(WifiUiKt.getMyContext(this@YYDSHomeFragment), permission, title, title,
                object : YYDSOneKeyApplyPermissionActivity.PermissionCallback {
                    override fun onGranted() {
                        viewModel.scanWifi()
                        initWifi()
                    }
                    override fun onDenied() {}
                })
        }
    }

    private fun requestPhonePermission() {
        // The phone request passes no title or content, and its callback ignores the result.
        YYDSOneKeyApplyPermissionActivity.start(WifiUiKt.getMyContext(this@YYDSHomeFragment), Manifest.permission.READ_PHONE_STATE,
            null, null, WifiPermissionCallback())
    }

    /**
     * A callback that does nothing on grant or denial.
     */
    private class WifiPermissionCallback : YYDSOneKeyApplyPermissionActivity.PermissionCallback {
        override fun onGranted() {}

        override fun onDenied() {}
    }

    /**
     * The parcel holds only the grade. writeToParcel writes one Int and the creator reads one Int
     * back, so both must change together.
     */
    class MyResultProvider(private val grade: Int) : NetScoreResultProvider(grade) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(grade)
        }

        /**
         * Inflates a single-text layout and formats yyds_current_net_score_good with the grade. It
         * enlarges the text from index 4 up to the first comma to 28 dp, since the second argument
         * true means the size is in dip.
         */
        override fun contentView(context: Context): View {
            val contentView = LayoutInflater.from(context)
                .inflate(R.layout.yyds_app_layout_single_text_result_provider, null, false)
            val rawText = context.getString(R.string.yyds_current_net_score_good, grade.toString())
            val sp = SpannableStringBuilder(rawText)
            sp.setSpan(
                AbsoluteSizeSpan(28, true),
                4,
                rawText.indexOf(","),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentView.findViewById<TextView>(R.id.tv_content).apply {
                // Left-aligned, vertically centred, and allowed to wrap across lines.
                gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                isSingleLine = false
                text = sp
            }
            return contentView
        }

        class MyResultProviderCreator : Parcelable.Creator<MyResultProvider> {
            /**
             * Rebuilds the provider from the single Int that writeToParcel wrote.
             */
            override fun createFromParcel(source: Parcel): MyResultProvider =
                MyResultProvider(source.readInt())

            override fun newArray(size: Int): Array<MyResultProvider?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MyResultProvider> = MyResultProviderCreator()
        }
    }
}
