package lib.ads.core.gdt;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.core.provider.AdsUtils;

/**
 * Moves a splash view that zooms out into a small window at the bottom end of the activity's
 * content.
 */
public final class ZoomOutHelper {
    private static final ZoomOutHelper INSTANCE = new ZoomOutHelper();
    private static final int WIDTH_DP = 120;
    private static final int HEIGHT_DP = 200;
    private static final int MARGIN_DP = 16;

    public interface AnimationCallback {
        void onAnimationStart(int animationStatus);

        void onAnimationEnd();
    }

    private ZoomOutHelper() {
    }

    public static ZoomOutHelper getInstance() {
        return INSTANCE;
    }

    /** Returns the window now holding splashView (added to target), or null when it cannot move. */
    public ViewGroup startZoomOut(View splashView, ViewGroup decorView, ViewGroup target, AnimationCallback callback) {
        if (splashView == null || target == null) {
            return null;
        }
        Context context = target.getContext();
        if (callback != null) {
            callback.onAnimationStart(0);
        }
        AdsUtils.removeFromParent(splashView);
        FrameLayout window = new FrameLayout(context);
        window.addView(splashView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AdsUtils.dp2px(context, WIDTH_DP), AdsUtils.dp2px(context, HEIGHT_DP), Gravity.BOTTOM | Gravity.END);
        int margin = AdsUtils.dp2px(context, MARGIN_DP);
        params.setMargins(margin, margin, margin, margin);
        target.addView(window, params);
        if (callback != null) {
            callback.onAnimationEnd();
        }
        return window;
    }
}
