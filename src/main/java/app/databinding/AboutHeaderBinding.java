/*
 * Holds direct references to six views of a header layout, two frame containers, two text views
 * and two images. The concrete binding passes them in once through the constructor, and they stay
 * fixed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AboutHeaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView appMinorName;
    @NonNull
    public final TextView appName;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final FrameLayout stateContainer;

    /**
     * Views are matched by parameter position, so a subclass must pass them in exactly this order.
     * Passing the two text views the other way round would quietly swap appName and appMinorName.
     */
    public AboutHeaderBinding(Object obj, View view, int i, FrameLayout adFrame, TextView minorNameText, TextView nameText, ImageView closeImage, ImageView logoImage, FrameLayout stateFrame) {
        super(obj, view, i);
        this.adContainer = adFrame;
        this.appMinorName = minorNameText;
        this.appName = nameText;
        this.closeIcon = closeImage;
        this.logo = logoImage;
        this.stateContainer = stateFrame;
    }
}
