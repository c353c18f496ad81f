package app.ads.core.provider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/** Helpers shared by providers and ads: screen sizes, px/dp, view parents, report params. */
public final class AdsUtils {
    private AdsUtils() {
    }

    /** Screen size in px. */
    public static Size screenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    public static Size getScreenSize(Context context) {
        return screenSize(context);
    }

    /** px → dp (rounded). */
    public static int toDp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(px / density);
    }

    public static int pxToDp(Context context, int px) {
        return toDp(context, px);
    }

    public static int resolveWidth(Context context, int px) {
        return toDp(context, px);
    }

    /** dp → px (rounded). */
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * The dp size of an express ad asked for in px: width -1 is the screen width, a height of -1
     * (or less) is 0, meaning "as high as the ad needs".
     */
    public static Size expressSize(Context context, Size size) {
        int width = size.getWidth() < 0 ? screenSize(context).getWidth() : size.getWidth();
        int height = size.getHeight() < 0 ? 0 : toDp(context, size.getHeight());
        return new Size(toDp(context, width), height);
    }

    public static Size fitExpressSize(Context context, Size size) {
        return expressSize(context, size);
    }

    /** The activity a view lives in, or null. */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** Reads fields of an object by name, one step at a time. */
    public static Reflector reflect(Object target) {
        return new Reflector(target);
    }

    public static final class Reflector {
        private final Object target;

        Reflector(Object target) {
            this.target = target;
        }

        /** The value of the named field (declared here or in a superclass); null when absent. */
        public Reflector field(String name) {
            if (target == null) {
                return this;
            }
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                try {
                    Field field = type.getDeclaredField(name);
                    field.setAccessible(true);
                    return new Reflector(field.get(target));
                } catch (NoSuchFieldException ignored) {
                    // look in the superclass
                } catch (IllegalAccessException | RuntimeException e) {
                    return new Reflector(null);
                }
            }
            return new Reflector(null);
        }

        /** The current value if it is a type, else null. */
        public <V> V get(Class<V> type) {
            return type.isInstance(target) ? type.cast(target) : null;
        }
    }

    /** Report parameters of an ad, filled by the ad (AdBase.fillExtras). */
    public static class AdParamBuilder {
        private final Map<String, Object> params = new LinkedHashMap<>();

        public AdParamBuilder put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Map<String, Object> build() {
            return params;
        }
    }
}
