/*
 * Shows battery items in a two-column grid and lets the user pick a screen-off timeout. A picked
 * timeout is written to Settings.System.SCREEN_OFF_TIMEOUT, and its name is saved through
 * PowerDataManager, which also supplies the label. Without write-settings access, the choice is
 * held in pendingTimeout while the system settings screen is open. The write then finishes in
 * onRequestPermissionsResult, reached from onActivityResult. Tapping a clickable item returns its
 * index to the caller and closes the activity, and the scan and open-saving buttons defer to a
 * YYDSPowerSavingActivity host.
 */
package app.lockscreen.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.YydsPowerSaveLayoutBinding
import app.lockscreen.ui.TimeOptionsView.TimeItem
import app.util.DialogHelper
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.zalsarix.server.ctselves.function.power.YYDSPowerSavingActivity
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import j.p.a.a.dialog.ContextViewModel
import lib.common.listener.ItemClickListener
import core.callback.SelectionCallback
import core.model.CleanItem
import core.function.power.PowerDataManager
import core.function.scan.Scanner
import com.drakeet.multitype.MultiTypeAdapter
import analytics.EventTracker
import me.drakeet.support.toast.ToastCompat

/**
 * 电池省电页面
 * 功能：
 * 1. 展示省电项目列表
 * 2. 管理屏幕超时时间设置
 * 3. 处理权限请求
 * 4. 扫描省电状态
 */
class PowerSaveFragment : YYDSBaseFragment<ContextViewModel, YydsPowerSaveLayoutBinding>(), ItemClickListener<CleanItem> {
    
    // 扫描器实例
    var scanner: Scanner? = null
    // 适配器实例，用于展示省电项目列表
    lateinit var mAdapter: MultiTypeAdapter
    // 待处理的超时时间选项
    var pendingTimeout: TimeItem? = null

    /**
     * The source string is stored under the key "source" in the fragment arguments.
     */
    companion object {
        // 创建Fragment实例的伴生函数
        fun newInstance(source: String): PowerSaveFragment = PowerSaveFragment().also {
            val bundle = Bundle()
            bundle.putString("source", source)
            it.arguments = bundle
        }
    }

    // 获取ViewModel类
    override fun getViewModelClass(): Class<ContextViewModel> = ContextViewModel::class.java
    
    // 返回页面布局ID
    override fun getBindLayout(): Int =
        R.layout.yyds_power_save_layout

    // 初始化页面
    override fun initView() {
        // 适配顶部视图
        SystemInfo.d(binding.llTop)
        // 获取传入参数
        arguments?.getString("source")
        // 设置开启省电按钮点击事件
        binding.btnOpenSaving.setOnClickListener {
            openSavingActivity()
        }

        // 初始化选中项标题
        val manager = PowerDataManager
        val selectedTitle = manager.selectedTimeoutName()
        // TextUtils.isEmpty covers both null and "", so either shows the placeholder label.
        binding.tvSelected.text = if (TextUtils.isEmpty(selectedTitle)) "请选择" else selectedTitle

        // 初始化适配器
        mAdapter = MultiTypeAdapter()
        // 配置RecyclerView网格布局
        binding.recycler.layoutManager = GridLayoutManager(context!!, 2)
        binding.recycler.adapter = mAdapter
        // CleanItemAdapter gets this fragment as its listener, so grid clicks arrive in
        // onItemClick; context!! requires the fragment to be attached.
        mAdapter.register(CleanItem::class.java, CleanItemAdapter(context!!, this))

        // 设置电量百分比
        binding.tvPowerNumber.text = "${manager.batteryPercent()}%"

        // 设置应用按钮点击事件，用于修改屏幕超时时间
        binding.layoutScreenTimeout.setOnClickListener {
            applyScreenTimeout()
        }

        // 加载省电项目列表
        loadTimeoutOptions()
        // 设置扫描按钮点击事件
        binding.btnScan.setOnClickListener {
            EventTracker.log("event_battery_saving_scan_click")
            // The scan starts only while the activity is alive and is a YYDSPowerSavingActivity.
            if (SystemInfo.isActivityAlive(activity) && activity is YYDSPowerSavingActivity) {
                (activity as YYDSPowerSavingActivity).startScan()
            }
        }
        // 上报扫描结果事件
        EventTracker.log("event_battery_saving_scan_result")
    }

    // 释放资源
    override fun onDestroy() {
        super.onDestroy()
        scanner?.release()
    }

    /**
     * The "modify system settings" screen opened in applyScreenTimeout returns here; the grant is
     * then handled as a permission result. Fragment.onActivityResult is deprecated, so the warning
     * is suppressed here.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onRequestPermissionsResult(requestCode, arrayOf(), intArrayOf())
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches the request made in applyScreenTimeout. The grant is checked again
        // through Settings.System.canWrite instead of grantResults. Any other code, or a denied
        // grant, falls through to the toast.
        if (requestCode == 1) {
            // activity!! throws if the fragment has been detached by the time the result arrives.
            val granted = hasWriteSettingsPermission(activity!!)
            if (granted) {
                try {
                    // pendingTimeout!! assumes applyScreenTimeout stored an option before opening
                    // settings. If putInt returns false, nothing is saved and the label is left as
                    // it was.
                    val ok = Settings.System.putInt(activity!!.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, pendingTimeout!!.durationMillis)
                    if (ok) {
                        val manager = PowerDataManager
                        manager.saveSelectedTimeoutName(pendingTimeout!!.name)
                        val selectedTitle = manager.selectedTimeoutName()
                        // The label is read back from storage; here only null falls back to the
                        // placeholder, unlike the empty check in initView.
                        binding.tvSelected.text = selectedTitle ?: "请选择"
                    }
                } catch (t: Throwable) { t.printStackTrace() }
                // This return skips the toast even when the write failed or threw, so the toast
                // shows only when access is missing or the code differs.
                return
            }
        }
        // 未获得权限时提示
        ToastCompat.makeText(context!!, "没有授予更改的权限", Toast.LENGTH_SHORT).show()
    }

    // 检查修改系统设置权限 (a special app-op permission, granted on the system's settings screen)
    fun hasWriteSettingsPermission(context: Context): Boolean {
        // The result reflects whether the user has allowed this app on the system's
        // modify-settings screen.
        return Settings.System.canWrite(context)
    }

    // 加载省电项目列表
    fun loadTimeoutOptions() {
        val options = PowerDataManager.powerItems()
        mAdapter.items = options
    }

    // 通知Activity重新加载任务
    fun openSavingActivity(): Boolean {
        val hostActivity = activity
        if (hostActivity is YYDSPowerSavingActivity) {
            hostActivity.reloadTask()
        }
        return false
    }

    // 处理项目点击事件
    override fun onItemClick(item: CleanItem?) {
        // Null items, unclickable items and clicks after the activity has died are ignored.
        if (item?.isClickable() == true && SystemInfo.isActivityAlive(activity)) {
            // An item titled "锁屏时间" never closes the page.
            if (!TextUtils.equals(item.title(), "锁屏时间") && SystemInfo.isActivityAlive(activity)) {
                val list = PowerDataManager.powerItems()
                // The index is looked up in a fresh list by equality; if no element matches, -1 is
                // sent back as "index".
                val index = list.indexOf(item)
                activity!!.setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply {
                    putInt("index", index)
                }))
                activity!!.finish()
            }
        }
    }

    // 应用屏幕超时时间设置
    fun applyScreenTimeout() {
        // The options view is shown in a dialog by DialogHelper; the callback below handles the
        // choice.
        val view = TimeOptionsView(context!!)
        view.setCallback(object : SelectionCallback<TimeItem> {
            // With the permission, the chosen value is written at once. Without it, the option is
            // kept in pendingTimeout, the system's settings screen is opened under request code 1,
            // and the value is written in onRequestPermissionsResult once the user comes back.
            override fun onSelected(t: TimeItem) {
                // This branch repeats the granted path in onRequestPermissionsResult, applying the
                // chosen option directly.
                val granted = hasWriteSettingsPermission(activity!!)
                if (granted) {
                    try {
                        val ok = Settings.System.putInt(activity!!.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, t.durationMillis)
                        if (ok) {
                            val manager = PowerDataManager
                            manager.saveSelectedTimeoutName(t.name)
                            val selectedTitle = manager.selectedTimeoutName()
                            binding.tvSelected.text = selectedTitle ?: "请选择"
                        }
                    } catch (t: Throwable) { t.printStackTrace() }
                } else {
                    // 先记录选项，授权后再写入系统设置
                    pendingTimeout = t
                    // Request code 1 is the value that onRequestPermissionsResult checks.
                    @Suppress("DEPRECATION")
                    startActivityForResult(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity!!.packageName)), 1)
                }
                // The first grid item is refreshed in both branches, whether or not the write
                // succeeded.
                mAdapter.notifyItemChanged(0)
            }
        })
        // The dialog is shown with the nullable context.
        DialogHelper.show(context, view)
    }
}
