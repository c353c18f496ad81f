// Stand-in helper shared by the ad SDK stand-ins (Pangle, GroMore, Tencent, Mintegral): no network.
// A load is answered on the main thread through the SDK's own callback with a placeholder ad: a
// solid-colour view with the word "AD" and a close control. A test can make every load fail.
package standin.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandInAds {
    /** Error code and message the SDK stand-ins report while loads are set to fail. */
    public static final int FAILURE_CODE = 20001;
    public static final String FAILURE_MESSAGE = "stand-in SDK: load failed";

    private static volatile boolean failLoads;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    /** Makes every later load of every SDK stand-in fail (true) or succeed (false). */
    public static void setFailLoads(boolean fail) {
        failLoads = fail;
    }

    public static boolean isFailLoads() {
        return failLoads;
    }

    /** Runs an SDK callback on the main thread, after the current call returns. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * The placeholder ad: a solid view with the word "AD" (a click on it is the ad's click) and a
     * close control ("X", tagged "ad_close").
     */
    public static FrameLayout placeholder(Context context, View.OnClickListener onClick, View.OnClickListener onClose) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        root.setMinimumHeight(200);
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32f);
        label.setGravity(Gravity.CENTER);
        label.setTag("ad_body");
        label.setOnClickListener(onClick);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("X");
        close.setTextColor(Color.WHITE);
        close.setTextSize(20f);
        close.setPadding(24, 12, 24, 12);
        close.setTag("ad_close");
        close.setOnClickListener(onClose);
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }

    /** Shows a full-screen placeholder over the activity's content; closing it removes it. */
    public static View showFullScreen(Activity activity, View.OnClickListener onClick, Runnable onClosed) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View[] holder = new View[1];
        FrameLayout view = placeholder(activity, onClick, v -> {
            ViewGroup parent = (ViewGroup) holder[0].getParent();
            if (parent != null) {
                parent.removeView(holder[0]);
            }
            onClosed.run();
        });
        holder[0] = view;
        view.setTag("ad_fullscreen");
        if (content != null) {
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    /** Calls onShown once, when the view is first attached to a window. */
    public static void onFirstAttach(View view, Runnable onShown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
