/*
 * Stateless function that returns SystemInfo's screen width for a context, or 0 for a null
 * context. Callers share the single INSTANCE.
 */
package app.ads.view;

import android.content.Context;

import com.zenralix.matrix.SystemInfo;

import kotlin.jvm.functions.Function1;

public final class ScreenWidthFunction implements Function1<Context, Integer> {
    public static final ScreenWidthFunction INSTANCE = new ScreenWidthFunction();

    @Override
    public Integer invoke(Context ctx) {
        return ctx == null ? 0 : SystemInfo.getScreenWidth(ctx);
    }
}
