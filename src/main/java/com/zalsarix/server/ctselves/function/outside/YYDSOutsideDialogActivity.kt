package com.zalsarix.server.ctselves.function.outside

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalsarix.server.ctselves.App
import app.ads.config.NativeExpressIds

/**
 * Host of the out-of-app pop-ups. The module of the intent picks the pop-up: 5 the charging state
 * panel, 3 the Wi-Fi card, 6 the floating news, 7 the floating weather, any other (1 optimised,
 * 2 uninstall residue, 4 install) the result panel. Nothing is shown while the app is in verified mode.
 */
class YYDSOutsideDialogActivity : FragmentActivity() {

    companion object {
        const val EXTRA_MODULE = "module"
        const val EXTRA_PKG = "pkgname"
        const val EXTRA_STATE = "extra_state"

        const val MODULE_WIFI = 3
        const val MODULE_POWER = 5
        const val MODULE_NEWS = 6
        const val MODULE_WEATHER = 7

        // The pop-up fragments are named here and built through the fragment factory, with the
        // argument keys their initView reads.
        private const val OUTSIDE_DIALOG_FRAGMENT = "app.cleaner.OutsideDialogFragment"
        private const val WIFI_STATE_FRAGMENT = "app.cleaner.WifiStateDialogFragment"
        private const val POWER_STATE_FRAGMENT = "app.outside.power.PowerStateFragment"
        private const val FLOATING_NEWS_FRAGMENT = "com.zalsarix.server.ctselves.function.outside.FloatingNewsFragment"
        private const val FLOATING_WEATHER_FRAGMENT = "com.zalsarix.server.ctselves.function.weather.FloatingWeatherFragment"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context?, module: Int, pkg: String? = null, state: String? = null): Intent {
            val intent = Intent(context ?: App.getInstance(), YYDSOutsideDialogActivity::class.java)
            intent.putExtra(EXTRA_MODULE, module)
            intent.putExtra(EXTRA_PKG, pkg)
            intent.putExtra(EXTRA_STATE, state)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (App.isVerified()) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, createFragment(intent))
                .commitAllowingStateLoss()
        }
    }

    private fun createFragment(intent: Intent): Fragment {
        val module = intent.getIntExtra(EXTRA_MODULE, 0)
        val args = Bundle()
        val name = when (module) {
            MODULE_POWER -> {
                args.putString(EXTRA_STATE, intent.getStringExtra(EXTRA_STATE) ?: "STATE_CHOOSE")
                POWER_STATE_FRAGMENT
            }
            MODULE_WIFI -> {
                args.putString("extra_ad_page_name", NativeExpressIds.INSTANCE.wifiBoost)
                WIFI_STATE_FRAGMENT
            }
            MODULE_NEWS -> FLOATING_NEWS_FRAGMENT
            MODULE_WEATHER -> FLOATING_WEATHER_FRAGMENT
            else -> {
                args.putInt(EXTRA_MODULE, module)
                args.putString(EXTRA_PKG, intent.getStringExtra(EXTRA_PKG) ?: "")
                OUTSIDE_DIALOG_FRAGMENT
            }
        }
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = args
        return fragment
    }
}
