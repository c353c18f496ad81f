package com.torsavio.library.function

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.os.UserHandle
import android.service.notification.StatusBarNotification
import com.torsavio.library.common.utils.Preferences
import com.torsavio.library.function.memory.MemoryAccelerateViewModel
import com.torsavio.library.function.memory.loadMemoryAppInfo
import com.torsavio.library.function.notification.service.NotificationObserverService
import com.torsavio.library.function.setting.data.SettingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J27 red-packet notice and J28 memory boost. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TorsavioServicesTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun chat(text: String): StatusBarNotification {
        val open = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val n = Notification.Builder(app, "chat").setContentTitle("Wang").setContentText(text)
            .setContentIntent(open).build()
        return StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null, 0, 0, 0, n,
            UserHandle.getUserHandleForUid(Process.myUid()), System.currentTimeMillis())
    }

    @Test
    fun redPacketMessageIsRepostedOnlyWhenSwitchedOn() {
        val service = Robolectric.setupService(NotificationObserverService::class.java)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        service.onNotificationPosted(chat("[微信红包]恭喜发财"))
        assertEquals(0, shadowOf(nm).allNotifications.size)

        Preferences.putBoolean(SettingManager.KEY_RED_PACKET_NOTIFY, true)
        service.onNotificationPosted(chat("晚上吃什么"))
        assertEquals(0, shadowOf(nm).allNotifications.size)
        service.onNotificationPosted(chat("[QQ红包]恭喜发财"))
        assertEquals(1, shadowOf(nm).allNotifications.size)
        assertEquals("red_packet_notify_channel", shadowOf(nm).allNotifications[0].channelId)
    }

    @Test
    fun memoryBoostListsOtherRunningAppsOnly() {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        fun process(name: String) = ActivityManager.RunningAppProcessInfo(name, 1, arrayOf(name))
        listOf("com.example.music", "com.example.maps").forEach { pkg ->
            shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
                packageName = pkg
                applicationInfo = android.content.pm.ApplicationInfo().also { it.packageName = pkg }
            })
        }
        shadowOf(am).setProcesses(listOf(process(app.packageName), process("com.example.music"), process("com.example.maps")))

        val viewModel = MemoryAccelerateViewModel()
        // the list is handed over on the main thread, which the test thread drives
        val job = GlobalScope.launch(Dispatchers.IO) { loadMemoryAppInfo(viewModel) }
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("com.example.music", "com.example.maps"), viewModel.memoryAppInfo.value!!.map { it.packageName })
        assertEquals(2, viewModel.memoryAppCount.value)
    }
}
