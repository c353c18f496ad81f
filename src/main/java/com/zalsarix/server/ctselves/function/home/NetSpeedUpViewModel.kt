/*
 * Publishes step values 1 to 5 to speed, two seconds apart, from one coroutine that startTasks
 * launches in viewModelScope. After step 3, when the build flag is set and
 * PhonePermissionChecker.isGranted() is false, it sets speedUpFinished to true and polls waiting
 * every 100 ms until stopWaiting clears it. release cancels the job, which ends the polling.
 */
package com.zalsarix.server.ctselves.function.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.flashingandroid.server.ctslink.BuildConfig
import app.util.PhonePermissionChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetSpeedUpViewModel : BaseAdViewModel() {
    private var tasksJob: Job? = null


    private val mutableSpeed = MutableLiveData<Int>()
    val speed: LiveData<Int> = mutableSpeed

    val speedUpFinished = MutableLiveData<Boolean>()
    private val delayMillis = 2000L

    /**
     * The coroutine sets this to true before polling and release sets it too; only stopWaiting
     * clears it.
     */
    private var waiting = false

    override fun release() {
        super.release()
        // Keeping waiting true means the loop cannot exit by itself, so the cancel below ends it
        // at its next delay.
        waiting = true
        tasksJob?.cancel()
        tasksJob = null
    }

    fun stopWaiting() {
        waiting = false
    }

    fun startTasks() {
        // A second call replaces tasksJob without cancelling the earlier job, so release then
        // cancels only the newest one.
        tasksJob = viewModelScope.launch {
            mutableSpeed.postValue(1)
            delay(delayMillis)
            mutableSpeed.postValue(2)
            delay(delayMillis)
            mutableSpeed.postValue(3)

            if (BuildConfig.IS_XIAOMI && !PhonePermissionChecker.isGranted()) {
                // setValue is allowed here because viewModelScope runs on the main thread.
                speedUpFinished.value = true
                waiting = true
                // Hold the steps until stopWaiting() is called
                while (waiting) {
                    delay(100)
                }
            }

            delay(delayMillis)
            mutableSpeed.postValue(4)
            delay(delayMillis)
            mutableSpeed.postValue(5)
        }
    }
}
