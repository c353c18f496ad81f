/*
 * Builds the garbage-clean entry text from GarbageCleanManager's size plus a random extra, and
 * caches it in the view model's cacheMap under key 2. While the flag stays the same the cached
 * text is returned; a flag change clears it, so the next call computes a new value.
 */
package com.torsavio.library.function.main

import android.text.TextUtils
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.torsavio.library.common.utils.FileSizeFormatter
import kotlin.random.Random

class GarbageCleanText(private val viewModel: ThorHomeViewModel) : (Boolean) -> String {

    override fun invoke(clear: Boolean): String {
        val cacheMap = viewModel.cacheMap
        val cacheItem = cacheMap[2]
        if (cacheItem == null || cacheItem.flag != clear) {
            cacheItem?.text = ""
            cacheItem?.flag = clear
        }
        return if (clear) {
            if (cacheItem != null && cacheItem.flag == clear && !TextUtils.isEmpty(cacheItem.text))
                cacheItem.text
            else {
                val cacheSize = GarbageCleanManager.getInstance().getGarbageSize()
                // The random factor is (40 to 79) * 1024 / 100 in integer maths, so 409 to 808. It
                // is multiplied by the block size and added to the garbage size.
                val fileSize = FileSizeFormatter.formatSize(FileSizeFormatter.getBlockSize() * ((Random.nextInt(40) + 40) * 1024 / 100) + cacheSize, false)
                val sizeText = "${fileSize[0]}@${fileSize[1]}"
                cacheMap[2] = CacheItem(clear, sizeText)
                sizeText
            }
        } else "手机已经"
    }
}
