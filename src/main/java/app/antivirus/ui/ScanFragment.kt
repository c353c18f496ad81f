/*
 * Shows live progress of an antivirus scan run by AntiVirusViewModel and moves on to
 * ScanResultFragment when it finishes. initView attaches observers to three LiveData streams
 * (percent, scan items, virus app count) and only then starts the scan from a string-array
 * resource. When the percent reaches 100, a delayed runnable asks the hosting
 * YYDSAntiVirusActivity to show the result screen.
 */
package app.antivirus.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import analytics.EventTracker
import app.databinding.YydsFragmentVirusScanBinding
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusViewModel
import com.zalsarix.server.ctselves.function.antivirus.YYDSAntiVirusActivity
import com.zalsarix.server.ctselves.function.antivirus.manager.AntiVirusManager

class ScanFragment : YYDSBaseFragment<AntiVirusViewModel, YydsFragmentVirusScanBinding>() {

    override fun getBindLayout(): Int {
        return R.layout.yyds_fragment_virus_scan
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun initView() {
        observeViewModel()
        EventTracker.onEvent("event_antivirus_scan_page_show")
    }

    fun observeViewModel() {
        // Each percent value, e.g. 45, sets the bar and becomes the label 45%, where the doubled
        // %% writes a literal percent sign.
        viewModel.getScanPercent().observe(this, Observer {
            it?.let {
                binding.progressBar.progress = it
                binding.tvProgressValue.text = String.format("%d%%", it)
                // Only exactly 100 triggers navigation; the runnable waits 0 ms when
                // AntiVirusManager reports a recent scan and 200 ms otherwise.
                if (it == 100) {
                    binding.progressBar.postDelayed(Runnable {
                        // By the time the delayed runnable fires, the activity may be gone or
                        // finishing, so the host is checked again and cast only when it is a
                        // YYDSAntiVirusActivity.
                        if (activity != null && !activity!!.isFinishing &&
                                activity is YYDSAntiVirusActivity) {
                            (activity as YYDSAntiVirusActivity).showFragment(
                                    ScanResultFragment.newInstance())
                        }
                    }, if (AntiVirusManager.instance.scannedRecently) 0L else 200L)

                }
            }
        })
        viewModel.getScanItemList().observe(this, Observer {
            // show the last item that has completed
            it?.lastOrNull { item -> item.isComplete }?.let { item ->
                binding.tvScanItem.text = item.name
            }
        })
        // The virus app count is shown as its plain toString text.
        viewModel.getVirusApp().observe(this, Observer {
            it?.let {
                binding.tvAntiVirusCount.text = it.toString()
            }
        })
        // Called after all three observers are attached, so the labels are already subscribed when
        // the scan begins.
        viewModel.startScanWithArray(R.array.yyds_scan_anti_virus_item)


    }

    companion object Factory {
        /**
         * The bundle defaults to null, so newInstance() gives a fragment with no arguments.
         */
        fun newInstance(bundle: Bundle? = null): ScanFragment {
            val localFragment = ScanFragment()
            localFragment.arguments = bundle
            return localFragment
        }
    }


}
