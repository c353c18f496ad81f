/*
 * Returns the shared ScreenWidthFunction instance typed as a plain Function1.
 */
package app.ads.view;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ScreenWidthProvider {

    public static final Function1<Context, Integer> screenWidthFunction() {
        return ScreenWidthFunction.INSTANCE;
    }
}
