/*
 * Data-binding adapter that lets a layout attach optional onEnhanceStart and onEnhanceEnd handlers
 * to a SignalEnhanceView. Both handlers feed one EnhanceListener on the view, which forwards
 * animation start and finish to whichever handlers were given.
 */
package app.eldatec;

import androidx.databinding.BindingAdapter;

import com.zalsarix.server.ctselves.function.signal.SignalEnhanceView;

import kotlin.jvm.internal.Intrinsics;

public final class EnhanceBindingAdapter {
    /**
     * requireAll = false lets a layout set either attribute alone; the missing one arrives as
     * null.
     */
    @BindingAdapter(requireAll = false, value = {"onEnhanceStart", "onEnhanceEnd"})
    public static final void bindEnhanceListeners(final SignalEnhanceView enhanceView, final EnhanceStartListener enhanceStartListener, final EnhanceEndListener enhanceEndListener) {
        Intrinsics.checkNotNullParameter(enhanceView, "enhanceView");
        // With neither handler set, the view's listener is cleared rather than left as an empty
        // wrapper.
        if (enhanceStartListener == null && enhanceEndListener == null) {
            enhanceView.setIEnhanceListener(null);
        } else {
            enhanceView.setIEnhanceListener(new SignalEnhanceView.EnhanceListener() {
                @Override
                public void onAnimationStarted() {
                    EnhanceStartListener enhanceStartListener2 = enhanceStartListener;
                    if (enhanceStartListener2 != null) {
                        enhanceStartListener2.onEnhanceStart();
                    }
                }

                @Override
                public void onAnimationFinished() {
                    EnhanceEndListener enhanceEndListener2 = enhanceEndListener;
                    if (enhanceEndListener2 != null) {
                        enhanceEndListener2.onEnhanceEnd();
                    }
                }
            });
        }
    }
}
