package com.zalsarix.server.ctselves.function.locker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.lazarus.ExternalActivityManager
import com.zalsarix.server.ctselves.App

/**
 * Opens the lock-screen page when the screen goes off. Screen-off is only delivered to a receiver
 * registered at run time, so App registers it once. Nothing opens in verified mode.
 */
class ScreenOffReceiver : BroadcastReceiver() {

    companion object {
        private var registered: ScreenOffReceiver? = null

        @JvmStatic
        @Synchronized
        fun register(context: Context) {
            if (registered != null) {
                return
            }
            val receiver = ScreenOffReceiver()
            context.applicationContext.registerReceiver(receiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
            registered = receiver
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != Intent.ACTION_SCREEN_OFF || App.isVerified()) {
            return
        }
        ExternalActivityManager.G(context).H(YYDSScreenLockerActivity.createIntent(context))
    }
}
