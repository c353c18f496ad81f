package com.torsavio.library.function

import android.app.NotificationManager
import android.content.Context
import com.torsavio.library.common.utils.Preferences
import com.torsavio.library.function.memory.MemoryAccelerateViewModel
import com.torsavio.library.function.notification.service.NotificationObserverService
import com.torsavio.library.function.setting.data.SettingManager
import org.junit.Assert.assertEquals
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
}
