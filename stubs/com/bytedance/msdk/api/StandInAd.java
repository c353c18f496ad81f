// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): only the members the project calls; no network.
// Common part of the GroMore ad stand-ins: a load answered on the main thread, and the placeholder
// shown in a container or over an activity.
package com.bytedance.msdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.StandInAds;

public abstract class StandInAd {
    protected final Context context;
    protected TTShowListener showListener;
    private View view;

    protected StandInAd(Context context) {
        this.context = context;
    }

    public void setShowListener(TTShowListener listener) {
        this.showListener = listener;
    }

    protected void answer(Runnable onLoaded, Runnable onFailed) {
        StandInAds.post(() -> {
            if (StandInAds.isFailLoads()) {
                onFailed.run();
            } else {
                onLoaded.run();
            }
        });
    }

    protected static AdError failure() {
        return new AdError(StandInAds.FAILURE_CODE, StandInAds.FAILURE_MESSAGE);
    }

    /** The ad as a view: the placeholder, shown when attached, closed by its close control. */
    public View getAdView() {
        if (view == null) {
            view = StandInAds.placeholder(context, v -> {
                if (showListener != null) {
                    showListener.onAdClick();
                }
            }, v -> {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                if (showListener != null) {
                    showListener.onAdClosed();
                }
            });
            StandInAds.onFirstAttach(view, () -> {
                if (showListener != null) {
                    showListener.onAdShow();
                }
            });
        }
        return view;
    }

    /** Shows the placeholder over the activity; its close control closes it. */
    public void showAd(Activity activity) {
        StandInAds.showFullScreen(activity, v -> {
            if (showListener != null) {
                showListener.onAdClick();
            }
        }, () -> {
            if (showListener != null) {
                showListener.onAdClosed();
            }
        });
        if (showListener != null) {
            showListener.onAdShow();
        }
    }

    public void destroy() {
        showListener = null;
    }
}
