/*
 * Shows a small weather badge that fills itself in. On construction it inflates its layout into
 * itself and starts a background fetch through WeatherApiHelper, then switches to the main thread
 * to set the temperature and two icons. The result is applied only if ViewStates reports the view
 * alive and both the response and its realtime part are non-null. weatherCode keeps the last
 * realtime code, "00" until one arrives. setContentViewVisible toggles the content layout
 * independently of loading.
 */
package com.zalsarix.server.ctselves.function.weather

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.flashingandroid.server.ctslink.R
import app.databinding.YydsViewFloatingWeatherPackUpLayoutBinding
import lib.link.app.main.util.view.WeatherIcons
import com.zalsarix.server.ctselves.utils.toGone
import lib.kit.view.common.ViewStates
import com.zalsarix.server.ctselves.utils.toVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Weather$GetWeatherResponse` as GetWeatherResponse

class FloatingWeatherPackUpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    lateinit var binding: YydsViewFloatingWeatherPackUpLayoutBinding
    var weatherCode = "00"
    private var loadJob: Job? = null

    init {
        // The binding is assigned before loadWeatherData runs, so bindWeather can always use it;
        // attachToRoot true makes this FrameLayout the layout's parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yyds_view_floating_weather_pack_up_layout, this, true)
        loadWeatherData()
    }

    @SuppressLint("LogNotTimber")
    private fun loadWeatherData() {
        loadJob = GlobalScope.launch {
            // Blocking call; GlobalScope.launch without a dispatcher runs it on
            // Dispatchers.Default, off the main thread.
            val response = WeatherApiHelper.getWeatherResponse()
            Log.d("WeatherPackUpView", "loadWeatherData() called $response")
            withContext(Dispatchers.Main) {
                // Skip the update when the view can no longer be updated
                if (!ViewStates.isAlive(this@FloatingWeatherPackUpView)) {
                    return@withContext
                }
                response?.let {
                    bindWeather(response)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindWeather(response: GetWeatherResponse) {
        val location = response.location
        val now = response.realtime
        now?.let {
            // toInt truncates toward zero, so 23.7 shows "23°" and -0.5 shows "0°".
            val tem = "${now.temp.toInt()}°"
            // Stored before the icon lookups so both icons and any later reader use the same code.
            weatherCode = now.code
            binding.tvTemperature.text = tem
            binding.ivWeatherIcon.setImageResource(WeatherIcons.getWeatherIconRes(weatherCode))
            binding.ivWeatherIconSecondary.setImageResource(WeatherIcons.getSecondaryIconRes(weatherCode))
        }
    }

    fun setContentViewVisible(visible: Boolean) {
        if (visible) {
            binding.packUpContentLayout.toVisible()
        } else {
            binding.packUpContentLayout.toGone()
        }
    }
}
