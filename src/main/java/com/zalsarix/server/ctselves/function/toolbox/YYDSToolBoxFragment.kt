/*
 * Shows a grid of four tools and a row of text shortcuts, and each one logs an analytics event and
 * opens a cleaning or utility screen. initView builds the adapter, fills the grid in a fixed
 * order, then wires the click handlers, which look up the tapped grid item by position through the
 * adapter. Entries that need storage check write-storage permission first. If it is missing, a
 * dialog appears whose confirm button saves the tapped view in pendingView and starts the
 * permission activity. When the fragment resumes, onResume replays that saved tap once and then
 * clears it.
 */
package com.zalsarix.server.ctselves.function.toolbox

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import com.zalsarix.server.ctselves.function.antivirus.YYDSAntiVirusActivity
import com.zalsarix.server.ctselves.function.ash.YYDSAshRemovalActivity
import com.zalsarix.server.ctselves.function.clean.wechat.YYDSWxCleanActivity
import com.zalsarix.server.ctselves.function.dump.YYDSDumpActivity
import com.zalsarix.server.ctselves.function.filemanager.YYDSPhoneLighteningActivity
import com.zalsarix.server.ctselves.function.permission.YYDSPermissionsActivity
import com.zalsarix.server.ctselves.function.power.YYDSPowerSavingActivity
import com.zalsarix.server.ctselves.function.video.YYDSCaldeTorActivity
import j.p.a.a.dialog.ContextViewModel
import app.databinding.YydsFragmentToolBoxBinding
import app.wifi.ui.NetAccelerateManager
import app.wifi.ui.WifiUiKt
import app.permission.dialog.PermissionDialog
import toolbox.grid.ToolBoxAdapter
import app.util.PermissionUtils
import app.util.PhonePermissionChecker
import analytics.EventParams
import analytics.EventTracker
import com.torsavio.library.common.utils.Preferences
import java.util.ArrayList

 class YYDSToolBoxFragment : YYDSBaseFragment<ContextViewModel, YydsFragmentToolBoxBinding>() {

  /**
   * Null until initGridAdapter runs with a non-null context. Later uses go through safe calls, so
   * without an adapter, loading items and grid clicks silently do nothing.
   */
  private var toolBoxAdapter: ToolBoxAdapter? = null
  /**
   * Holds at most one view that is waiting for a permission result. It is cleared in onDestroyView
   * so a destroyed view is neither kept nor replayed.
   */
  private var pendingView: View? = null

  override fun getViewModelClass(): Class<ContextViewModel> {
      return ContextViewModel::class.java
  }

  override fun getBindLayout(): Int {
      return R.layout.yyds_fragment_tool_box
  }

  /**
   * Order matters: the adapter must exist before loadToolItems hands it items, and the click
   * listeners resolve items from it by position.
   */
  override fun initView() {
      initGridAdapter()
      loadToolItems()
      initClickListeners()
  }

  override fun onDestroyView() {
      super.onDestroyView()
      pendingView = null
  }

  override fun onResume() {
      super.onResume()
      // Repeats the click that was waiting for the storage permission.
      pendingView?.let {
          if (it is CustomGridView) {
              openCyvoBexOrRequestPermission()
          } else {
              it.callOnClick()
          }
          // Cleared after one replay, so later resumes do nothing unless a new dialog confirmation
          // saves another view.
          pendingView = null
      }
  }

  private fun initGridAdapter() {
      applyStatusBarMargin()
      FileDataProvider.getInstance().clearCache()
      // A transparent selector removes the default highlight on tapped grid cells.
      binding.gridView.selector = ColorDrawable(Color.TRANSPARENT)
      context?.let {
          toolBoxAdapter = ToolBoxAdapter(it)
          binding.gridView.adapter = toolBoxAdapter
      }
  }

  private fun loadToolItems() {
      // This order is the on-screen order. Clicks map position back to the item through the
      // adapter, so reordering moves tiles without changing which action each tile runs.
      val items = ArrayList<ToolBoxGridType>().apply {
          add(ToolBoxGridType.BOX_SPEED)
          add(ToolBoxGridType.BOX_RUBBISH)
          add(ToolBoxGridType.BOX_SAFETY)
          add(ToolBoxGridType.BOX_WECHAT)
      }
      toolBoxAdapter?.setItems(items)
  }

  @SuppressLint("LogNotTimber")
  private fun initClickListeners() {
      binding.gridView.setOnItemClickListener { parent, view, position, id ->
          Log.d(
              "ToolBoxFragment",
              "onItemClick() called with: parent = $parent, view = $view, position = $position, id = $id"
          )
          // Null if the adapter was never created. The else branch ignores that case as well as
          // any other item type.
          val item: ToolBoxGridType? = toolBoxAdapter?.getItem(position)
          when (item) {
              ToolBoxGridType.BOX_SAFETY -> {
                  EventTracker.trackEvent("event_antivirus_click")
                  YYDSAntiVirusActivity.start(this@YYDSToolBoxFragment)
              }
              ToolBoxGridType.BOX_RUBBISH -> {
                  EventTracker.trackEventWithParam("event_trash_clean_click", "location", "cleaner_page")
                  YYDSDumpActivity.launch(requireContext()) { }
              }
              ToolBoxGridType.BOX_SPEED -> {
                  EventTracker.trackEventWithParam("event_accelerate_click", "location", "cleaner_page")
                  NetAccelerateManager.launchAccelerate(
                      WifiUiKt.getMyContext(this@YYDSToolBoxFragment)
                  )
              }
              ToolBoxGridType.BOX_WECHAT -> {
                  // Unlike the other grid items, this one needs storage permission, and the event
                  // is only logged once access is confirmed.
                  openCyvoBexOrRequestPermission()
              }
              else -> {}
          }
      }

      binding.tvFileManager.setOnClickListener {
          if (hasStoragePermission()) {
              context?.let { ctx ->
                  YYDSPhoneLighteningActivity.start(ctx)
              }
          } else {
              // Passes this view so that, once permission is granted, onResume can re-run this
              // same listener.
              requestStoragePermission(binding.tvFileManager)
          }
      }

      binding.tvPowerSaving.setOnClickListener {
          val evenParams = EventParams()
          evenParams.put("location", "cleaner_page")
          EventTracker.trackEventWithParams("event_battery_saving_click", evenParams.build())
          // The event location is cleaner_page, but the screen is started with the source value
          // home.
          YYDSPowerSavingActivity.Companion.start(requireContext(), "home")
      }

      binding.tvCaldeTor.setOnClickListener {
          if (hasStoragePermission()) {
              context?.let { ctx ->
                  EventTracker.trackEvent("event_video_clean_click")
                  YYDSCaldeTorActivity.COMPANION.start(
                      ctx,
                      16,
                      "cleaner_page"
                  )
              }
          } else {
              requestStoragePermission(binding.tvCaldeTor)
          }
      }

      binding.tvAshRemoval.setOnClickListener {
          context?.let { ctx ->
              EventTracker.trackEvent("event_clear_dust_click")
              YYDSAshRemovalActivity.start(ctx, "cleaner_page")
          }
      }
  }

  private fun applyStatusBarMargin() {
      val layoutParams = binding.ivTitle.layoutParams as LinearLayout.LayoutParams
      // Adds to the existing top margin instead of replacing it, so the margin set in the layout
      // is kept.
      layoutParams.topMargin += SystemInfo.p(getContext())
      binding.ivTitle.layoutParams = layoutParams
  }

  private fun openCyvoBexOrRequestPermission() {
      if (hasStoragePermission()) {
          EventTracker.trackEvent("event_wechat_clean_click")
          YYDSWxCleanActivity.companion.start(requireContext(), "cleaner_page")
      } else {
          requestStoragePermission(binding.gridView)
      }
  }

  private fun hasStoragePermission(): Boolean {
      // Only write-storage is checked, even though the dialog may also request READ_PHONE_STATE.
      return !PermissionUtils.isPermissionDenied(
          this.getContext(),
          "android.permission.WRITE_EXTERNAL_STORAGE"
      )
  }

  private fun requestStoragePermission(view: View) {
      context?.let { ctx ->
          val permissionRequested = Preferences.getBoolean("android.permission.WRITE_EXTERNAL_STORAGE", false)
          val shouldRedirectToSettings =
              pub.devrel.easypermissions.EasyPermissions.permissionPermanentlyDenied(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") && permissionRequested

          val dialog = PermissionDialog(ctx)
          // When this is true, the dialog names and requests storage only. Otherwise it names both
          // permissions and also requests READ_PHONE_STATE.
          val isPhonePermissionIssue = PhonePermissionChecker.hasPhonePermission() && !PhonePermissionChecker.isDeviceInfoPermitted()

          if (isPhonePermissionIssue) {
              dialog.setAppName("手机存储权限")
          } else {
              dialog.setAppName("手机存储权限、设备信息权限")
          }

          if (shouldRedirectToSettings) {
              // Otherwise the dialog keeps its default button text.
              dialog.setButtonText("前往设置")
          }

          val permissions = if (isPhonePermissionIssue) {
              arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
          } else {
              arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")
          }

          // pendingView is only set when the user confirms. Cancelling leaves it unchanged, so
          // nothing is replayed on resume.
          dialog.setListener {
              dialog.dismiss()
              // Remembered so that onResume can repeat the click once the permission screen returns.
              pendingView = view
              // Launched from the host activity, which may be null if the fragment is detached.
              // The settings flag and the permission list chosen above are passed through.
              YYDSPermissionsActivity.startActivityForResult(
                  activity,
                  false,
                  1088,
                  shouldRedirectToSettings,
                  *permissions
              )
          }
          dialog.show()
      }
  }

  companion object {
      /**
       * The bundle may be null, in which case the fragment has no arguments.
       */
      fun newInstance(bundle: Bundle? = null): YYDSToolBoxFragment {
          val fragment = YYDSToolBoxFragment()
          fragment.arguments = bundle
          return fragment
      }
  }
}
