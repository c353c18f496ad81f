/*
 * Kotlin-style extension helpers on Context for converting dp to pixels and for reading the screen
 * height.
 */
package app.ads.util;

import android.content.Context;
import android.content.res.Resources;

import com.zenralix.matrix.SystemInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtils {

    public static final int dp2px(Context $this$dp2px, float dp) {
        Intrinsics.checkNotNullParameter($this$dp2px, "$this$dp2px");
        Resources res = $this$dp2px.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "resources");
        float density = res.getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values: 10 dp
        // at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
        return (int)(dp * density + 0.5F);
    }

    public static final int getScreenHeight(Context $this$getScreenHeight) {
        Intrinsics.checkNotNullParameter($this$getScreenHeight, "$this$getScreenHeight");
        return SystemInfo.getScreenHeight($this$getScreenHeight);
    }

}
