package com.zalsarix.server.ctselves.function.permission;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.App;

/**
 * Policy text helpers.
 */
public final class PermissionsUtil {

    private PermissionsUtil() {
    }

    /**
     * Turns each 《…》 title in the text into a link in the given colour: 《用户协议》 opens the
     * terms of service page, 《隐私政策》 the privacy policy page; other titles are only coloured.
     * The text is to be shown with LinkMovementMethod.
     */
    @NonNull
    public static CharSequence highlightLinks(@NonNull String text, @ColorRes int colorRes) {
        Context context = App.context;
        int color = ContextCompat.getColor(context, colorRes);
        String agreement = context.getString(R.string.yyds_user_agreement);
        String privacy = context.getString(R.string.yyds_privacy_policy);
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf('《');
        while (start >= 0) {
            int end = text.indexOf('》', start);
            if (end < 0) {
                break;
            }
            String title = text.substring(start + 1, end);
            String url = null;
            if (title.equals(agreement)) {
                url = context.getString(R.string.yyds_terms_of_service_page_url);
            } else if (title.equals(privacy)) {
                url = context.getString(R.string.yyds_privacy_policy_page_url);
            }
            spannable.setSpan(new LinkSpan(url, color), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf('《', end);
        }
        return spannable;
    }

    private static final class LinkSpan extends ClickableSpan {
        private final String url;
        private final int color;

        LinkSpan(String url, int color) {
            this.url = url;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (url == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                widget.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
