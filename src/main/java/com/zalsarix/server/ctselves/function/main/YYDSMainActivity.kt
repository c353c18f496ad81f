/*
 * Hosts the app's main screen: a bottom bar switches between three tab fragments, and the activity
 * runs the start-up policy, permission and open-or-install dialogs, plus a full-screen ad that
 * refreshes on a timer. switchTab builds each fragment once, caches it in fragmentMap, and then
 * only shows, hides and caps its lifecycle. onStart dismisses and rechecks the dialogs, starts the
 * ad timer and refreshes the tab bar; onStop cancels the timer. Loaded ads are kept in adDialog
 * and shown only while the activity is resumed, so a load that finishes in the background is shown
 * in onResume.
 */
package com.zalsarix.server.ctselves.function.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.ads.core.AdEventListener
import app.ads.core.AdLifecycle
import app.ads.core.AdLoadCallback
import app.ads.core.AdManager
import app.ads.core.AdReference
import com.adsdk.core.SdkRuntime
import analytics.EventParams
import analytics.EventTracker
import ext.sdk.config.PolicyPrefs
import com.torsavio.library.common.utils.Preferences
import com.flashingandroid.server.ctslink.BuildConfig
import com.flashingandroid.server.ctslink.R
import app.databinding.YydsActivityMainBinding
import app.wifi.ui.NetAccelerateManager
import app.wifi.ui.PermissionStyleDialog
import app.wifi.ui.PolicyGuideView
import app.wifi.ui.WifiOptionDialog
import app.mine.viewmodel.MineViewModel
import app.ui.newstab.NewsTabFragment
import com.flashingandroid.server.ctslink.startup.StartupInitializer
import app.util.PermissionUtils
import app.util.PhonePermissionChecker
import app.ads.config.PageAdManager
import com.zenralix.matrix.SystemInfo
import com.zenralix.policy.PolicyManager
import com.zenralix.uniads.UniAds
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity
import com.zalsarix.server.ctselves.function.home.YYDSHomeFragment
import com.zalsarix.server.ctselves.function.permission.YYDSPermissionsActivity
import com.zalsarix.server.ctselves.function.toolbox.YYDSToolBoxFragment
import com.zalsarix.server.ctselves.utils.ReportKeyEventUtils
import com.zalsarix.server.ctselves.utils.toGone
import com.zalsarix.server.ctselves.utils.toInvisible
import com.zalsarix.server.ctselves.utils.toVisible
import com.zalsarix.server.ctselves.utils.wifi.YYDSWifiManager
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.comm.managers.GDTAdSdk
import me.drakeet.support.toast.ToastCompat
import java.util.concurrent.TimeUnit

/**
 * 主页面
 */
class YYDSMainActivity : YYDSBaseActivity<MineViewModel, YydsActivityMainBinding>(),
    AdLoadCallback<AdLifecycle>,
    AdEventListener {

    companion object {
        /**
         * Opens the main screen from any context; FLAG_ACTIVITY_CLEAR_TOP removes the activities
         * above an existing instance in the task instead of stacking a second one on top.
         */
        fun start(cxt: Context) {
            val intent = Intent(cxt, YYDSMainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            cxt.startActivity(intent)
        }
    }

    /**
     * Holds the policy dialog so checkStartupDialogs can dismiss it before showing another, and so
     * its own buttons can close it.
     */
    private var policyDialog: WifiOptionDialog? = null

    /**
     * The last loaded timer ad; it is recycled when replaced, dismissed or destroyed, and
     * adRefreshTask skips a new load while it has not expired.
     */
    private var adDialog: AdLifecycle? = null
    /**
     * Set in onResume and cleared in onPause; onLoadSuccess shows an ad at once only while this is
     * true.
     */
    private var resumed = false

    /**
     * Time of the last back press in epoch millis; 0 means the first press always shows the exit
     * toast.
     */
    private var lastBackPressTime = 0L

    private var permissionDialog: PermissionStyleDialog? = null
    /**
     * Return value of showOpenOrInstallAppDialog; 0 means no dialog was shown, and putDialogType
     * maps 1 and 2 to labels for analytics.
     */
    private var dialogType = 0
    /**
     * Request code passed to YYDSPermissionsActivity; onActivityResult acts only on results
     * carrying this code.
     */
    private val permissionRequestCode = 4097

    /**
     * Key of the shown tab; the empty string means none yet, so the first switchTab call finds no
     * old fragment.
     */
    private var currentTab = ""

    // 发现Tab是否隐藏
    private var discoverHidden = true

    /**
     * One fragment per tab key, created on first use and reused after that, so tab state survives
     * switching.
     */
    private val fragmentMap = mutableMapOf<String, Fragment>()

    /**
     * Requested when isStorageOnly() is false; storagePermissions is the smaller set used
     * otherwise.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Created while the activity is constructed, so it posts to the looper of the thread that
     * builds the activity.
     */
    private var handler = Handler(Looper.myLooper()!!)

    // 广告定时刷新任务，30～90秒随机间隔执行
    private val adRefreshTask = object : Runnable {
        // While the held ad is still valid, this only reschedules itself; otherwise it starts a
        // load whose result arrives in onLoadSuccess. Either way it runs again later, so the timer
        // keeps going until scheduleAdRefresh(false) removes it.
        override fun run() {
            val currentAd = adDialog
            if (currentAd != null && !currentAd.isExpired()) {
                // Math.random() is in [0, 1), so this gives 30 to 89 seconds; for example 0.5
                // gives 30 + 30 = 60, which is 60000 ms.
                val delay = (30 + Math.random() * 60).toInt()
                // Removing first keeps no more than one pending copy of this task in the queue.
                handler.removeCallbacks(this)
                handler.postDelayed(this, TimeUnit.SECONDS.toMillis(delay.toLong()))
                return
            }
            if (PageAdManager.INSTANCE.isAdEnabled("stay_home_standalone")) {
                // createLoader may return null, and in that case nothing loads and only the
                // reschedule below runs.
                AdManager.getInstance().createLoader<AdLifecycle>(
                    "stay_home_standalone"
                )?.let { loader ->
                    if (!loader.isAttached()) {
                        loader.attach(this@YYDSMainActivity)
                    }
                    loader.setCallback(this@YYDSMainActivity)
                    loader.load()
                }
            }
            val delay = (30 + Math.random() * 60).toInt()
            handler.removeCallbacks(this)
            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(delay.toLong()))
        }
    }

    /**
     * Adds a dialogType label to the event params: 1 is "Install", 2 is "Open", and any other
     * value adds nothing.
     */
    private fun putDialogType(params: EventParams) {
        when (dialogType) {
            1 -> {
                params.put("dialogType", "Install")
            }
            2 -> {
                params.put("dialogType", "Open")
            }
            else -> {
            }
        }
    }

    /**
     * Hides the discover tab when App.isVerified() is true. It adds a 36dp end margin to the
     * toolbox icon when hidden and removes it when shown. Unlike updateTabVisibility, it keeps the
     * discover highlight visible if that tab is current, which suits onStart, where a tab may
     * already be selected.
     */
    private fun refreshTabVisibility() {
        discoverHidden = App.isVerified()
        val discoverItem = binding.llBottomBar.menu.findItem(R.id.discover_gray)
        discoverItem.isVisible = !discoverHidden
        val toolBoxLp = binding.ivTabToolBox.layoutParams as ConstraintLayout.LayoutParams
        if (discoverHidden) {
            binding.ivTabDiscoverChoice.visibility = View.GONE
            toolBoxLp.marginEnd = SystemInfo.dpToPx(this, 36)
        } else {
            binding.ivTabDiscoverChoice.visibility = if (currentTab == "discover_gray") View.VISIBLE else View.INVISIBLE
            toolBoxLp.marginEnd = 0
        }

        binding.ivTabToolBox.layoutParams = toolBoxLp
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    /**
     * Used by the permission launchers below so that every launch uses the same code that
     * onActivityResult checks.
     */
    fun getRequestCode(): Int {
        return permissionRequestCode
    }

    /**
     * initViews must run first: it selects the initial tab before setupNavigation registers the
     * listener, so that selection does not call the listener.
     */
    override fun initView() {
        initViews()
        setupNavigation()
    }

    override fun getBindLayout(): Int {
        return R.layout.yyds_activity_main
    }

    private fun initViews() {
        // A build flag decides whether the network acceleration starts here; a null callback means
        // no result is handled.
        if (BuildConfig.IS_XIAOMI) {
            NetAccelerateManager.startAccelerateWithCallback(this, null)
        }
        ReportKeyEventUtils.reportKeyEvent(2.toString(), this)
        binding.llBottomBar.itemIconTintList = null
        // Shows the wifi fragment before the bar selection is set, so the content is present at
        // once.
        switchTab("wifi")
        binding.llBottomBar.selectedItemId =
            binding.llBottomBar.menu.getItem(1).itemId
        updateTabVisibility()
        showOpenOrInstallDialog()
    }

    private fun setupNavigation() {
        // Returning true marks the item as selected for every id, unknown ids included; switchTab
        // returns early when the same tab is picked again.
        binding.llBottomBar.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.wifi -> {
                    switchTab("wifi")
                }

                R.id.tool_cabinet -> {
                    switchTab("tool_cabinet")
                }

                R.id.discover_gray -> {
                    switchTab("discover_gray")
                }

                else -> {
                }
            }
            true
        }
    }

    /**
     * 更新 Tab 可见性（Discover Tab）
     */
    private fun updateTabVisibility() {
        // Runs once from initViews, when no tab other than wifi can be current, so the discover
        // highlight is only hidden or made invisible.
        discoverHidden = App.isVerified()
        val discoverItem = binding.llBottomBar.menu.findItem(R.id.discover_gray)
        discoverItem.isVisible = !discoverHidden
        // 根据发现Tab的隐藏状态调整工具箱图标的边距
        val toolBoxLp = binding.ivTabToolBox.layoutParams as ConstraintLayout.LayoutParams
        if (discoverHidden) {
            binding.ivTabDiscoverChoice.visibility = View.GONE
            toolBoxLp.marginEnd = SystemInfo.dpToPx(this, 36)
        } else {
            binding.ivTabDiscoverChoice.visibility = View.INVISIBLE
            toolBoxLp.marginEnd = 0
        }
        binding.ivTabToolBox.layoutParams = toolBoxLp

    }

    /**
     * 检查用户是否已通过合规验证
     * 用于判断是否应该展示广告
     */
    private fun isPolicyVerified(): Boolean {
        // If the key has never been written, the default of true counts the user as verified.
        return PolicyManager.get().getPreference("page_default")
            .getBoolean("key_is_verify", true)
    }

    /**
     * Tab 切换时调用，负责广告定时刷新任务的管理
     * 仅在未验证状态下才调整广告刷新任务
     */
    private fun onTabChanged() {
        // Only the unverified case adjusts the timer here: on the discover tab it is cancelled,
        // and on the other tabs it is restarted with a new random delay.
        if (!isPolicyVerified()) {
            scheduleAdRefresh(!"discover_gray".equals(currentTab)) // 视频Tab，关闭广告刷新
        }
        // Each switch to the toolbox tab tries to show a separate ad, subject to isAdEnabled.
        if ("tool_cabinet".equals(currentTab)) {
            showSwitchTabAd()
        }
    }

    private fun showSwitchTabAd() {
        if (!PageAdManager.INSTANCE.isAdEnabled("switch_tab_standalone")) {
            return
        }
        // The show time is recorded before the load starts, so it is updated even if the load then
        // fails.
        PageAdManager.INSTANCE.updateShowTimestamp("switch_tab_standalone")
        AdManager.getInstance().createLoader<AdLifecycle>(
            "switch_tab_standalone"
        )?.let { loader ->
            if (!loader.isAttached()) {
                loader.attach(this@YYDSMainActivity)
            }
            // Width is the screen width less 32dp (16dp per side); -1 is passed as the height.
            loader.setSize(
                SystemInfo.getScreenWidth(App.getApp()) - SystemInfo.dpToPx(App.getApp(), 32),
                -1
            )
            loader.setCallback(object : AdLoadCallback<AdLifecycle> {
                override fun onLoadFailure() {
                }

                override fun onLoadSuccess(adReference: AdReference<AdLifecycle>?) {
                    // The load may finish after the activity is gone; the reference is released
                    // then instead of being shown on a dead window.
                    if (!SystemInfo.isActivityAlive(this@YYDSMainActivity)) {
                        adReference?.release()
                        return
                    }
                    val uniAds = adReference?.get()
                    uniAds?.registerCallback(object : AdEventListener {
                        override fun onAdDismiss(ads: UniAds) {
                            // Each switch-tab ad recycles itself on dismiss, because it is not
                            // held in adDialog or anywhere else.
                            ads.recycle()
                        }

                        override fun onAdShow(ads: UniAds) {
                        }

                        override fun onAdClick(ads: UniAds) {
                        }
                    })
                    uniAds?.show(this@YYDSMainActivity)
                }
            })
            loader.load()
        }
    }

    /**
     * 在 onStart 中调用，检查启动时的弹窗
     */
    private fun checkStartupDialogs() {
        // onStart runs every time the screen becomes visible, so any dialog still showing is
        // dismissed first to avoid stacking two copies.
        policyDialog?.takeIf { it.isShowing() }?.dismiss()
        permissionDialog?.takeIf { it.isShowing() }?.dismiss()
        if (BuildConfig.PREPOSITION_POLICY) {
            // The key defaults to true, so the first run with PREPOSITION_POLICY shows the
            // permission dialog and clears the flag; that run returns without checking the policy
            // dialog.
            if (Preferences.getBoolean("first_perm_requested", true)) {
                showPermissionDialog()
                Preferences.putBoolean("first_perm_requested", false)
                return
            }
        }
        if (PhonePermissionChecker.shouldShowPolicy(this)) {
            // Posted 200 ms later on the root view; showPolicyDialog then checks that the activity
            // is still alive.
            binding.root.postDelayed({
                showPolicyDialog()
            }, 200L)
        }
    }

    /**
     * Always cancels the pending task first, so enable=false only stops the timer. With
     * enable=true it reschedules unless the user is unverified and the discover tab is current; a
     * verified user gets the timer on every tab.
     */
    private fun scheduleAdRefresh(enable: Boolean) {
        handler.removeCallbacks(adRefreshTask)
        if (enable && (!isPolicyVerified() && !"discover_gray".equals(currentTab)
                    || isPolicyVerified())
        ) {
            // 30～90秒随机延迟后执行刷新任务
            val delay = (30 + Math.random() * 60).toInt()
            handler.removeCallbacks(adRefreshTask)
            handler.postDelayed(adRefreshTask, TimeUnit.SECONDS.toMillis(delay.toLong()))
        }
    }

    /**
     * 切换 Tab 只显示和隐藏 Fragment，避免重复创建导致生命周期和状态被销毁重建。
     * 使用 setMaxLifecycle 控制非当前 Fragment 的最大生命周期
     *
     * 生命周期管理:
     * - 当前 Fragment: RESUMED 状态（完全可交互）
     * - 非当前 Fragment: STARTED 状态（保留状态但不可交互）
     */
    @SuppressLint("ResourceType")
    private fun switchTab(tab: String) {
        // Selecting the shown tab again does nothing: no event, no transaction, no ad.
        if (currentTab == tab) return

        // 预设页面埋点
        when (tab) {
            "wifi" -> EventTracker.logEvent("event_home_show")
            "tool_cabinet" -> EventTracker.logEvent("event_cleaner_page_show")
            "discover_gray" -> EventTracker.logEvent("event_video_tab_show")
        }

        // On the first call currentTab is "", so oldFragment is null and only the new fragment is
        // added.
        var currentFragment = fragmentMap[tab]
        val oldFragment = fragmentMap[currentTab]
        val ft = supportFragmentManager.beginTransaction()

        // 如果目标 Fragment 不存在，则创建它
        if (currentFragment == null) {
            // An unknown key gets a home fragment, which is cached under that unknown key.
            currentFragment = when (tab) {
                "wifi" -> YYDSHomeFragment()
                "tool_cabinet" -> YYDSToolBoxFragment.newInstance()
                "discover_gray" -> NewsTabFragment()
                else -> YYDSHomeFragment() // 默认回退 WiFi
            }
            fragmentMap[tab] = currentFragment
        }
        // A fragment is added to the container only once; after that, switching just shows it.
        if (!currentFragment.isAdded) {
            ft.add(R.id.fragmentContainer, currentFragment)
        }
        ft.show(currentFragment)


        ft.commitAllowingStateLoss()
        // 隐藏旧的 Fragment
        oldFragment?.let {
            ft.hide(it)
        }

        // 更新当前 tab 标识
        currentTab = tab
        // Runs on every real switch, including the first one from initViews.
        onTabChanged()


        // Fragment 的生命周期管理
        val setMaxLifecycleTransaction = supportFragmentManager.beginTransaction()

        // 设置当前 Fragment 为 RESUMED 状态（完全可交互）
        setMaxLifecycleTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED)

        // 设置旧 Fragment 为 STARTED 状态（保留状态但不可交互）
        if (oldFragment != null) {
            setMaxLifecycleTransaction.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED)
        }
        // A second transaction caps lifecycles: the new tab may reach RESUMED and the old one
        // stays at STARTED, so only the visible fragment gets onResume/onPause.
        setMaxLifecycleTransaction.commit()

        // 更新 UI 状态
        if (TextUtils.equals(tab, "wifi")) {
            binding.ivTabWifi.toVisible()
            if (discoverHidden) binding.ivTabDiscoverChoice.toGone()
            else binding.ivTabDiscoverChoice.toInvisible()
            binding.ivTabToolBox.toInvisible()
        } else if (TextUtils.equals(tab, "tool_cabinet")) {
            binding.ivTabWifi.toInvisible()
            if (discoverHidden) binding.ivTabDiscoverChoice.toGone()
            else binding.ivTabDiscoverChoice.toInvisible()
            binding.ivTabToolBox.toVisible()
        } else if (TextUtils.equals(tab, "discover_gray")) {
            binding.ivTabWifi.toInvisible()
            binding.ivTabDiscoverChoice.toVisible()
            binding.ivTabToolBox.toInvisible()
        }
    }

    /**
     * Records that the first permission request has been handled once the needed permissions are
     * granted.
     */
    private fun markPermissionFirstAsked() {
        Preferences.putBoolean("is_permission_first_asked", true)
    }

    @SuppressLint("LogNotTimber")
    private fun showOpenOrInstallDialog() {
        // Skipped while the policy dialog is still pending, or while the first-run permission
        // dialog with PREPOSITION_POLICY has not yet been shown, so it never opens on top of them.
        if (PhonePermissionChecker.shouldShowPolicy(this)) {
            return
        }
        if (BuildConfig.PREPOSITION_POLICY && Preferences.getBoolean("first_perm_requested", true)) {
            return
        }

        dialogType = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(object :
            GDTAppDialogClickListener {
            override fun onButtonClick(i: Int) {
                // Button 1 is logged as "Confirm", 2 as "Cancel", and any other value by its
                // number; each event carries the dialogType label too.
                when (i) {
                    1 -> {
                        val params = EventParams()
                        params.put("buttonType", "Confirm")
                        putDialogType(params)
                        EventTracker.logEventWithParams("showOpenOrInstallAppDialog", params.build())
                    }
                    2 -> {
                        val params = EventParams()
                        params.put("buttonType", "Cancel")
                        putDialogType(params)
                        EventTracker.logEventWithParams("showOpenOrInstallAppDialog", params.build())
                    }
                    else -> {
                        val params = EventParams()
                        params.put("buttonType", i.toString())
                        putDialogType(params)
                        EventTracker.logEventWithParams("showOpenOrInstallAppDialog", params.build())
                    }
                }
            }
        })

        if (dialogType == 0) {
            Log.d(
                "MainActivity",
                "showOpenOrInstallAppDialog() GDTAppDialogClickListener.NO_DLG"
            )
        }
    }

    private fun showPermissionDialog() {
        EventTracker.logEvent("authority_dialog_show")

        val titleText = resources.getString(R.string.yyds_action_use)

        // The confirm action runs only when the user taps the dialog's button.
        permissionDialog = PermissionStyleDialog(this, titleText) {
            EventTracker.logEvent("authority_dialog_confirm")
            ReportKeyEventUtils.reportKeyEvent(3.toString(), this)
            val targetPermissions =
                if (PhonePermissionChecker.isStorageOnly()) storagePermissions else permissions
            // If any permission in the set is denied, the user goes to the permission screen and
            // the flow resumes in onActivityResult; otherwise the open-or-install dialog shows at
            // once and the first request is recorded.
            val hasDenied =
                PermissionUtils.hasDeniedPermission(this, *targetPermissions)
            if (hasDenied) {
                YYDSPermissionsActivity.startActivityForResult(
                    this,
                    false,
                    getRequestCode(),
                    *targetPermissions
                )
            } else {
                showOpenOrInstallDialog()
                markPermissionFirstAsked()
            }
        }
        permissionDialog?.show()
    }


    private fun showPolicyDialog() {
        if (!SystemInfo.isActivityAlive(this)) {
            return
        }

        EventTracker.logEvent("policy_dialog_show")

        // PolicyGuideView is stored in the WifiOptionDialog-typed field, so checkStartupDialogs
        // and the buttons reach it through the same reference.
        policyDialog = PolicyGuideView(this).apply {
            // 左按钮：同意并使用
            setOnLeftClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ReportKeyEventUtils.reportKeyEvent(
                        3.toString(),
                        this@YYDSMainActivity
                    )
                    // Agreeing records consent, then runs the initialization that depends on it,
                    // then logs the confirm event; the SDK start-up is skipped when
                    // SKIP_POST_POLICY_INIT is set.
                    PolicyPrefs.setAccepted(this@YYDSMainActivity, true)
                    PhonePermissionChecker.markPolicyAgreed()
                    PolicyManager.get().updateNow(null)
                    StartupInitializer.initialize()
                    AdManager.getInstance().initAfterConsent()
                    PageAdManager.INSTANCE.applyAdConfiguration()
                    EventTracker.updateCommonProperties()

                    if (!BuildConfig.SKIP_POST_POLICY_INIT) {
                        App.getApp().initSdk()
                    }

                    EventTracker.logEvent("policy_dialog_confirm")
                    policyDialog?.dismiss()

                    // After consent, the same permission branch as the permission dialog runs:
                    // request denied permissions, or go straight to the open-or-install dialog.
                    val targetPermissions =
                        if (PhonePermissionChecker.isStorageOnly()) storagePermissions else permissions
                    val hasDenied =
                        PermissionUtils.hasDeniedPermission(this@YYDSMainActivity, *targetPermissions)

                    if (hasDenied) {
                        if (PermissionUtils.hasDeniedPermission(
                                this@YYDSMainActivity,
                                *targetPermissions
                            )
                        ) {
                            YYDSPermissionsActivity.startActivityForResult(
                                this@YYDSMainActivity,
                                false,
                                this@YYDSMainActivity.getRequestCode(),
                                *targetPermissions
                            )
                        }
                    } else {
                        showOpenOrInstallDialog()
                        markPermissionFirstAsked()
                    }
                }
            })
            // 右按钮：不同意，退出
            setOnRightClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    EventTracker.logEvent("policy_dialog_deny")
                    policyDialog?.dismiss()
                    // Refusing the policy closes this screen instead of continuing without
                    // consent.
                    finish()
                }
            })
        }
        policyDialog?.show()
    }


    /**
     * Callback for adRefreshTask loads. A different previous ad is recycled before being replaced,
     * and an identical one is kept. If the activity is not resumed the ad is only stored, and
     * onResume shows it later if it has not expired.
     */
    override fun onLoadSuccess(adReference: AdReference<AdLifecycle>?) {
        if (adReference == null) {
            return
        }

        val uniAds = adReference.get()
        adDialog?.takeIf { it !== uniAds }?.recycle()
        adDialog = uniAds

        if (resumed) {
            uniAds?.registerCallback(this)
            uniAds?.show(this@YYDSMainActivity)
        }
    }

    override fun onLoadFailure() {
    }

    /**
     * Clearing the reference lets the next adRefreshTask run start a new load instead of waiting
     * for expiry.
     */
    override fun onAdDismiss(ads: UniAds?) {
        ads?.recycle()
        adDialog = null
    }

    override fun onAdShow(ads: UniAds) {

    }

    override fun onAdClick(ads: UniAds) {
    }

    /**
     * On return from the permission screen, the SDK and analytics state is refreshed and a wifi
     * scan starts whatever the result, then the open-or-install dialog is tried.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == permissionRequestCode) {
            SdkRuntime.refreshState()
            EventTracker.updateCommonProperties()
            YYDSWifiManager.getInstance().startScan()
            showOpenOrInstallDialog()
        }
    }


    override fun onBackPressed() {
        // Two presses less than 2000 ms apart exit; for example, presses at 10000 and 11500 (1500
        // ms apart) open YYDSExitActivity and finish, while a second press at 12500 only shows the
        // toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            YYDSExitActivity.start(this)
            finish()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            ToastCompat.makeText(this, "再次点击退出应用", Toast.LENGTH_LONG).show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the held ad is always released with the activity.
        adDialog?.recycle()
        adDialog = null
    }

    override fun onPause() {
        // Cleared before super so any ad load that completes during pausing is stored rather than
        // shown.
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        // Set before super.onResume; an unexpired stored ad is then shown, with this activity as
        // its dismiss listener.
        resumed = true
        super.onResume()
        adDialog?.takeIf {
            !it.isExpired()
        }?.apply {
            registerCallback(this@YYDSMainActivity)
            show(this@YYDSMainActivity)
        }
    }

    /**
     * Because no instance state is saved, the FragmentManager restores no tab fragments on
     * recreation, and the new, empty fragmentMap matches what switchTab then adds.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // 不调用 super，不保存状态
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用 super，不保存状态
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 不调用 super，不恢复状态
    }

    /**
     * onStart 可见时都会被触发
     */
    override fun onStart() {
        // Order matters: the dialogs are checked, then the ad timer starts, then the tab bar is
        // updated from App.isVerified(), which may have changed while the activity was stopped.
        super.onStart()
        // 统一检测对话框
        checkStartupDialogs()
        scheduleAdRefresh(true)
        refreshTabVisibility()
    }

    override fun onStop() {
        // Calling with false only removes the pending refresh task; onStart starts it again with a
        // new random delay.
        super.onStop()
        //  切到后台、熄屏，都会onStop，统一取消定时刷新任务
        scheduleAdRefresh(false)
    }


}
