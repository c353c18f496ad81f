/*
 * Builds and shows a modal delete-confirmation dialog from a data-bound layout, with the caller's
 * title and description and two buttons that forward to the caller's listeners. The first time the
 * dialog is shown, a main-looper Handler runs a one-second countdown on the confirm button, which
 * stays disabled until the count reaches zero. Dismissing the dialog stores a preference flag, so
 * later calls open with the button already enabled.
 */
package app.clean.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.YydsDialogDeleteConfirmLayoutBinding
import com.flashingandroid.server.ctslink.R
import com.torsavio.library.common.utils.Preferences
import app.util.ClickGuard
import app.util.DensityUtils

object DeleteConfirmDialog {

    fun showConfirm(
        context: Context?,
        title: String?,
        des: String?,
        confirmClick: View.OnClickListener,
        negativeListener: View.OnClickListener?
    ) {
        val binding: YydsDialogDeleteConfirmLayoutBinding = DataBindingUtil.inflate<YydsDialogDeleteConfirmLayoutBinding>(
            LayoutInflater.from(context), R.layout.yyds_dialog_delete_confirm_layout, null, false
        );
        val prefs = Preferences.instance
        // Read once per call. The flag is only written when the dialog is dismissed, so a second
        // dialog opened before then still counts down.
        val hadPrompt = prefs.getBoolean("had_prompt_delete", false)
        // Until the user has been prompted once, the confirm button unlocks after a countdown
        val delayTime = intArrayOf(5)
        // Uses the main looper so the text and colour changes run on the UI thread.
        val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (delayTime[0] > 0) {
                    val delay = context!!.getString(R.string.yyds_delay_delete, delayTime[0])
                    binding?.tvConfirm?.text = delay
                    binding?.tvConfirm?.setTextColor(context.resources.getColor(R.color.yyds_black_alpha_20))
                    delayTime[0]--
                    sendEmptyMessageDelayed(0, 1000)
                } else if (delayTime[0] == 0) {
                    binding?.tvConfirm?.setTextColor(Color.parseColor("#FF00B548"))
                    binding?.tvConfirm?.isEnabled = true
                    binding?.tvConfirm?.setText(R.string.delete)
                }
            }
        }
        if (!hadPrompt) {
            handler.sendEmptyMessage(0)
            binding.tvConfirm.isEnabled = false
        }
        binding.tvTitle.text = title
        binding.tvDes.text = des
        val builder = AlertDialog.Builder(context!!, R.style.TipsDialog)
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do.
        builder.setView(binding.root).setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {

            override fun onDismiss(dialog: DialogInterface) {
                if (!hadPrompt) {
                    // commit() writes synchronously, so the flag is stored before this listener
                    // returns.
                    prefs.edit().putBoolean("had_prompt_delete", true).commit()
                }
            }
        })
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                negativeListener?.onClick(v)
                alertDialog.dismiss()
            }
        })
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clears any countdown message still queued on this handler before the click is
                // handled.
                handler?.removeCallbacksAndMessages(null)
                if (ClickGuard.getInstance().isFastClick(v)) {
                    return;
                }
                alertDialog.dismiss()
                confirmClick.onClick(v)
            }
        })
        alertDialog.show()
        // Applied after show() because a root inflated with a null parent has no layout params
        // until the dialog attaches it. This gives 30dp on each side.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val sideMargin = DensityUtils.dpToPx(context, 30)
        params.setMargins(sideMargin, 0, sideMargin, 0)
        binding.root.layoutParams = params
    }
}
