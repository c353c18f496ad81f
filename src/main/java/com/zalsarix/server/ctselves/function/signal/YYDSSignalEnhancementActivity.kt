/*
 * Hosts the signal enhancement screen. The activity builds on the task-run base class, sets up a
 * white navigation bar, and swaps fragments into a single container, starting with the enhancement
 * fragment. Showing the result fragment also changes the root background.
 */
package com.zalsarix.server.ctselves.function.signal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.YydsActivitySignalEnhancementBinding
import app.feedback.NavBarViewModel
import app.eldatec.SignalEnhanceResultFragment
import app.eldatec.SignalEnhancementFragment
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity

class YYDSSignalEnhancementActivity :
    YYDSBaseTaskRunActivity<BaseAdViewModel, YydsActivitySignalEnhancementBinding>() {
    companion object {
        fun start(cxt: Context) {
            val intent = Intent(cxt, YYDSSignalEnhancementActivity::class.java)
            // Clears any activities above an existing instance of this screen in the task instead
            // of stacking another copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            cxt.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<BaseAdViewModel> = BaseAdViewModel::class.java

    override fun getBindLayout(): Int = R.layout.yyds_activity_signal_enhancement

    /**
     * Fixed key and page name handed to the base class.
     */
    override fun getSourceKey(): String {
        return "signal_boost_after_standalone"
    }

    override fun createSourceProvider(): SourceProvider {
        return object : SourceProvider {
            override fun getPageName(): String {
                return "signal_boost_page"
            }
        }
    }

    override fun initView() {
        binding?.apply {
            setNavBar(NavBarViewModel.Companion.createWhite(getString(R.string.yyds_signal_enhancement)) {
                onBackPressed()
            })
        }
        showFragment(SignalEnhancementFragment.newInstance())
    }

    fun setBackgroundRes(resId: Int) {
        binding?.root?.setBackgroundResource(resId)
    }

    /**
     * Replaces whatever is in fl_container; each call commits its own transaction.
     */
    fun showFragment(fragment: Fragment) {

        val transaction = supportFragmentManager.beginTransaction()
        // Makes sure the fragment's arguments are never null.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        // This is an exact class match, so a subclass of the result fragment keeps the current
        // background. The background is not restored when another fragment is shown later.
        if (fragment.javaClass == SignalEnhanceResultFragment::class.java) {

            setBackgroundRes(R.drawable.yyds_bg_1bd65f_00be81)
        }

        transaction.replace(R.id.fl_container, fragment)
        transaction.commit()
    }
}
