/*
 * Builds the body of a policy-agreement dialog that cannot be cancelled, on top of
 * WifiOptionDialog. onCreateView inflates the layout and fills two texts: the policy description
 * with highlighted, tappable links, and a permission sentence whose title is coloured. It then
 * adapts the buttons to whether App reports the policy as already agreed. The left and right click
 * listeners map to the agree and disagree buttons, so they must be attached only after
 * onCreateView has set the binding.
 */
package app.wifi.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.function.permission.PermissionsUtil
import app.databinding.YydsDialogPolicyGuideAgreeBinding
import app.util.ViewUtils

internal class PolicyGuideView : WifiOptionDialog {
    /**
     * Returning false reports this dialog as not cancelable to the base dialog.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * Assigned only in onCreateView, so setting a listener before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: YydsDialogPolicyGuideAgreeBinding

    constructor(context: Context) : super(context) {
        mBinding.container.background = null  // 移除容器背景
    }

    /**
     * The container must be non-null, because its context is used to inflate the layout.
     */
    override fun onCreateView(container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container!!.context),
            R.layout.yyds_dialog_policy_guide_agree, container, false
        )
        setupWindow()

        val resources = mContext.resources

        val policyDesc = resources.getString(R.string.yyds_policy_desc_main_ag)
        val policyDescHighlight = PermissionsUtil.highlightLinks(policyDesc, R.color.yyds_color_policy_link_text)
        binding.contentPolicy.text = policyDescHighlight
        // Without LinkMovementMethod the highlighted link spans would show but not react to taps.
        binding.contentPolicy.movementMethod = LinkMovementMethod.getInstance()

        binding.permPolicy.text = buildPermissionText()

        // Before agreement the agree button reads "use" and disagree is hidden. The agree button
        // is then anchored to the parent's bottom with a yyds_dp_16 margin.
        if (!App.isPolicyAgreed()) {
            binding.actionAgree.setText(R.string.yyds_action_use)

            ViewUtils.hide(binding.actionDisagree)

            // The hint quotes the same label shown on the agree button, so its wording matches the
            // button in both branches.
            binding.ivHintContent.text = resources.getString(
                R.string.yyds_policy_hint_content,
                resources.getString(R.string.yyds_action_use)
            )

            val agreeButtonLayoutParams =
                binding.actionAgree.layoutParams as ConstraintLayout.LayoutParams
            agreeButtonLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            agreeButtonLayoutParams.bottomMargin =
                resources.getDimension(R.dimen.yyds_dp_16).toInt()
            // Assigning the params back makes the view request a new layout with the changed
            // constraint.
            binding.actionAgree.layoutParams = agreeButtonLayoutParams
        } else {
            binding.ivHintContent.text = resources.getString(
                R.string.yyds_policy_hint_content,
                resources.getString(R.string.yyds_action_agree)
            )
        }

        WifiUiKt.applyPressEffect(binding.actionAgree)
        WifiUiKt.applyPressEffect(binding.actionDisagree)

        return binding.root
    }

    override fun setOnLeftClickListener(listener: View.OnClickListener) {
        binding.actionAgree.setOnClickListener(listener)
    }

    override fun setOnRightClickListener(listener: View.OnClickListener) {
        binding.actionDisagree.setOnClickListener(listener)
    }

    /**
     * Formats the description with the title as its argument, finds where the title first occurs,
     * and colours just that range. For example, with title "Permissions" inside "See Permissions
     * below", the span covers 4 to 15.
     */
    private fun buildPermissionText(): Spannable {
        val resources = mContext.resources
        val textColor = resources.getColor(R.color.yyds_color_policy_link_text)

        val permissionTitle = resources.getString(R.string.yyds_policy_permission_title)
        val permissionDescription = resources.getString(R.string.yyds_permission_desc, permissionTitle)

        val permStart = permissionDescription.indexOf(permissionTitle)

        val sp = SpannableString(permissionDescription)
        sp.setSpan(
            ForegroundColorSpan(textColor),
            permStart,
            permStart + permissionTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        return sp
    }
}
