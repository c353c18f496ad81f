/*
 * Lists the entries selected during the antivirus scan and offers a button to scan again. initView
 * reads the current value of getSelectVirusList once, turns each string into an AntiVirusScanInfo
 * through createItems, and hands the result to AntiVirusResultAdapter in a LinearLayoutManager
 * list. The count label shows the size of that same list. The rescan button is rate-limited by
 * ClickGuard and asks YYDSAntiVirusActivity to show AntiVirusFragment.
 */
package app.antivirus.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.EventTracker
import app.antivirus.scan.AntiVirusScanInfo
import app.databinding.YydsFragmentVirusScanResultBinding
import app.util.ClickGuard
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import com.zalsarix.server.ctselves.function.antivirus.AntiVirusViewModel
import com.zalsarix.server.ctselves.function.antivirus.YYDSAntiVirusActivity

class ScanResultFragment : YYDSBaseFragment<AntiVirusViewModel, YydsFragmentVirusScanResultBinding>() {

    var adapter: AntiVirusResultAdapter? = null

    override fun getBindLayout(): Int {
        return R.layout.yyds_fragment_virus_scan_result
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }



    override fun initView() {
        // The adapter and layout manager both need a Context, so list setup is skipped entirely
        // when the fragment has none.
        context?.let {
            adapter = AntiVirusResultAdapter(it)
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
            binding.recyclerView.adapter = adapter
            // The value is read once rather than observed, so later changes to the list do not
            // refresh this screen.
            val localList = viewModel.getSelectVirusList().value
            adapter?.setItems(createItems(localList))
            binding.tvAntiVirusCount.text = localList!!.size.toString()
        }
        binding.btnScan.setOnClickListener {
            // Clicks that the guard rejects return before any navigation or analytics event
            // happens.
            if (!ClickGuard.isClickAllowed()) {
                return@setOnClickListener
            }
            (activity as YYDSAntiVirusActivity).showFragment(AntiVirusFragment.Companion.newInstance(null))
            EventTracker.onEvent("event_antivirus_scan_click")
        }
        // Logged once per initView, separately from the click event.
        EventTracker.onEvent("event_antivirus_scan_result")

    }

    /**
     * Input order is kept and a null or empty list returns an empty list; for three names, index 0
     * gets one icon and indices 1 and 2 the other.
     */
    fun createItems(localList: List<String>?): List<AntiVirusScanInfo> {
        val localArrayList = ArrayList<AntiVirusScanInfo>()
        localList?.let {
            it.forEachIndexed { index, item ->
                // the first entry gets the privacy icon, all others the network icon
                val resId = if (0 == index) R.drawable.yyds_ic_private_gray else R.drawable.yyds_ic_internet_gray
                localArrayList.add(AntiVirusScanInfo(resId, item))
            }
        }
        return localArrayList
    }


    companion object Factory {
        fun newInstance(bundle: Bundle? = null): ScanResultFragment {
            val localScanResultFragment = ScanResultFragment()
            localScanResultFragment.arguments = bundle
            return localScanResultFragment
        }
    }
}
