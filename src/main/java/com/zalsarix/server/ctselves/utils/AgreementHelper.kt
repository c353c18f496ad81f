package com.zalsarix.server.ctselves.utils

import android.content.Context
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.function.permission.PermissionsUtil

/**
 * Texts of the consent screen: the agreement paragraph with its 《用户协议》 and 《隐私政策》 links,
 * and the hint that agreeing accepts them. The links open their pages; callers set the
 * LinkMovementMethod.
 */
object AgreementHelper {

    fun buildAgreementText(context: Context): CharSequence =
        PermissionsUtil.highlightLinks(context.getString(R.string.yyds_policy_desc_main_ag), R.color.yyds_color_policy_link_text)

    fun buildPrivacyText(context: Context): CharSequence =
        PermissionsUtil.highlightLinks(
            context.getString(R.string.yyds_policy_hint_content, context.getString(R.string.yyds_action_agree)),
            R.color.yyds_color_policy_link_text
        )
}
