package app.rentevik

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import com.lazarus.ExternalActivityManager
import com.zenralix.policy.PolicyManager
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.function.outside.YYDSOutsideDialogActivity

/**
 * 包名广播接收器
 */
class PackageReceiver: BroadcastReceiver() {

    private val filter = IntentFilter()

    companion object {
        @Volatile
        private var instance: PackageReceiver? = null

        fun getInstance(): PackageReceiver {
            if (null == instance) {
                synchronized(PackageReceiver::class) {
                    if (null == instance) {
                        instance = PackageReceiver()
                    }
                }
            }

            return instance!!
        }
    }

    init {
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addDataScheme("package")
        filter.priority = Int.MAX_VALUE
    }

    //单例注册广播接收器
    fun register(context: Context) {
        context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (null == intent) {
            return
        }

        when(intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                val dataString = intent.dataString
                if(TextUtils.isEmpty(dataString)) {
                    Log.d("PackageReceiver", "intent data string is empty")
                    return
                }

                val startIndex = dataString!!.indexOf(":") + 1
                val packageName = dataString.substring(startIndex)
                Log.d("PackageReceiver", "packageName $packageName")

                if (!PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true)) {
                    ExternalActivityManager.G(App.instance).H(
                        YYDSOutsideDialogActivity.createIntent(
                            context,
                            4,
                            packageName
                        )
                    )
                }
            }

            Intent.ACTION_PACKAGE_REMOVED -> {
                Log.d("PackageReceiver", "remove package")

                if (!PolicyManager.get().getPreference("page_default").getBoolean("key_is_verify", true)) {
                    ExternalActivityManager.G(App.instance).H(
                        YYDSOutsideDialogActivity.createIntent(
                            context,
                            2
                        )
                    )
                }
            }

            else -> {
                Log.d("PackageReceiver", intent.action.toString())
            }
        }
    }
}
