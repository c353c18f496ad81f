/*
 * Shows the news articles in a pull-to-refresh list that has loading and empty states. The init
 * block inflates the binding, builds the adapter, loads data and then attaches listeners. The
 * adapter must exist first, because both later steps go through it. Data comes from the shared
 * YYDSNewsDataApiManager cache or from a page-1 load, and fillRecyclerViewData decides whether the
 * list or the empty layout is visible. Tapping an item opens its URL in YYDSNewsWebActivity, and
 * each attach to a window sends an analytics event.
 */
package com.zalsarix.server.ctselves.function.outside

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsarix.server.ctselves.utils.toGone
import com.zalsarix.server.ctselves.utils.toVisible
import com.flashingandroid.server.ctslink.R
import app.cleaner.NewsItemListener
import app.cleaner.NewsListAdapter
import com.zalsarix.server.ctselves.utils.toInvisible
import app.databinding.YydsViewFloatingNewsExpansionLayoutBinding
import com.zenralix.policy.PolicyManager
import analytics.EventTracker
import nano.`News$newsObj` as newsObj

class YYDSFloatingNewsExpansionView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Assigned in the init block before any other member uses it.
     */
    private var mBinding: YydsViewFloatingNewsExpansionLayoutBinding
    private var adapter: NewsListAdapter? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.yyds_view_floating_news_expansion_layout,
            this,
            true
        )
        initRecyclerView()
        initLayoutData()
        initLayoutListener()
    }

    @SuppressLint("LogNotTimber")
    private fun fillRecyclerViewData(newsList: List<newsObj>?) {
        Log.d("NewsExpansionView", "fillRecyclerViewData() called with: list = $newsList")

        // A null or empty result only shows the empty layout when the adapter holds no items. A
        // null adapter also counts as not empty. For example, if a refresh fails while ten items
        // are shown, those items stay and the empty layout stays hidden.
        if (newsList.isNullOrEmpty()) {
            if (adapter?.isEmpty != true) {
                mBinding.emptyLayout.toGone()
                mBinding.smartRefresh.run {
                    toVisible()
                }
            } else {
                mBinding.emptyLayout.toVisible()
                mBinding.smartRefresh.run {
                    toGone()
                }
            }
        } else {
            mBinding.smartRefresh.run {
                toVisible()
            }
            // The full cached list replaces the adapter items. A page-1 load of the manager
            // replaces that list.
            adapter?.setItems(newsList)
        }
    }

    private fun initRecyclerView() {
        adapter = NewsListAdapter(context)
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@YYDSFloatingNewsExpansionView.adapter
        }
        mBinding.smartRefresh.run {
            // Only pull-to-refresh is enabled, and it always reloads page 1.
            setEnableLoadMore(false)
        }
        // Posted so that it runs after layout, when the root has a measured width. A width of 0
        // means the root is not laid out yet, and the resize is then skipped without a retry.
        mBinding.root.post(object : Runnable {
            override fun run() {
                if (mBinding.root.width <= 0) {
                    return
                }
                mBinding.recyclerView.run {
                    val params = layoutParams
                    params.width = mBinding.root.width
                    layoutParams = params
                }
            }
        })
    }

    private fun initLayoutData() {
        val collectedItems: List<newsObj> = YYDSNewsDataApiManager.getNewsList()
        // Cached data skips the loading state and the network.
        if (collectedItems.isNotEmpty()){
            mBinding.loadingLayout.toGone()
            fillRecyclerViewData(collectedItems)
            return
        }

        // Before a network load the empty layout is hidden and the spinner shown. The callback
        // hides the spinner on both success and failure.
        mBinding.emptyLayout.run {
            toGone()
        }
        mBinding.loadingLayout.run {
            toVisible()
        }

        YYDSNewsDataApiManager.loadNewsListData { newsList ->

            mBinding.loadingLayout.run {
                toGone()
            }

            fillRecyclerViewData(newsList)
        }
    }

    private fun initLayoutListener() {
        mBinding.smartRefresh.setOnRefreshListener { refreshLayout ->

            YYDSNewsDataApiManager.loadNewsListData { newsList ->
                fillRecyclerViewData(newsList)
                // The manager always invokes the callback on the main thread, even after a
                // failure, so the refresh animation always ends.
                mBinding.smartRefresh.finishRefresh()
            }
        }

        adapter?.setItemListener(object : NewsItemListener {
            override fun onItemClick(item: newsObj) {
                openNewsWebPage(item)
            }
        })
        mBinding.emptyLayout.setOnClickListener {
            // The empty layout acts as a retry. It reruns the full load and may now find the cache
            // filled by another view.
            initLayoutData()
        }
    }

    private fun openNewsWebPage(item: newsObj) {
        YYDSNewsWebActivity.startNewsPage(context, item.artTitle, item.openurl)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fires again on every re-attach.
        EventTracker.onEvent("event_function_popup_show", "type", "news")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 根据策略配置显示或隐藏应用标识
        if (PolicyManager.get().getPreference("page_default").getBoolean("non_lockscreen_logo_show", false)) {
            mBinding.tvAppMark.toVisible()
        } else {
            mBinding.tvAppMark.toInvisible()
        }
    }
}
