/*
 * Builds the antivirus entry text and caches a generated count in the view model's cacheMap under
 * key 3. A non-empty selected-name list from AntiVirusManager always wins; otherwise a cached or
 * newly generated count is reused until the flag changes.
 */
package com.torsavio.library.function.main

import android.text.TextUtils
import com.zalsarix.server.ctselves.function.antivirus.manager.AntiVirusManager
import kotlin.random.Random

class AntiVirusBeanText(private val viewModel: ThorHomeViewModel) : (Boolean) -> String {

    override fun invoke(clear: Boolean): String {
        val cacheMap = viewModel.cacheMap
        val cacheItem = cacheMap[3]
        if (cacheItem == null || cacheItem.flag != clear) {
            cacheItem?.text = ""
            cacheItem?.flag = clear
        }
        return if (clear) {
            val list = AntiVirusManager.get().getSelectedNameList()
            if (list.isNotEmpty()) "${list.size}@项"
            else if (cacheItem != null && cacheItem.flag == clear && !TextUtils.isEmpty(cacheItem.text)) {
                cacheItem.text
            } else {
                // Random.nextInt(3) + 2 yields 2, 3 or 4, and storing it makes later calls with
                // the same flag return the same text.
                val beanText = "${Random.nextInt(3) + 2}@项"
                cacheMap[3] = CacheItem(clear, beanText)
                beanText
            }
        } else "手机已经"
    }
}
