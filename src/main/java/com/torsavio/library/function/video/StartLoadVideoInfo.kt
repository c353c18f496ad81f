/*
 * Loads video info of the given type on the caller's dispatcher, then publishes it to the view
 * model's LiveData on the main thread.
 */
package com.torsavio.library.function.video

import android.util.Log

import com.torsavio.library.function.video.data.CaldeTorManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startLoadVideoInfo(vm: CaldeTorViewModel,type: Int){
    Log.d("CaldeTor","start load video files")
    val caldeTorBean=CaldeTorManager.getInstance().loadVideoInfo(type)

    Log.d("CaldeTor","load video files finish")
    withContext(Dispatchers.Main){
        vm.getCaldeTorLiveData().value=caldeTorBean
    }
}
