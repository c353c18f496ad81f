package com.zalsarix.server.ctselves.function.locker

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

/**
 * Host of the lock-screen page: it shows over the keyguard when the screen goes off and holds
 * YYDSScreenLockerFragment, whose shortcuts close it.
 */
class YYDSScreenLockerActivity : FragmentActivity() {

    companion object {
        // The page is built through the fragment factory under its class name.
        private const val LOCKER_FRAGMENT = "com.zalsarix.server.ctselves.function.locker.YYDSScreenLockerFragment"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, YYDSScreenLockerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, LOCKER_FRAGMENT)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitAllowingStateLoss()
        }
    }
}
