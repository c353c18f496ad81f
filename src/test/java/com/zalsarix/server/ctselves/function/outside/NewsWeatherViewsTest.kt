package com.zalsarix.server.ctselves.function.outside

import android.os.Looper
import com.flashingandroid.server.ctslink.R
import com.sdk.net.HttpClient
import com.zalsarix.server.ctselves.function.weather.WeatherApiHelper
import lib.link.app.main.util.view.WeatherIcons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** J25/J26: the floating news marquee and the weather data, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NewsWeatherViewsTest {
    private val server = StandInServer()

    @Before
    fun start() {
        server.start()
        HttpClient.setServer(server.baseUrl())
    }

    @After
    fun stop() {
        HttpClient.setServer(null)
        server.stop()
    }

    @Test
    fun newsHeadlinesFillTheMarquee() {
        var loaded: List<*>? = null
        YYDSNewsDataApiManager.loadNewsListData { loaded = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (loaded == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(loaded!!.isNotEmpty())
        // the collapsed view hands the titles of the kept list to its marquee, one line each
        val titles = YYDSNewsDataApiManager.getNewsList().map { it.artTitle }
        val marquee = MarqueeView(RuntimeEnvironment.getApplication())
        marquee.setTextList(titles)
        assertEquals(titles.size, marquee.childCount)
        assertEquals(titles[0], (marquee.getChildAt(0) as android.widget.TextView).text.toString())
    }

    @Test
    fun weatherIsAskedOnceAnHour() {
        val first = WeatherApiHelper.getWeatherResponse()
        assertNotNull(first)
        // within the hour the kept answer is returned, even with the server gone
        server.stop()
        assertSame(first, WeatherApiHelper.getWeatherResponse())
    }

    @Test
    fun weatherIconFollowsTheCode() {
        assertEquals(R.drawable.yyds_weather_ic_sunny, WeatherIcons.getIconRes("00"))
        assertEquals(R.drawable.yyds_weather_ic_sunny, WeatherIcons.getIconRes(""))
        assertEquals(R.drawable.yyds_weather_ic_rain, WeatherIcons.getIconRes("07"))
        assertEquals(R.drawable.yyds_weather_ic_thunder, WeatherIcons.getWeatherIconRes("04"))
        assertEquals(R.drawable.yyds_weather_ic_snow, WeatherIcons.getIconRes("14"))
        assertEquals(R.drawable.yyds_weather_ic_fog, WeatherIcons.getIconRes("18"))
        assertEquals(R.drawable.yyds_weather_bg_fog, WeatherIcons.getBackgroundRes("53"))
    }
}
