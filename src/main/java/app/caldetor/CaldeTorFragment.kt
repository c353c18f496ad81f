package app.caldetor

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.YydsFragmentCaldeTorLayoutBinding
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.Toaster
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType
import com.zalsarix.server.ctselves.function.video.CaldeTorViewModel
import com.zalsarix.server.ctselves.function.video.YYDSCaldeTorActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import com.torsavio.library.base.callback.Callback
import lib.common.listener.ItemClickListener
import com.torsavio.library.function.filemanager.models.SelectItem
import analytics.EventTracker

class CaldeTorFragment : YYDSBaseFragment<CaldeTorViewModel, YydsFragmentCaldeTorLayoutBinding>(), ItemClickListener<SelectItem> {

    private var type: Int = 0
    private lateinit var source: String
    private lateinit var mAdapter: MultiTypeAdapter
    private var videoCount = 0
    private var allSelected = true
    companion object {

        fun newInstance(type: Int, source:String): CaldeTorFragment {
            val fragment = CaldeTorFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putString("source", source)
            }
            return fragment
        }
    }
    override fun getBindLayout(): Int {
        return R.layout.yyds_fragment_video_clean_layout
    }

    override fun getViewModelClass(): Class<CaldeTorViewModel> {
        return CaldeTorViewModel::class.java
    }

    override fun initView() {
        SystemInfo.d(binding.inTitleLayout.root)
        SystemInfo.c(binding.llContentCenter, true)
        type = arguments?.getInt("type") ?: 17
        source = arguments?.getString("source") ?: "feature"
        binding.inTitleLayout.tvTitle.text = getString(R.string.yyds_video_clean)
        binding.bottomParent.visibility = View.GONE
        binding.lottieAnim.playAnimation()
        binding.tvClean.setOnClickListener {
            EventTracker.logEvent("event_video_clean_scan_click")
            if(viewModel.isSelected(type)) {
                viewModel.cleanSelectedVideo(type, object : Callback<Int> {
                    override fun onResult(count: Int) {
                        if (activity != null && !activity!!.isFinishing) {
                            videoCount = count
                            showResultPage(false)
                        }
                    }
                })
                viewModel.cleanResultData.removeObservers(this@CaldeTorFragment)
                showCleaningAnimation()
            } else {
                context?.run {
                    Toaster.show(this, "没有选中文件")
                }
            }
        }

        observeScanResult()

        binding.tvNumber.text = resources.getString(R.string.yyds_video_number, 0)
        mAdapter = MultiTypeAdapter()
        mAdapter.register(SelectItem::class.java, CaldeTorAdapter(requireContext(), this@CaldeTorFragment))
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = mAdapter
        binding.inTitleLayout.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.tvAllSelected.isSelected = allSelected
        // 将所有条目设为当前的全选状态，然后翻转全选状态
        binding.tvAllSelected.setOnClickListener {
            var index = 0
            for (item in mAdapter.items) {
                if (item is SelectItem && item.isChecked() != allSelected) {
                    item.setChecked(allSelected)
                    mAdapter.notifyItemChanged(index, item)
                }

                index++
            }
            allSelected = !allSelected
            binding.tvAllSelected.text = if(allSelected) "全选" else "全不选"
            binding.tvAllSelected.isSelected = allSelected
        }

        EventTracker.logEventWithParam("event_video_clean_page_show", "source", source)
    }

    /**
     * 显示清理动画
     */
    private fun showCleaningAnimation() {
        binding.lottieAnim.run {
            alpha = 1f
            setAnimation(R.raw.video_clean)
            playAnimation()
        }

        binding.bottomParent.alpha = 0f
        binding.llContentCenter.alpha = 0f
        binding.ivBg.alpha = 0f
        binding.tvNumber.run {
            text = this@CaldeTorFragment.resources.getString(R.string.yyds_cleaning_up)
            alpha = 1f
        }
    }

    private fun observeScanResult() {
        viewModel.cleanResultData.observe(this@CaldeTorFragment, Observer {
            binding.tvNumber.text = resources.getString(R.string.yyds_video_number, it.totalCount())
            if (it.totalCount() == 0) {
                binding.tvNumberCenter.text = resources.getString(R.string.yyds_videos_not_found)
                binding.tvNumberCenterExtra.text = resources.getString(R.string.yyds_garbage_videos)
            } else {
                binding.tvNumberCenter.text = resources.getString(R.string.yyds_video_number_center, it.totalCount())
                binding.tvNumberCenterExtra.text = resources.getString(R.string.yyds_video_need_clean)
            }
            showScanResultView()
            val result = ArrayList<SelectItem>()
            for (entry in it.groupedVideos().entries) {
                result.addAll(entry.value)
            }
            if (result.isNotEmpty()) {
                mAdapter.items = result
                mAdapter.notifyDataSetChanged()
            } else {
                binding.tvClean.postDelayed({
                    if (activity != null && !requireActivity().isFinishing) {
                        showResultPage(true)
                        viewModel.removeVideo(type)
                    }
                }, 1200)
            }
        })
        EventTracker.logEvent("event_video_clean_scan")
        viewModel.startLoadVideoInfo(type)
    }

    override fun onItemClick(t: SelectItem) {
        t.setChecked(!t.isChecked())
    }

    private fun showScanResultView() {
        if (binding.bottomParent.visibility == View.VISIBLE) return

        binding.lottieAnim.run {
            repeatCount = 0
            alpha = 0f
        }

        binding.bottomParent.run {
            alpha = 1f
        }

        binding.tvNumber.alpha = 0f
        binding.llContentCenter.alpha = 1f
        binding.ivBg.alpha = 1f
        binding.bottomParent.visibility = View.VISIBLE
        EventTracker.logEvent("event_video_clean_scan_result")
    }

    /**
     * 跳转到结果页
     * @param noVideo 之前是否没有需要清理的文件
     */
    private fun showResultPage(noVideo: Boolean) {
        val title = getString(R.string.yyds_video_clean)
        var msg = getString(R.string.yyds_clean_video_num)
        if(noVideo) {
            msg = getString(R.string.yyds_found_no_videos)
        }

        var countStr = ""
        var unit = ""

        if (videoCount > 0) {
            countStr = videoCount.toString()
            unit = "个"
        } else {
            getString(R.string.yyds_found_no_videos)
        }

        if(SystemInfo.isActivityAlive(activity)) {
            countStr += unit
            val content = "$msg\n$countStr"
            val descSpannable = SpannableString(content)
            val start = content.indexOf(countStr)
            descSpannable.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.yyds_text_size_28sp)),
                start,
                start + countStr.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            val resultProvider = SingleTextResultProvider(
                title,
                descSpannable,
                YYDSOptResultType.CLEAN_WE_CHAT,
                "video_clean_page",
                null,
                YYDSOptResultAdConfig.VIDEO_CLEAN
            )

            (activity as? YYDSCaldeTorActivity)?.run {
                YYDSOptResultActivity.start(
                    this,
                    resultProvider,
                    "finished"
                )
            }
            activity!!.finish()
        }
    }
}
