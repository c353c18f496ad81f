/*
 * Binds a layout with a title and subtitle, an icon, a Lottie animation, a linear container and a
 * SignalEnhanceView, plus one bindable SignalEnhanceViewModel. The views arrive once through the
 * constructor. The model sits in mSignalInfo, is read through getSignalInfo, and is set through
 * the abstract setSignalInfo that a concrete binding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalsarix.server.ctselves.function.signal.SignalEnhanceView;

import app.eldatec.SignalEnhanceViewModel;

public abstract class SignalEnhanceBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView iconImage;
    @Bindable
    public SignalEnhanceViewModel mSignalInfo;
    @NonNull
    public final SignalEnhanceView signalView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Views are matched by position, so a subclass must keep this order: the title text first, the
     * icon fourth, the animation fifth, the subtitle eighth and the SignalEnhanceView last.
     */
    public SignalEnhanceBinding(Object obj, View view, int i, TextView titleTextView, FrameLayout firstFrame, FrameLayout secondFrame, ImageView iconImageView, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, TextView labelText, TextView subtitleTextView, SignalEnhanceView signalEnhanceView) {
        super(obj, view, i);
        this.titleText = titleTextView;
        this.iconImage = iconImageView;
        this.animView = lottieAnimationView;
        this.containerLayout = linearLayout;
        this.subtitleText = subtitleTextView;
        this.signalView = signalEnhanceView;
    }

    @Nullable
    public SignalEnhanceViewModel getSignalInfo() {
        return mSignalInfo;
    }

    /**
     * The concrete binding decides how a new model reaches mSignalInfo and the views.
     */
    public abstract void setSignalInfo(@Nullable SignalEnhanceViewModel signalEnhanceViewModel);
}
