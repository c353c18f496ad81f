package com.torsavio.library.function

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.torsavio.library.common.utils.Preferences
import com.torsavio.library.function.memory.MemoryAccelerateViewModel
import com.torsavio.library.function.notification.service.NotificationObserverService
import com.torsavio.library.function.setting.data.SettingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J27 red-packet notice and J28 memory boost. */
@RunWith(RobolectricTestRunner::class)
class TorsavioServicesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun redPacketMessageIsRepostedOnlyWhenSwitchedOn() {
        val service = Robolectric.setupService(NotificationObserverService::class.java)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        service.onNotificationPosted(RedPacketScene.chat(app, "[微信红包]恭喜发财"))
        assertEquals(0, shadowOf(nm).allNotifications.size)

        Preferences.putBoolean(SettingManager.KEY_RED_PACKET_NOTIFY, true)
        service.onNotificationPosted(RedPacketScene.chat(app, "晚上吃什么"))
        assertEquals(0, shadowOf(nm).allNotifications.size)
        service.onNotificationPosted(RedPacketScene.chat(app, "[QQ红包]恭喜发财"))
        assertEquals(1, shadowOf(nm).allNotifications.size)
        assertEquals("red_packet_notify_channel", shadowOf(nm).allNotifications[0].channelId)
    }

    @Test
    fun styledRedPacketMessageIsRepostedToo() {
        val service = Robolectric.setupService(NotificationObserverService::class.java)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Preferences.putBoolean(SettingManager.KEY_RED_PACKET_NOTIFY, true)

        val styled = SpannableString("[微信红包]恭喜发财")
        styled.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val chat = RedPacketScene.chat(app, "")
        chat.notification.extras.putCharSequence(Notification.EXTRA_TEXT, styled)
        service.onNotificationPosted(chat)
        assertEquals(1, shadowOf(nm).allNotifications.size)
        assertEquals("red_packet_notify_channel", shadowOf(nm).allNotifications[0].channelId)
    }

    @Test
    @Config(shadows = [StoppingActivityManager::class])
    fun memoryBoostStopsTheOtherRunningAppsItListed() {
        StoppingActivityManager.stopped.clear()
        MemoryBoostScene.runningApps(app)
        val viewModel = MemoryAccelerateViewModel()

        MemoryBoostScene.list(viewModel)
        assertEquals(MemoryBoostScene.OTHER_APPS, viewModel.memoryAppInfo.value!!.map { it.packageName })
        assertEquals(2, viewModel.memoryAppCount.value)

        MemoryBoostScene.boost(viewModel)
        assertEquals(MemoryBoostScene.OTHER_APPS, StoppingActivityManager.stopped)
        assertEquals(0, viewModel.memoryAppCount.value)
        assertEquals(true, viewModel.cleanAppCompleteState.value)
    }

    @Test
    fun memoryBoostListsARunningAppThatIsNotInstalledWithoutAnIcon() {
        MemoryBoostScene.runningApps(app)
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(am.runningAppProcesses +
                ActivityManager.RunningAppProcessInfo("com.example.gone", 1, arrayOf("com.example.gone")))
        val viewModel = MemoryAccelerateViewModel()

        MemoryBoostScene.list(viewModel)
        val listed = viewModel.memoryAppInfo.value
        assertEquals(MemoryBoostScene.OTHER_APPS + "com.example.gone", listed?.map { it.packageName })
        assertNotNull(listed!![0].icon)
        assertNull(listed[2].icon)
        assertEquals(3, viewModel.memoryAppCount.value)
    }
}
