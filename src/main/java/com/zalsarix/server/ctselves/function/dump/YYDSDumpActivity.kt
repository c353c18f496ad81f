/*
 * Runs the garbage-cleaning screen and decides, before opening it, which path the user takes. The
 * companion's launch checks three cases in order. If the last clean was within the past hour, it
 * shows the result page instead. If storage access is already granted, it opens this activity.
 * Otherwise it chains a storage permission dialog and then a phone-state dialog. Once open, the
 * activity shows a scan fragment or a file-display fragment, depending on whether
 * GarbageCleanManager reports the scan as finished, and releases the view model's resources when
 * destroyed.
 */
package com.zalsarix.server.ctselves.function.dump

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity
import com.zalsarix.server.ctselves.function.dump.viewmodel.DumpViewModel
import com.zalsarix.server.ctselves.function.permission.YYDSOneKeyApplyPermissionActivity
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType
import app.databinding.YydsActivityDumpBinding
import app.feedback.NavBarViewModel
import app.dump.ui.DisplayFileFragment
import app.dump.ui.ScanFragment
import app.util.PhonePermissionChecker
import com.torsavio.library.common.utils.Preferences
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class YYDSDumpActivity : YYDSBaseTaskRunActivity<DumpViewModel, YydsActivityDumpBinding>() {

    companion object {

        /**
         * A resId of 0 sends a null title, so callers that pass 0 get a dialog without one. The
         * two lambdas reach the permission screen through PermissionCallbackAdapter.
         */
        fun showPermissionDialog(context:Context, message: CharSequence?, permission:String?, resId:Int, granted: ()->Unit, denied: () ->Unit) {
            YYDSOneKeyApplyPermissionActivity.start(context, permission, if (resId != 0) context.getString(resId) else null, message, PermissionCallbackAdapter(granted,denied))
        }

        /**
         * Forwards each permission outcome straight to the matching lambda, so callers can pass
         * plain functions instead of implementing the callback interface.
         */
        class PermissionCallbackAdapter(private val granted: ()->Unit,private val denied: () ->Unit):YYDSOneKeyApplyPermissionActivity.PermissionCallback{
            override fun onGranted(){granted()}
            override fun onDenied() {denied()}
        }

        /**
         * A null context is silently ignored. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance
         * in the task and clears the activities above it.
         */
        fun startDumpActivity(context: Context?) {
            if (context != null) {
                Intent(context, YYDSDumpActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.also {
                    context.startActivity(it)
                }
            }
        }

        /**
         * The stored key is the fixed prefix joined to the permission name. It reads false when
         * nothing was stored.
         */
        fun isPermissionPromptShown(permission: String): Boolean {
            return Preferences.getBoolean("HAS_SHOW_PERMISSION_PREFIX$permission", false)
        }

        /**
         * With no stored time, lastTime is 0, so the check reads as expired. Example: a clean 30
         * minutes ago gives 1,800,000 ms, which is not over 3,600,000, so the result is false.
         */
        fun isCleanExpired():Boolean{
            val lastTime = Preferences.getLong("pre_garbage_clean_time", 0L);
            return (System.currentTimeMillis() - lastTime) > TimeUnit.HOURS.toMillis(1);
        }

        fun launch(cxt: Context,jumpSuccess: ()->Unit){
            // A recent clean skips scanning entirely. The result page opens with status "finished"
            // and the "need" state, and jumpSuccess still runs.
            if(!isCleanExpired()){
                val map = LinkedHashMap<String, Any>().apply { put("status", "finished") }
                YYDSOptResultActivity.Companion.launch(
                    cxt,
                    headerProvider = SingleTextResultProvider(cxt.getString(R.string.yyds_garbage_cleaning), cxt.getString(R.string.yyds_clean_result_no), YYDSOptResultType.CLEAN_GARBAGE, "trash_clean_page", map, YYDSOptResultAdConfig.CLEAN),
                    state = "need"
                )
                jumpSuccess.invoke()
            }else if(ContextCompat.checkSelfPermission(cxt, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                startDumpActivity(cxt)
                jumpSuccess.invoke()
            }else{
                // The device information permission is listed unless it is already settled or the user has declined it before
                val showPhoneStateTip = (!PhonePermissionChecker.isGranted() || PhonePermissionChecker.shouldRequestAgain()) &&
                        !(ActivityCompat.shouldShowRequestPermissionRationale(cxt as Activity, permission.READ_PHONE_STATE) &&
                        (isPermissionPromptShown(permission.READ_PHONE_STATE) || Preferences.getBoolean(permission.READ_PHONE_STATE, false)))

                // The optional device-information text is joined with "、" only when
                // showPhoneStateTip is true.
                val tip = cxt.getString(R.string.yyds_app_permission_clean_text) + cxt.getString(R.string.yyds_phone_storage_permissions) +
                        if (showPhoneStateTip)"、${cxt.getString(R.string.yyds_device_information_authority)}" else ""

                val tipSpan = SpannableString(tip)
                // The colour span starts right after the leading clean text and runs to the end,
                // so only the permission names are tinted.
                tipSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF01BA87")), cxt.getString(R.string.yyds_app_permission_clean_text).length, tip.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                // After storage is granted, the phone-state dialog follows, and either of its
                // outcomes opens the activity. If storage is denied, the phone-state dialog is
                // still shown, but with empty callbacks, so the activity never opens and
                // jumpSuccess is never called.
                showPermissionDialog(cxt, tipSpan, permission.WRITE_EXTERNAL_STORAGE, R.string.yyds_phone_storage_permissions,{
                    showPermissionDialog(cxt, null, permission.READ_PHONE_STATE, 0, {
                        startDumpActivity(cxt)
                        jumpSuccess.invoke()
                    }, {
                        startDumpActivity(cxt)
                        jumpSuccess.invoke()
                    })
                },{
                    showPermissionDialog(cxt, null, permission.READ_PHONE_STATE ,0,{},{})
                })
            }
        }
    }

    override fun getSourceKey(): String = "trash_clean_after_standalone"

    override fun createSourceProvider(): YYDSBaseTaskRunActivity.SourceProvider {
        return object :YYDSBaseTaskRunActivity.SourceProvider{
            /**
             * Uses the same page name that launch passes to the result header.
             */
            override fun getPageName(): String {
                return "trash_clean_page"
            }
        }
    }

    override fun getViewModelClass(): Class<DumpViewModel> {
        return DumpViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.yyds_activity_dump
    }

    /**
     * Guarantees non-null arguments before the fragment is attached. replace drops whatever
     * fragment is currently in fl_container, and commit applies the change asynchronously.
     */
    fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        transaction.replace(R.id.fl_container, fragment).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so resources are freed only once the base teardown has
        // finished.
        viewModel.releaseResources()
    }

    override fun initView() {
        binding?.let {
            // The nav bar's back action calls finishUnlessHandled rather than finishing directly.
            it.setNavBarViewModel(NavBarViewModel.Companion.createDefault(getString(R.string.yyds_garbage_cleaning)) { finishUnlessHandled() })
        }
        // When the scan is already finished, startScan runs, and each garbageGroups emission
        // replaces the container with a fresh DisplayFileFragment.
        if(GarbageCleanManager.getInstance().isScanFinished()){
            viewModel.startScan()
            viewModel.garbageGroups.observe(this) {
                showFragment(DisplayFileFragment.companion.newInstance(null))
            }
            viewModel.selectedSize.observe(this, Observer { })
            viewModel.getCleanItems().observe(this, Observer { })
        }else{
            // An unfinished scan shows ScanFragment instead. No view-model observers are
            // registered on this path.
            showFragment(ScanFragment.companion.newInstance(null))
        }
    }

}
