/*
 * Requests pages of news as protobuf messages over HTTP and keeps the results in one in-memory
 * list. Each request runs in a GlobalScope coroutine. Once it finishes, the code switches to the
 * main thread to update the cache and invoke the callback. The callback gets null on failure, or
 * the whole cache on success.
 */
package com.zalsarix.server.ctselves.function.outside

import android.annotation.SuppressLint
import android.util.Log
import com.zalsarix.server.ctselves.App
import com.sdk.net.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`News$GetNewsListRequest`
import nano.`News$GetNewsListResponse`
import nano.`News$newsObj` as newsObj

/**
 * Process-wide news store shared by both floating views. A successful page-1 load replaces the
 * list; a later page appends to it.
 */
object YYDSNewsDataApiManager {

    /**
     * Changed only inside the main-thread block of loadMoreData, so views reading it on the main
     * thread see no concurrent writes.
     */
    private val cachedNews: MutableList<newsObj> = mutableListOf()

    fun loadNewsListData(callback: (newsList: List<newsObj>?) -> Unit) {
        // Always page 1. Results replace the cache.
        loadMoreData(1) { newsList ->
            callback(newsList)
        }
    }

    @JvmStatic
    fun preloadNewsData() {
        // Fills the cache ahead of time so that the views can skip their own request. The result
        // is ignored.
        loadNewsListData {  }
    }

    @SuppressLint("LogNotTimber")
    fun loadMoreData(
        page: Int,
        callback: (newsList: List<newsObj>?) -> Unit
    ) {
        val app = App.getInstance()
        val body = `News$GetNewsListRequest`()
        body.page = page
        // Each page holds at most 10 articles.
        body.pageSize = 10
        GlobalScope.launch {
            var dataResponse: `News$GetNewsListResponse`? = null
            try {
                // Any exception leaves dataResponse null, so the callback receives null and the
                // cache is untouched.
                dataResponse = HttpClient.sendProtoPlain(
                    app,
                    "https://newsapi.example/weather/news/get_news_list",
                    body,
                    `News$GetNewsListResponse`::class.java
                ).body()
            } catch (e: Exception) {
                Log.d("DataApiManager", "loadMoreData() called")
            }

            withContext(Dispatchers.Main) {
                if (dataResponse == null) {
                    callback(null)
                } else {
                    setNextPage(dataResponse.nextPage)
                    // Example: the cache holds 10 items. A page-1 result of 10 items leaves 10,
                    // and a page-2 result of 10 items then gives 20.
                    if (page == 1) cachedNews.clear()
                    cachedNews.addAll(dataResponse.newsList)
                    // Passes the same list object that getNewsList returns.
                    callback(cachedNews)
                }
            }
        }
    }

    /**
     * Returns the live cached list itself, which later loads keep changing.
     */
    fun getNewsList(): List<newsObj> = cachedNews

    // 下一页页码当前未使用
    private fun setNextPage(nextPage: Int) {
    }
}
