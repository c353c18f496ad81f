/*
 * Data-binding adapters that apply a navigation bar's colours, back icon and touch listener from
 * XML attributes to views; the int arguments are resource ids, not resolved colour values.
 */
package app.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import lib.app.main.module.widget.TouchEffectListener;

public final class NavBarBindings {
    @BindingAdapter({"bar_bg_color"})
    public static final void bindBarBgColor(View view, int colorId) {
        view.setBackgroundResource(colorId);
    }

    @BindingAdapter({"bar_back_icon"})
    public static final void bindBarBackIcon(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter({"back_arrow_selector"})
    public static final void bindBackArrowSelector(View view, TouchEffectListener listener) {
        view.setOnTouchListener(listener);
    }

    /**
     * Unlike the background adapters, this one resolves the colour id through the view's Resources
     * before setting it.
     */
    @BindingAdapter({"bar_title_color"})
    public static final void bindBarTitleColor(TextView textView, int colorId) {
        textView.setTextColor(textView.getResources().getColor(colorId));
    }

    @BindingAdapter({"bar_line_color"})
    public static final void bindBarLineColor(View view, int colorId) {
        view.setBackgroundResource(colorId);
    }
}
