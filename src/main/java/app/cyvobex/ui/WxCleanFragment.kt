/*
 * Drives a screen that scans for junk files, shows them in a two-column grid and lets the user
 * clean the selected ones. initView reads the source argument, then initList wires the views and
 * adapter before observeViewModel attaches LiveData observers and calls startClean, so mAdapter
 * exists before any list arrives. Each selected-size update refreshes the button text, reveals the
 * bottom panel once and, if nothing is selected and no item was toggled, opens the result page
 * after a delay. Tapping clean runs scanJunk with an animation and, on callback, opens the result
 * page and finishes the host activity.
 */
package app.cyvobex.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import analytics.EventParams
import analytics.EventTracker
import app.databinding.WxCleanBinding
import app.widget.SpacingItemDecoration
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.common.utils.AnimationHelper
import com.torsavio.library.function.clean.WxCleanManager
import com.zalsarix.server.ctselves.function.ads.OriginalAdOwner
import com.zalsarix.server.ctselves.function.clean.wechat.YYDSWxCleanActivity
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType
import com.zalsarix.server.ctselves.utils.toVisible
import me.drakeet.support.toast.ToastCompat
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import lib.common.listener.ItemClickListener
import com.torsavio.library.base.callback.Callback
import com.torsavio.library.common.utils.FileSizeFormatter
import app.util.ViewUtils
import lib.function.clean.model.CleanItem
import com.drakeet.multitype.MultiTypeAdapter

/**
 * @desc: 微信清理
 */
class WxCleanFragment : YYDSBaseFragment<WxCleanViewModel, WxCleanBinding>(), ItemClickListener<CleanItem> {
    companion object {
        /**
         * Stores source in the arguments Bundle so it survives fragment recreation; initView reads
         * it back.
         */
        fun newInstance(source: String): WxCleanFragment {
            val args = Bundle()
            args.putString("source", source)
            val fragment = WxCleanFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Added as a lifecycle observer only once a clean starts, then bound to the ad container after
     * layout.
     */
    private val adOwner = OriginalAdOwner()

    override fun getBindLayout(): Int =
        R.layout.yyds_fragment_wx_clean_layout

    override fun getViewModelClass(): Class<WxCleanViewModel> =
        WxCleanViewModel::class.java

    private lateinit var source: String
    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Set by the first item click and never reset; once true, a zero selection no longer triggers
     * the automatic jump to the result page.
     */
    private var itemToggled = false


    override fun initView() {
        ViewUtils.fitStatusBar(binding.inTitleLayout.root)
        // Falls back to "feature" both when the key is absent and when there are no arguments at
        // all.
        source = arguments?.getString("source", "feature") ?: "feature"
        // Must run before observeViewModel, because the list observer writes to the lateinit
        // mAdapter.
        initList()
        observeViewModel()
        EventTracker.logEventWithParam("event_wechat_clean_page_show", "source", source)
    }

    private fun initList() {
        binding.inTitleLayout.ivBack.setOnClickListener {
            // Back is forwarded only when the host is this specific activity type and still alive;
            // otherwise the tap does nothing.
            if (ViewUtils.isActivityAlive(activity) && activity is YYDSWxCleanActivity) {
                (activity as YYDSWxCleanActivity).onBackPressed()
            }
        }

        mAdapter = MultiTypeAdapter()
        mAdapter.register(CleanItem::class.java, WxCleanAdapter(requireContext(), this))

        val context = requireContext()
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.addItemDecoration(
            SpacingItemDecoration(
                ViewUtils.dp2px(context, 1), context.resources.getColor(R.color.yyds_gray_line)
            )
        )
        binding.recycler.adapter = mAdapter
        binding.inTitleLayout.tvTitle.text = getString(R.string.yyds_wechat_clean_title)


        binding.tvClean.setOnClickListener {
            EventTracker.logEvent("event_wechat_clean_scan_click")
            // A null or zero selection shows a toast and skips the scan and animation entirely.
            if (viewModel.getSelectedSize().value == null || viewModel.getSelectedSize().value == 0L) {
                ToastCompat.makeText(requireContext(), "尚未选中垃圾", Toast.LENGTH_SHORT).show()
            } else {
                startScanAnimation()
                viewModel.scanJunk(object : Callback<Boolean> {
                    override fun onResult(result: Boolean) {
                        if (ViewUtils.isActivityAlive(activity)) {
                            val totalSizeStr = FileSizeFormatter.formatSize(viewModel.getSelectedSize().value!!, false)
                            val contentStr = "本次共清理垃圾$totalSizeStr"
                            val spannableString = SpannableString(contentStr)
                            // The prefix before the size has 7 characters, so for a size string of
                            // length 6 the 28sp span covers indices 7 to 13.
                            val startIndex = contentStr.indexOf(totalSizeStr!!)
                            val sizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.yyds_text_size_28sp))
                            spannableString.setSpan(sizeSpan, startIndex, startIndex + totalSizeStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            val resultProvider = SingleTextResultProvider(
                                getString(R.string.yyds_wechat_clean_title),
                                spannableString,
                                YYDSOptResultType.CLEAN_WE_CHAT,
                                "wechat_clean_page",
                                null,
                                YYDSOptResultAdConfig.WECHAT_CLEAN
                            )
                            // The result page is opened only from this host type, but the current
                            // activity is finished either way.
                            if (activity is YYDSWxCleanActivity) {
                                YYDSOptResultActivity.start(activity as YYDSWxCleanActivity, resultProvider, "antivirus_page")
                            }
                            activity!!.finish()// 关闭当前页面

                        }
                    }
                })
            }
        }
        // Starts hidden so showBottomPanel's visibility guard lets the first size update animate
        // it in.
        binding.bottomParent.visibility = View.GONE
        binding.lottieAnim.playAnimation()
    }

    private fun startScanAnimation() {
        // Grows the animation view as a square from its current height to the root's width over
        // one second; the guard stops layout writes after the fragment is detached.
        AnimationHelper.createIntAnimator(binding.lottieAnim.height, binding.root.width) { animation: ValueAnimator ->
            if (ViewUtils.isActivityAlive(activity) && isAdded) {
                val layoutParams = binding.lottieAnim.layoutParams
                layoutParams.width = animation.animatedValue as Int
                layoutParams.height = animation.animatedValue as Int
                binding.lottieAnim.layoutParams = layoutParams
            }
        }?.apply {
            duration = 1000L
            start()
        }
        binding.lottieAnim.alpha = 1f
        binding.lottieAnim.playAnimation()
        // Slides the panel 300dp down while fading it; visibility stays VISIBLE, so a later
        // showBottomPanel returns early.
        binding.bottomParent.animate().translationY(ViewUtils.dp2px(requireContext(), 300).toFloat()).alpha(0f).setDuration(1000).start()
        binding.tvScanResultDes.animate().alpha(0f).setDuration(1000).start()
        binding.scanInfoLayout.animate().alpha(0f).setDuration(1000).start()
        // Shrinks the number text from 50sp to 20sp, the reverse of showBottomPanel.
        AnimationHelper.createFloatAnimator(50F, 20F) { animation: ValueAnimator ->
            if (ViewUtils.isActivityAlive(activity) && isAdded) {
                val value = animation.animatedValue as Float
                binding.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
            }
        }?.apply {
            duration = 1000L
            start()
        }
        binding.tvScanFile.visibility = View.VISIBLE
        lifecycle.addObserver(adOwner)
        // Posting defers the width calculation until the queued layout work runs; on a 1080px-wide
        // screen the ad asks for 972px.
        binding.adContainer.post {
            val expectAdWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()
            adOwner.bindContainer("clean_wechat_feed_native_express", binding.adContainer, expectAdWidth, 0)
        }
    }

    private fun observeViewModel() {
        // Empty lists are ignored, so the grid keeps its previous items instead of clearing.
        viewModel.getItemList().observe(this) {
            if (it.isNotEmpty()) {
                mAdapter.items = it
                mAdapter.notifyDataSetChanged()
            }
        }
        viewModel.getMessage().observe(this) {
            binding.tvScanFile.text = it
        }
        viewModel.getSelectedSize().observe(this) { selectedSize ->
            val selectedSizeStr = FileSizeFormatter.formatSize(selectedSize, false)
            binding.tvClean.text = resources.getString(R.string.yyds_wechat_clean_text, selectedSizeStr!!)
            binding.tvScanResultDes.toVisible()
            showBottomPanel()
            //除 257、258、259、263 外，其余类型默认设为不选中
            for (type in 257..273) {
                val fileList = WxCleanManager.getInstance().getCleanFiles(type)
                if (!fileList.isNullOrEmpty() && type != 257 && type != 263 && type != 259 && type != 258) {
                    for (cleanFile in fileList) {
                        cleanFile.setChecked(false)
                    }
                }
            }
            //没有需要清理的垃圾
            if (selectedSize == 0L && !itemToggled) {
                // After the 1200ms delay the activity may be gone, so the alive check guards the
                // navigation and finish.
                binding.tvClean.postDelayed({
                    if (ViewUtils.isActivityAlive(activity)) {
                        val params = EventParams()
                        params.put("status", "clean")
                        EventTracker.logEventWithParams("event_wechat_clean_scan_result", params.build())
                        // 没有需要清理的文件，跳转到结果页
                        val contentStr = "本次共清理垃圾$selectedSizeStr"
                        val spannableString = SpannableString(contentStr)
                        val startIndex = contentStr.indexOf(selectedSizeStr!!)
                        val sizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.yyds_text_size_28sp))
                        spannableString.setSpan(sizeSpan, startIndex, startIndex + selectedSizeStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        val resultProvider = SingleTextResultProvider(
                            getString(R.string.yyds_wechat_clean_title),
                            spannableString,
                            YYDSOptResultType.CLEAN_WE_CHAT,
                            "wechat_clean_page",
                            null,
                            YYDSOptResultAdConfig.WECHAT_CLEAN,
                        )
                        if (activity is YYDSWxCleanActivity) {
                            YYDSOptResultActivity.start(activity as YYDSWxCleanActivity, resultProvider, "antivirus_page")
                        }
                        // Cancels the view model's clean before finishing, since this path leaves
                        // without ever calling scanJunk.
                        viewModel.cancelClean()
                        requireActivity().finish()
                    }
                }, 1200)
            } else {
                val params = EventParams()
                params.put("status", "need")
                EventTracker.logEventWithParams("event_wechat_clean_scan_result", params.build())
            }
        }
        // Splits the total into a number and a unit shown in two separate text views.
        viewModel.getTotalSize().observe(this) {
            it?.let {
                val rubbishInfo = FileSizeFormatter.formatSizeParts(it, false)
                binding.tvNumber.text = rubbishInfo[0]
                binding.tvUnit.text = rubbishInfo[1]
            }
        }
        EventTracker.logEvent("event_wechat_clean_scan")
        // Called after all observers are registered so that updates produced during the scan reach
        // the views.
        viewModel.startClean()
    }

    override fun onItemClick(item: CleanItem) {
        // Recorded before the toggle so the selected-size update it may trigger already sees the
        // flag and skips the auto-finish.
        itemToggled = true
        viewModel.toggleItem(item)
    }

    private fun showBottomPanel() {
        // Makes repeated size updates idempotent: the slide-in and resize animations run at most
        // once while the panel is visible.
        if (binding.bottomParent.visibility == View.VISIBLE) return
        // Stops further looping so the scan animation ends after its current cycle.
        binding.lottieAnim.repeatCount = 0
        binding.bottomParent.alpha = 0f
        binding.bottomParent.translationY = ViewUtils.dp2px(requireContext(), 300).toFloat()
        binding.bottomParent.animate().translationY(0f).alpha(1f).setDuration(1000).start()
        binding.tvScanResultDes.animate().alpha(1f).setDuration(1000).start()
        binding.lottieAnim.animate().alpha(0f).setDuration(1000).start()
        binding.bottomParent.visibility = View.VISIBLE
        //计算动画图片应变换到的尺寸
        var imageWidth = binding.root.height - ViewUtils.dp2px(requireContext(), 550)
        //动画执行，lottieAnim 的宽高从当前高度变为 imageWidth 宽高
        AnimationHelper.createIntAnimator(binding.lottieAnim.height, imageWidth, ValueAnimator.AnimatorUpdateListener { animation ->
            if (ViewUtils.isActivityAlive(activity) && isAdded) {
                val layoutParams = binding.lottieAnim.layoutParams
                layoutParams.width = animation.animatedValue as Int
                layoutParams.height = animation.animatedValue as Int
                binding.lottieAnim.layoutParams = layoutParams
            }
        })?.apply {
            duration = 1000L
            start()
        }

        // Restores the number text from 20sp back to 50sp in step with the panel sliding in.
        AnimationHelper.createFloatAnimator(20F, 50F) { animation: ValueAnimator ->
            if (ViewUtils.isActivityAlive(activity) && isAdded) {
                val value = animation.animatedValue as Float
                binding.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
            }
        }?.apply {
            duration = 1000L
            start()
        }
    }
}
