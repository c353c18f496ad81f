package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.feedback.NavBarBindings;
import app.feedback.NavBarViewModel;

/**
 * What the title-bar expressions of the nav-bar layouts bind, through the adapters of
 * {@link NavBarBindings}: title, title colour, back icon, bar colour and the back click. A colour
 * or icon of 0 leaves the layout's own.
 */
final class NavBarViews {
    private NavBarViews() {
    }

    static void apply(NavBarViewModel navBar, View barLayout, ImageView barBack, TextView barTitle) {
        barTitle.setText(navBar.getTitle().get());
        if (navBar.getTitleColor().get() != 0) {
            NavBarBindings.bindBarTitleColor(barTitle, navBar.getTitleColor().get());
        }
        if (navBar.getBackIcon().get() != 0) {
            NavBarBindings.bindBarBackIcon(barBack, navBar.getBackIcon().get());
        }
        if (navBar.getBackgroundColor().get() != 0) {
            NavBarBindings.bindBarBgColor(barLayout, navBar.getBackgroundColor().get());
        }
        barBack.setOnClickListener(navBar::onClick);
    }
}
