package com.zalsarix.server.ctselves.function.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import app.ads.core.AdManager
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.common.utils.Preferences

/**
 * The recommendation switch of the settings page: whether ads may be personalised. The choice is
 * stored and handed to the ad manager.
 */
class YYDSAdSetUpActivity : AppCompatActivity() {

    companion object {
        const val KEY_RECOMMEND_ENABLED = "key_recommend_enabled"

        fun start(cxt: Context) {
            val starter = Intent(cxt, YYDSAdSetUpActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            cxt.startActivity(starter)
        }

        /** The stored choice; unset, it is what the ad manager currently holds. */
        @JvmStatic
        fun isRecommendEnabled(): Boolean =
            Preferences.getBoolean(KEY_RECOMMEND_ENABLED, AdManager.getInstance().isRecommendEnabled)

        @JvmStatic
        fun setRecommendEnabled(enabled: Boolean) {
            Preferences.putBoolean(KEY_RECOMMEND_ENABLED, enabled)
            AdManager.getInstance().setRecommendEnabled(enabled)
        }
    }

    var recommendSwitch: SwitchCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yyds_activity_ad_setup)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val switch = findViewById<SwitchCompat>(R.id.switch_recommend)
        switch.isChecked = isRecommendEnabled()
        switch.setOnCheckedChangeListener { _, isChecked -> setRecommendEnabled(isChecked) }
        recommendSwitch = switch
    }
}
