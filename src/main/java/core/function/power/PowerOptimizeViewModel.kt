package core.function.power

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.feature.power.saving.battery.YYDSBatteryManger
import j.p.a.a.dialog.ContextViewModel

/** Progress (0-100) of the animated power optimisation; 100 means done and is recorded as the last run. */
class PowerOptimizeViewModel : ContextViewModel() {

    private val progress = MutableLiveData<Int>()
    private val handler = Handler(Looper.getMainLooper())

    fun getProgress(): LiveData<Int> = progress

    /** Counts the progress up by 5 every 100 ms on the main thread, from 0 to 100. */
    fun startOptimize() {
        handler.removeCallbacksAndMessages(null)
        step(0)
    }

    private fun step(value: Int) {
        if (value == 100) {
            YYDSBatteryManger.markOptimized()
        }
        progress.value = value
        if (value < 100) {
            handler.postDelayed({ step(value + 5) }, 100)
        }
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
