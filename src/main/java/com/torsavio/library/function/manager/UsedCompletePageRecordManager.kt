/*
 * A lazily created shared instance holds a lazily created list of integers that records page flow.
 */
package com.torsavio.library.function.manager

class UsedCompletePageRecordManager {

    //单例
    companion object {
        val usedCompletePageManager by lazy { UsedCompletePageRecordManager() }
    }

    //页面流程记录
    val usedCompleteFunction by lazy { ArrayList<Int>() }
}
