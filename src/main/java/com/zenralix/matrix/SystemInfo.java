package com.zenralix.matrix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import java.net.NetworkInterface;
import java.util.Collections;

/** Device, screen and activity helpers; n and p both give the status-bar height. */
public final class SystemInfo {

    private SystemInfo() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** An activity that is neither finishing nor destroyed; a plain context counts when non-null. */
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /** Height of the status bar in px, 0 when unknown. */
    @SuppressLint({"DiscouragedApi", "InternalInsetsDimen"})
    public static int p(Context context) {
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int n(Context context) {
        return p(context);
    }

    /**
     * Moves a view below the status bar: as extra top padding when asPadding is true, otherwise as
     * extra top margin.
     */
    public static void c(View view, boolean asPadding) {
        if (view == null) {
            return;
        }
        int top = p(view.getContext());
        if (asPadding) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + top, view.getPaddingRight(),
                    view.getPaddingBottom());
        } else {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += top;
                view.setLayoutParams(lp);
            }
        }
    }

    /** Moves a view below the status bar by its top margin. */
    public static void d(View view) {
        c(view, false);
    }

    /**
     * Lays the activity out under a transparent status bar; darkIcons picks dark status-bar icons
     * (for light pages) or light ones.
     */
    public static void v(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        new WindowInsetsControllerCompat(window, decor).setAppearanceLightStatusBars(darkIcons);
    }

    /** MAC address of the named network interface (e.g. "wlan0"), "" when it has none. */
    public static String k(String interfaceName) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** The device's Android ID, "" when unavailable. */
    @SuppressLint("HardwareIds")
    public static String h(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String g(Context context) {
        return h(context);
    }

    /** The user's bucket (0..99) derived from the Android ID, for segmenting users. */
    public static String q(Context context) {
        return String.valueOf(Math.abs(h(context).hashCode() % 100));
    }
}
