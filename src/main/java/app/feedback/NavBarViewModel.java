/*
 * Holds the observable state of a navigation bar: title, back icon, colour resource ids, a touch
 * listener and a click callback. The two Companion factories build a ready instance, one dark on
 * white and one white on transparent. Layouts read the fields through the getters, and onClick
 * forwards view clicks to the stored callback.
 */
package app.feedback;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.flashingandroid.server.ctslink.R;

import j.p.a.a.dialog.ContextViewModel;
import lib.app.main.module.widget.TouchEffectListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavBarViewModel extends ContextViewModel {
    public final ObservableField<String> title = new ObservableField<>("");
    /**
     * The initial icon and colour values match what createDefault sets, so a plain new instance
     * differs from it only in title, click callback and touch listener.
     */
    public final ObservableInt backIcon = new ObservableInt(R.drawable.yyds_ic_setting_bar_back);
    public final ObservableInt backIconColor = new ObservableInt(R.color.yyds_black_alpha_6);
    public final ObservableInt titleColor = new ObservableInt(R.color.yyds_black_alpha_80);
    public final ObservableInt backgroundColor = new ObservableInt(R.color.yyds_white);
    public Function1<? super View, Unit> clickListener;
    /**
     * Empty until a factory sets it, so a directly constructed instance carries no
     * TouchEffectListener.
     */
    public final ObservableField<TouchEffectListener> touchListener = new ObservableField<>();
    public static final Companion Companion = new Companion();

    public static final class Companion {
        // Dark back icon and title on a white bar
        public static NavBarViewModel createDefault(String title, final Function1<? super View, Unit> l) {
            NavBarViewModel vm = new NavBarViewModel();
            vm.getTitle().set(title);
            vm.setClickListener(l);
            vm.getBackIcon().set(R.drawable.yyds_ic_setting_bar_back);
            vm.getBackIconColor().set(R.color.yyds_black_alpha_6);
            vm.getTitleColor().set(R.color.yyds_black_alpha_80);
            vm.getBackgroundColor().set(R.color.yyds_white);
            vm.getTouchListener().set(new TouchEffectListener());
            return vm;
        }

        // White back icon and title on a transparent bar
        public static NavBarViewModel createWhite(String title, final Function1<? super View, Unit> l) {
            NavBarViewModel vm = new NavBarViewModel();
            vm.getTitle().set(title);
            vm.setClickListener(l);
            vm.getBackIcon().set(R.drawable.yyds_btn_navbar_back_white);
            vm.getBackIconColor().set(R.color.yyds_white_alpha_20);
            vm.getTitleColor().set(R.color.yyds_white);
            vm.getBackgroundColor().set(R.color.yyds_color_transparent);
            vm.getTouchListener().set(new TouchEffectListener());
            return vm;
        }
    }

    public final ObservableInt getBackIcon() {
        return backIcon;
    }

    public final ObservableInt getBackIconColor() {
        return backIconColor;
    }

    public final ObservableInt getBackgroundColor() {
        return backgroundColor;
    }

    public final ObservableField<TouchEffectListener> getTouchListener() {
        return touchListener;
    }

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final ObservableInt getTitleColor() {
        return titleColor;
    }

    /**
     * Does nothing when no click callback has been set.
     */
    public final void onClick(View v) {
        Function1<? super View, Unit> listener = this.clickListener;
        if (listener != null) {
            listener.invoke(v);
        }
    }

    public final void setClickListener(Function1<? super View, Unit> clickListener) {
        this.clickListener = clickListener;
    }
}
