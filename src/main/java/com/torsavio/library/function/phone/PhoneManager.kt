package com.torsavio.library.function.phone

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zalsarix.server.ctselves.App

/**
 * The phone-protection card: how many of the app's phone permissions are granted (enabled) and
 * how many are not (disabled). refresh() recounts them.
 */
object PhoneManager {
    private val permissions = arrayOf(
        android.Manifest.permission.READ_PHONE_STATE,
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private var enabledCount = 0
    private var disabledCount = 0

    /** The card is shown on devices with telephony. */
    @JvmStatic
    fun isSupported(): Boolean =
        App.getInstance().packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    @JvmStatic
    fun refresh() {
        val context = App.getInstance()
        val granted = permissions.count {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        enabledCount = granted
        disabledCount = permissions.size - granted
    }

    @JvmStatic
    fun getEnabledCount(): Int = enabledCount

    @JvmStatic
    fun getDisabledCount(): Int = disabledCount
}
