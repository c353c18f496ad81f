package com.zalsarix.server.ctselves.function.outside

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.time.Duration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickGuard
import com.flashingandroid.server.ctslink.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sdk.net.HttpClient
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.function.weather.WeatherApiHelper
import lib.link.app.main.util.view.WeatherIcons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** J25 floating news with the article page, J26 floating weather; from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NewsWeatherViewsTest {
    private val server = StandInServer()

    @Before
    fun start() {
        server.start()
        HttpClient.setServer(server.baseUrl())
        // both stores live as long as the process: each test starts with none kept
        (YYDSNewsDataApiManager.getNewsList() as MutableList<*>).clear()
        WeatherApiHelper::class.java.getDeclaredField("cachedResponse").apply { isAccessible = true }.set(null, null)
        // so does the click guard's last click, whose time came from an earlier test's clock: none taken yet
        ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun stop() {
        HttpClient.setServer(null)
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(done())
    }

    private fun popup(module: Int): Activity = Robolectric.buildActivity(YYDSOutsideDialogActivity::class.java,
        YYDSOutsideDialogActivity.createIntent(RuntimeEnvironment.getApplication(), module)).setup().get()

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 4000)
    }

    @Test
    fun floatingNewsListsTheServersItemsOpensTheArticleAndRefreshAsksAgain() {
        FloatingNewsScene().run()
        val host = popup(YYDSOutsideDialogActivity.MODULE_NEWS)
        val marquee = host.findViewById<MarqueeView>(R.id.marquee_view)
        idleUntil { marquee.childCount > 0 }
        // the request asks for page 1 of 10: the server's first ten items, in its order
        assertEquals(10, marquee.childCount)
        assertEquals("气象台发布寒潮蓝色预警，北方多地降温8至10摄氏度", (marquee.getChildAt(0) as TextView).text.toString())

        host.findViewById<View>(R.id.floating_news_collapse).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.findViewById<RecyclerView>(R.id.recycler_view)
        layOut(list)
        assertEquals(10, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val article = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YYDSNewsWebActivity::class.java.name, article.component!!.className)
        val page = Robolectric.buildActivity(YYDSNewsWebActivity::class.java, article).setup().get()
        val web = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals(server.baseUrl() + "/news/article/1", shadowOf(web).lastLoadedUrl)

        // a pull on the list: the layout calls its refresh listener
        val refresh = host.findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        // a page-1 answer replaces the kept list: the server's ten items, not twenty
        var filled = false
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { filled = true }
        })
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
            .get(refresh) as OnRefreshListener).onRefresh(refresh)
        idleUntil { filled }
        assertEquals(10, list.adapter!!.itemCount)
    }

    @Test
    fun floatingWeatherShowsTheServersWeatherAndTheCardComesFromTheCache() {
        FloatingWeatherScene().run()
        val host = popup(YYDSOutsideDialogActivity.MODULE_WEATHER)
        val temperature = host.findViewById<TextView>(R.id.tv_temperature)
        idleUntil { temperature.text.isNotEmpty() }
        // no location in the request: the server's default city, Beijing at -2.5 °C, clear (00)
        assertEquals("-2°", temperature.text.toString())

        server.stop()
        host.findViewById<View>(R.id.floating_weather_pack_up).performClick()
        val card = host.findViewById<View>(R.id.floating_expansion_container)
        idleUntil { card.findViewById<TextView>(R.id.tv_location).text.isNotEmpty() }
        assertEquals("北京", card.findViewById<TextView>(R.id.tv_location).text.toString())
        assertEquals("-2", card.findViewById<TextView>(R.id.tv_temperature).text.toString())
        assertTrue(card.findViewById<TextView>(R.id.tv_weather_state_des).text.startsWith("晴"))
    }

    @Test
    fun theAppsStartPreloadsWhatThePopupsShow() {
        FloatingNewsScene().run()
        App.getInstance().initComponents()
        idleUntil { YYDSNewsDataApiManager.getNewsList().size == 10 }
        idleUntil { WeatherApiHelper::class.java.getDeclaredField("cachedResponse").apply { isAccessible = true }.get(null) != null }
        server.stop()
        val news = popup(YYDSOutsideDialogActivity.MODULE_NEWS)
        assertEquals(10, news.findViewById<MarqueeView>(R.id.marquee_view).childCount)
        val weather = popup(YYDSOutsideDialogActivity.MODULE_WEATHER)
        val temperature = weather.findViewById<TextView>(R.id.tv_temperature)
        idleUntil { temperature.text.isNotEmpty() }
    }

    @Test
    fun withTheServerDownTheViewsStayAsTheCodeLeavesThemOnFailure() {
        ServerDownScene().run()
        val news = popup(YYDSOutsideDialogActivity.MODULE_NEWS)
        news.findViewById<View>(R.id.floating_news_collapse).performClick()
        val empty = news.findViewById<View>(R.id.empty_layout)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, news.findViewById<MarqueeView>(R.id.marquee_view).childCount)

        val weather = popup(YYDSOutsideDialogActivity.MODULE_WEATHER)
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", weather.findViewById<TextView>(R.id.tv_temperature).text.toString())
    }

    @Test
    fun weatherIsAskedOnceAnHour() {
        val first = WeatherApiHelper.getWeatherResponse()
        assertNotNull(first)
        assertSame(first, WeatherApiHelper.getWeatherResponse())
        // kept for an hour: a response older than that is asked for again
        WeatherApiHelper::class.java.getDeclaredField("cacheTime").apply { isAccessible = true }
            .set(null, System.currentTimeMillis() - 61 * 60 * 1000L)
        val second = WeatherApiHelper.getWeatherResponse()
        assertNotSame(first, second)
        server.stop()
        assertSame(second, WeatherApiHelper.getWeatherResponse())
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
