/*
 * Waits a random 3, 4 or 5 seconds on the Default dispatcher, then posts the current wall-clock
 * time in milliseconds to score. postValue is used because the value is set off the main thread.
 */
package com.zalsarix.server.ctselves.function.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WifiScoreViewModel : BaseAdViewModel() {
    private val mutableScore = MutableLiveData<Long>()
    val score: LiveData<Long> = mutableScore

    fun startEvaluationScore() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // (3..5).random() picks 3, 4 or 5, so the wait is 3000, 4000 or 5000 ms.
                delay((3..5).random() * 1000L)
                mutableScore.postValue(System.currentTimeMillis())
            }
        }
    }
}
