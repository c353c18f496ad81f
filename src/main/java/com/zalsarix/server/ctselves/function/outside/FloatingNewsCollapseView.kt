/*
 * Shows the titles of the shared news articles in a marquee text view. On construction the view
 * inflates its layout into itself and then fills the marquee. If YYDSNewsDataApiManager already
 * holds articles, they are used straight away. Otherwise a page-1 load is requested, and the
 * marquee is filled when its callback runs on the main thread.
 */
package com.zalsarix.server.ctselves.function.outside

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.flashingandroid.server.ctslink.R
import app.databinding.YydsViewFloatingNewsCollapseLayoutBinding
import nano.`News$newsObj` as newsObj

class FloatingNewsCollapseView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child. Declared
     * above the init block, so it is set before initLayoutData runs.
     */
    private val binding: YydsViewFloatingNewsCollapseLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.yyds_view_floating_news_collapse_layout,
            this,
            true
        )

    init {
        initLayoutData()
    }

    /**
     * 设置数据，数组中的所有元素要求都用字符串代替
     */
    @SuppressLint("LogNotTimber")
    private fun fillDataList(newsList: List<newsObj>?) {
        Log.d("NewsCollapseView", "fillDataList() called with: list = $newsList")
        // A failed load passes null and leaves the marquee as it was.
        newsList ?: return
        // One title string per article, in list order; for example, three articles give three
        // marquee entries.
        val pPoetListItems = mutableListOf<String>()
        for (article in newsList) {
            val item: String = article.artTitle
            val content = item
            pPoetListItems.add(content)
        }

        binding.marqueeView.setTextList(pPoetListItems)
    }

    private fun initLayoutData() {
        val collectedItems: List<newsObj> = YYDSNewsDataApiManager.getNewsList()
        // A non-empty cache means no network request is made at all.
        if (collectedItems.isNotEmpty()){
            fillDataList(collectedItems)
            return
        }

        YYDSNewsDataApiManager.loadNewsListData { newsList ->
            fillDataList(newsList)
        }
    }
}
