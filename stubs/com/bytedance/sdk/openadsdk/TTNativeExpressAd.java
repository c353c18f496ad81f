// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): only the members the project calls; no network.
// render() reports success at once; the express view is the placeholder, shown when the app
// attaches it; its close control reports onAdDismiss.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final Context context;
    private View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        View v = getExpressAdView();
        if (listener != null) {
            listener.onRenderSuccess(v, v.getWidth(), v.getHeight());
        }
    }

    public View getExpressAdView() {
        if (view == null) {
            view = StandInAds.placeholder(context, v -> {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            }, v -> dismiss());
            StandInAds.onFirstAttach(view, () -> {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
            });
        }
        return view;
    }

    /** Shows the ad as a full-screen interstitial over the activity. */
    public void showInteractionExpressAd(Activity activity) {
        StandInAds.showFullScreen(activity, v -> {
            if (listener != null) {
                listener.onAdClicked(v, 0);
            }
        }, this::dismiss);
        if (listener != null) {
            listener.onAdShow(view, 0);
        }
    }

    private void dismiss() {
        if (listener instanceof AdInteractionListener) {
            ((AdInteractionListener) listener).onAdDismiss();
        }
    }

    public void destroy() {
        listener = null;
    }
}
