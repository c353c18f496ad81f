/*
 * Loads and cleans video scan results through the CaldeTorManager singleton and publishes the
 * latest VideoScanResult through LiveData. Loading and cleaning run on a background dispatcher,
 * then switch to the main thread to set cleanResult, the only state the class holds. Cleaning
 * always reloads the video info afterwards, so observers see the list as it is after deletion.
 */
package com.zalsarix.server.ctselves.function.video

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import lib.cleaner.core.AppDispatchers
import com.torsavio.library.base.callback.Callback
import com.torsavio.library.function.video.data.DeleteSizeListener
import com.torsavio.library.function.video.data.CaldeTorManager
import lib.cleaner.core.function.video.scan.VideoScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaldeTorViewModel : BaseAdViewModel() {

    /**
     * Read-only view of cleanResult, which only cleanSelectedVideo and startLoadVideoInfo write,
     * always on the main thread.
     */
    val cleanResultData: LiveData<VideoScanResult> get() = cleanResult
    private val cleanResult = MutableLiveData<VideoScanResult>()

    fun isSelected(index: Int): Boolean {
        return CaldeTorManager.getInstance().isSelected(index)
    }

    fun cleanSelectedVideo(
        videoType: Int,
        onFinish: Callback<Int>,
        onGetDeleteSize: DeleteSizeListener? = null
    ) {
        // GlobalScope ties the work to no lifecycle, so it keeps running after this ViewModel is
        // cleared.
        GlobalScope.launch(
            AppDispatchers.background()
        ) {
            val deleteCount =
                CaldeTorManager.getInstance().cleanSelected(videoType, onGetDeleteSize)
            // Reloading after cleanSelected lets observers receive the list without the deleted
            // videos.
            val result = CaldeTorManager.getInstance().loadVideoInfo(videoType)
            // LiveData.value must be set on the main thread; onFinish also receives the delete
            // count here, after the new result is published.
            withContext(Dispatchers.Main) {
                // 清理后刷新视频信息
                cleanResult.value = result
                onFinish.onResult(deleteCount)
            }
        }
    }

    fun startLoadVideoInfo(videoType: Int) {
        GlobalScope.launch(
            AppDispatchers.background()
        ) {
            Log.d("CaldeTor", "start load video files")
            val result = CaldeTorManager.getInstance().loadVideoInfo(videoType)
            Log.d("CaldeTor", "load video files finish")
            withContext(Dispatchers.Main) {
                cleanResult.value = result
            }
        }
    }

    fun removeVideo(index: Int) {
        CaldeTorManager.getInstance().removeVideo(index)
    }
}
