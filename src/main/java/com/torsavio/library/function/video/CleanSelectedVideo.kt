/*
 * Deletes the selected videos of the given type, reloads that type's video info, then switches to
 * the main thread to publish the reload to the view model before reporting the deleted count. Both
 * manager calls run on the caller's dispatcher.
 */
package com.torsavio.library.function.video

import com.torsavio.library.base.callback.Callback
import com.torsavio.library.function.video.data.DeleteSizeListener
import com.torsavio.library.function.video.data.CaldeTorManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cleanSelectedVideo(vm: CaldeTorViewModel,type: Int,deleteSizeListener: DeleteSizeListener,callback: Callback) {
    var deleteCount=CaldeTorManager.getInstance().cleanSelected(type,deleteSizeListener)
    val videoInfo=CaldeTorManager.getInstance().loadVideoInfo(type)
    // LiveData.value may be set only on the main thread, and the callback runs after it so it sees
    // fresh data.
    withContext(Dispatchers.Main){
        vm.getCaldeTorLiveData().value=videoInfo
        callback.onResult(deleteCount)
    }
}
