/*
 * Shows a lock-screen clock. initView shifts the date and time views down, sets the date once,
 * applies a bundled font and shows or hides the logo from a stored flag. The time text refreshes
 * once a second through a self-reposting HANDLER_WIDGET_UPDATE message on the main looper. onStart
 * starts that loop, onStop removes the pending message, and onDestroyView clears everything queued
 * on the handler.
 */
package app.lockscreen

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.FrameLayout
import com.flashingandroid.server.ctslink.R
import com.zenralix.matrix.SystemInfo
import com.zenralix.policy.PolicyManager
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import com.zalsarix.server.ctselves.utils.toGone
import com.zalsarix.server.ctselves.utils.toVisible
import app.databinding.ScreenLockerBinding
import j.p.a.a.dialog.ContextViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LockScreenFragment : YYDSBaseFragment<ContextViewModel, ScreenLockerBinding>() {

    /**
     * 24-hour hours and minutes, for example 14:05, in the device's default locale.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Returns false after dispatching; only HANDLER_WIDGET_UPDATE triggers any work.
     */
    private val handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                HANDLER_WIDGET_UPDATE -> updateTime()
                else -> {}
            }
            return false
        }
    })

    override fun getBindLayout(): Int = R.layout.yyds_fragment_screen_locker_second

    override fun getViewModelClass(): Class<ContextViewModel> =
        ContextViewModel::class.java

    /**
     * The date is set only here, so it is not refreshed while the view stays open.
     */
    override fun initView() {
        applyTopMargin()
        updateDate()
        context?.let {
            val type =
                Typeface.createFromAsset(it.assets, "font/BebasNeue-Regular.ttf")
            binding.tvDate.typeface = type
            binding.tvTime.typeface = type
        }
        updateLogoVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeMessages(HANDLER_WIDGET_UPDATE)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        updateTime()
    }

    override fun onStop() {
        super.onStop()
        handler.removeMessages(HANDLER_WIDGET_UPDATE)
    }

    private fun updateLogoVisibility() {
        val pm: PolicyManager = PolicyManager.get()
        // The logo stays hidden unless lockscreen_logo_show in page_default is true.
        val sp = pm.getPreference("page_default")
        val vis = sp.getBoolean("lockscreen_logo_show", false)
        if (vis) {
            binding.tvLogo.toVisible()
        } else {
            binding.tvLogo.toGone()
        }
    }

    /**
     * Adds the same offset to the existing top margins of both views. Because += stacks, this must
     * run only once per created view.
     */
    private fun applyTopMargin() {
        //顶部
        val top = SystemInfo.p(this.context)

        //获取布局对象
        val dateParams = binding.tvDate.layoutParams as FrameLayout.LayoutParams
        //修改
        dateParams.topMargin += top
        //回写
        binding.tvDate.layoutParams = dateParams

        //获取布局对象
        val timeParams = binding.tvTime.layoutParams as FrameLayout.LayoutParams
        //修改
        timeParams.topMargin += top
        //回写
        binding.tvTime.layoutParams = timeParams
    }

    private fun updateTime() {
        // Returns early once the fragment is detached; no new message is sent then, so the loop
        // ends.
        if (isDetached) return
        // Removing any pending message first keeps at most one update queued, so calls from
        // onStart and from the handler never start two loops.
        if (handler.hasMessages(HANDLER_WIDGET_UPDATE)) {
            handler.removeMessages(HANDLER_WIDGET_UPDATE)
        }

        val date = Date()
        binding.tvTime.text = timeFormat.format(date)
        val millis = 1000L
        // Reschedules itself one second later; the next run arrives through the handler callback
        // above.
        handler.sendEmptyMessageDelayed(HANDLER_WIDGET_UPDATE, millis)
    }

    @SuppressLint("SetTextI18n")
    private fun updateDate() {
        val time = System.currentTimeMillis()

        // Fixed Locale.US keeps the digits the same whatever the device locale. The value is taken
        // at call time and is not updated afterwards.
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.US)
        binding.tvDate.text = simpleDateFormat.format(Date(time))
    }

    companion object {
        private const val HANDLER_WIDGET_UPDATE = 0x0402
    }
}
