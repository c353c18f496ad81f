/*
 * Watches posted status-bar notifications and, while the red-packet reminder setting is on, checks
 * each one's text for either of two marker strings. On a match it posts a high-importance
 * notification of its own that reuses the source notification's content intent. The system drives
 * onListenerConnected and onListenerDisconnected, which toggle the connected flag and the shared
 * instance that getInstance exposes. onNotificationPosted applies the setting gate,
 * handleStatusBarNotification picks the source kind (0 or 1), and showRedPacketNotification builds
 * and posts the alert.
 */
package com.torsavio.library.function.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.zalsarix.server.ctselves.App
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.function.notification.redPacket.RedPacketInfo
import com.torsavio.library.function.setting.data.SettingManager

import java.util.ArrayList
import java.util.HashSet

/**
 * The system creates and binds this listener after the user grants notification access, so other
 * code reaches the live instance through getInstance rather than constructing one.
 */
@RequiresApi(18)
class NotificationObserverService : NotificationListenerService() {
    /**
     * True from onListenerConnected until onListenerDisconnected.
     */
    private var connected = false

    fun isConnected(): Boolean {
        return this.connected
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Only the first connected instance is stored; a later connect while a reference is held
        // keeps the old one until a disconnect clears it.
        if (instance == null) {
            instance = this
        }
        connected = true
        registerPackageName()
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        // Cleared unconditionally, so getInstance returns null until the next connect.
        instance = null
        connected = false
    }

    fun registerPackageName() {
        // Runs on every connect, but the set keeps the package name only once.
        if (!registeredPackages.contains(getPackageName())) {
            registeredPackages.add(getPackageName())
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // The setting is read for each notification, so toggling it takes effect without
        // reconnecting the listener.
        if (SettingManager.isRedPacketNotifyEnabled()) {
            handleStatusBarNotification(sbn)
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
    }

    // Looks for WeChat / QQ red packet messages and re-posts them as our own notification
    fun handleStatusBarNotification(sbn: StatusBarNotification) {
        var packet: PendingIntent? = null
        val notification: Notification? = sbn.getNotification()
        var red_packet_from = 0
        if (notification != null) {
            val extras: Bundle? = notification.extras
            if (extras != null) {
                // An absent title or text falls back to an empty string, and an absent text is
                // then rejected by the isEmpty check below.
                val from: String? = extras.getCharSequence(Notification.EXTRA_TITLE, "")?.toString()
                val content: String? = extras.getCharSequence(Notification.EXTRA_TEXT, "")?.toString()
                if (!TextUtils.isEmpty(content)) {
                    // Any notification whose text contains either marker counts, whichever app
                    // posted it, because the package name is never checked.
                    if (content!!.contains("[微信红包]") || content.contains("[QQ红包]")) {
                        packet = notification.contentIntent
                        val redPacket = RedPacketInfo()
                        redPacket.setName(from)
                        // Kind 0 means the first marker matched and 1 the second; when both
                        // appear, the first marker wins.
                        if (content.contains("[微信红包]")) {
                            redPacket.setFrom(0)
                            red_packet_from = 0
                        } else {
                            redPacket.setFrom(1)
                            red_packet_from = 1
                        }
                        redPacket.setTime(sbn.getPostTime())
                        val red_packets: MutableList<RedPacketInfo> = ArrayList<RedPacketInfo>()
                        red_packets.add(redPacket)
                    }
                }
            }
        }
        // packet stays null when no marker matched or the source had no content intent, so nothing
        // is posted in either case.
        if (packet != null) {
            showRedPacketNotification(packet, red_packet_from)
        }
    }

    fun showRedPacketNotification(packet: PendingIntent, red_packet_from: Int) {
        // A fixed id makes each new alert replace the previous one instead of stacking.
        val NOTIFICATION_ID_RED_PACKET: Int = 10001
        val CHANNEL_RED_PACKET: String = "red_packet_notify_channel"
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, and the lookup creates this one just once. On older
        // versions the channel id is ignored and setPriority below sets the urgency.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(CHANNEL_RED_PACKET) == null) {
                val channel: NotificationChannel =
                    NotificationChannel(CHANNEL_RED_PACKET, "红包提醒通知", NotificationManager.IMPORTANCE_HIGH)
                channel.setShowBadge(true)
                notificationManager.createNotificationChannel(channel)
            }
        }
        val from: String
        // Any value other than 0 is labelled as the second source.
        if (red_packet_from == 0) from = "微信"
        else from = "QQ"
        val builder: NotificationCompat.Builder? = NotificationCompat.Builder(this, CHANNEL_RED_PACKET)
        val small_icon: Int = R.drawable.img_moneybag
        builder!!.setSmallIcon(small_icon)
        val large_icon: Bitmap? = BitmapFactory.decodeResource(App.context.getResources(), small_icon)
        builder.setLargeIcon(large_icon)
        builder.setTicker("你有一条消息！")
            .setContentTitle("红包来了！").setContentText(from + "上收到一个红包")
        builder.setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true).setOngoing(false).setDefaults(
                Notification.DEFAULT_VIBRATE or Notification.DEFAULT_SOUND
            )
        // Tapping fires the source notification's own content intent, and autoCancel then removes
        // this alert.
        builder.setContentIntent(packet)
        notificationManager.notify(NOTIFICATION_ID_RED_PACKET, builder.build())
    }

    companion object {
        /**
         * Process-wide; only the connect and disconnect callbacks set or clear it.
         */
        private var instance: NotificationObserverService? = null
        private val watchedPackages: List<String> = listOf(
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "com.tencent.eim",
            "com.tencent.androidqqmail",
            "com.taobao.taobao",
            "com.jingdong.app.mall",
            "com.eg.android.AlipayGphone",
            "com.chinamworld.main",
            "cmb.pb",
            "com.chinamworld.bocmbci",
            "com.android.bankabc",
            "com.ss.android.lark",
            "com.android.contact"
        )
        /**
         * Filled only by registerPackageName.
         */
        private val registeredPackages = HashSet<String>()
        fun getInstance(): NotificationObserverService? {
            return instance
        }
    }
}
