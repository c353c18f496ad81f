/*
 * Hosts the antivirus scan screen and decides whether to open it at all. initView puts
 * ScanFragment into fl_container and wires the title bar. The companion's start compares the last
 * scan time stored in Preferences with a six-hour interval. When a scan is due, it waits for the
 * DialogHost to be ready and opens this activity. Otherwise it opens YYDSOptResultActivity with
 * text that shows the stored risk count, with the number drawn larger.
 */
package com.zalsarix.server.ctselves.function.antivirus

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.fragment.app.Fragment
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType
import app.databinding.ContentBinding
import j.p.a.a.dialog.DialogHost
import app.antivirus.ui.ScanFragment
import com.torsavio.library.common.utils.Preferences
import java.util.concurrent.TimeUnit

class YYDSAntiVirusActivity : YYDSBaseTaskRunActivity<AntiVirusViewModel, ContentBinding>() {
    override fun createSourceProvider(): YYDSBaseTaskRunActivity.SourceProvider = PageKeyProvider()

    override fun getSourceKey(): String = "antivirus_after_standalone"

    fun showFragment(fragment: Fragment) {
        // A finishing activity gets no fragment transaction.
        if (isFinishing) return
        val ft = supportFragmentManager.beginTransaction()
        // Gives the fragment an empty Bundle only when it has no arguments yet; existing arguments
        // are kept.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        // commitAllowingStateLoss lets the replacement go through even after state is saved,
        // accepting that it may be lost on restore.
        ft.replace(R.id.fl_container, fragment).commitAllowingStateLoss()
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> = AntiVirusViewModel::class.java

    override fun initView() {
        showFragment(ScanFragment.newInstance())
        binding.titleBar.tvTitle.setText(R.string.yyds_anti_virus)
        binding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getBindLayout(): Int = R.layout.yyds_activity_anti_virus

    companion object {
        /**
         * Six hours is 21,600,000 ms.
         */
        private var scanIntervalMillis = TimeUnit.HOURS.toMillis(6)
        fun getScanInterval(): Long {
            return scanIntervalMillis
        }

        fun shouldScan(): Boolean {
            // A missing key reads as 0, so on the first call the elapsed time counts from the
            // epoch and a scan is always due.
            val lastScanTime = Preferences.instance.getLong("pre_anti_virus_time", 0L)
            // The comparison is strict: exactly six hours since the last scan still shows the
            // result page.
            return (System.currentTimeMillis() - lastScanTime) > getScanInterval()
        }

        fun start(cxt: DialogHost) {
            if (shouldScan()) {
                // The launch waits until the host reports ready. CLEAR_TOP clears any activities
                // above an existing instance of this activity in the task.
                cxt.addReadyCallback { context, _ ->
                    val i = Intent(context, YYDSAntiVirusActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(i)
                }
            } else {
                // If the host has no context, nothing is shown.
                cxt.context?.let { context ->
                    val count = Preferences.instance.getLong("pre_anti_virus_count", 0L)
                    val content = "本次解决手机安全%s个风险".format(count.toString())
                    val str = SpannableString(content)
                    // The template has no digits, so the first match is the count; for a count of
                    // 12, the span covers those two characters.
                    val start = content.indexOf(count.toString())
                    val absoluteSize = context.resources.getDimensionPixelSize(R.dimen.yyds_text_size_28sp)
                    // The count is drawn at the 28sp dimension, converted to pixels.
                    str.setSpan(AbsoluteSizeSpan(absoluteSize), start, start + count.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    // The result page gets the antivirus title, the styled text, the KILL_VIRUS
                    // type, the page name and the ANTIVIRUS ad config.
                    YYDSOptResultActivity.start(cxt, SingleTextResultProvider(context.getString(R.string.yyds_anti_virus), str, YYDSOptResultType.KILL_VIRUS, "antivirus_page", null, YYDSOptResultAdConfig.ANTIVIRUS), "finished")
                }
            }
        }
    }
}
