/*
 * Floating weather card that fetches weather data when it is constructed and fills its data-bound
 * layout with the location, temperature, condition, air-quality level, icon, background and
 * suggestion texts. The fetch runs on GlobalScope, and its result is applied on the main thread
 * only if ViewStates still reports the view as alive. It reports a show event when attached to a
 * window. It shows or hides the app mark from a policy preference once inflation finishes.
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
import com.zenralix.policy.PolicyManager
import app.databinding.YydsViewFloatingWeatherExpansionLayoutBinding
import analytics.EventTracker
import lib.kit.view.common.ViewStates
import lib.link.app.main.util.view.WeatherIcons
import com.zalsarix.server.ctselves.utils.toGone
import com.zalsarix.server.ctselves.utils.toVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Weather$GetWeatherResponse` as GetWeatherResponse

class FloatingWeatherExpansionView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Passing true as attachToParent adds the inflated layout as a child of this FrameLayout.
     */
    private val binding: YydsViewFloatingWeatherExpansionLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
            R.layout.yyds_view_floating_weather_expansion_layout,
            this, true)

    private var loadJob: Job? = null
    private var weatherCode = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 事件追踪
        EventTracker.report("event_function_popup_show", "type", "weather")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The flag comes from the "page_default" policy preference and defaults to false when
        // absent, which hides the mark.
        val hasOEMLogo = PolicyManager.get()
                .getPreference("page_default").getBoolean("non_lockscreen_logo_show", false)
        if (hasOEMLogo) {
            binding.tvAppMark.toVisible()
        } else {
            binding.tvAppMark.toGone()
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so binding already exists
     * when loading starts here.
     */
    init {

        loadWeatherData()
    }

    @SuppressLint("LogNotTimber")
    fun loadWeatherData() {
        // Without an explicit dispatcher, GlobalScope.launch runs on Dispatchers.Default, keeping
        // the request off the main thread.
        loadJob = GlobalScope.launch {
            val resp = WeatherApiHelper.getWeatherResponse()
            Log.d(TAG, "loadWeatherData() called $resp")
            withContext(Dispatchers.Main) {
                // The response can arrive after the view is gone, so views are touched only while
                // it is alive; a null response leaves them unchanged.
                if (ViewStates.isAlive(this@FloatingWeatherExpansionView)) {
                    resp?.let { updateViews(it) }
                }
            }
        }
    }

    @SuppressLint("")
    fun updateViews(weatherData: GetWeatherResponse) {
        val location = weatherData.location
        val temp = weatherData.realtime
        val realtimeAQI = weatherData.realtimeAqi
        val suggestion = weatherData.suggestion


        location?.let {
            binding.tvLocation.text = it.name
        }
        temp?.let {
            val tNum = it.temp.toInt().toString()
            weatherCode = it.code
            binding.tvTemperature.text = tNum
            // The condition text and the AQI level are joined by three spaces on one line.
            binding.tvWeatherStateDes.text = "${it.text}   ${realtimeAQI.aqiLevel}"
            //根据天气code设置图标
            var iconRes = WeatherIcons.getIconRes(weatherCode)
            binding.ivWeatherState.setImageResource(iconRes)
            iconRes = WeatherIcons.getBackgroundRes(weatherCode)
            binding.ivBg.setImageResource(iconRes)
        }

        suggestion?.run {
            // Index 0 fills the health text and index 2 the smile text; every other index writes
            // the umbrella text, so with four suggestions index 3 overwrites what index 1 wrote.
            for ((index, item) in withIndex()) {
                when (index) {
                    0 -> {
                        binding.tvHealth.text = "${item.name}\n${item.brief}"

                    }
                    2 -> {
                        binding.tvSmile.text = "${item.name}\n${item.brief}"

                    }
                    else -> {
                        binding.tvUmbrella.text = "${item.name}\n${item.brief}"
                    }
                }

            }
        }
    }

   companion object {
       const val TAG = "FloatingWeatherView"
   }
}
