/*
 * Returns the screen width less SystemInfo.dpToPx of twice offset, which removes a margin of
 * offset on each side. A null context yields 0.
 */
package app.ads.view;

import android.content.Context;

import com.zenralix.matrix.SystemInfo;

import kotlin.jvm.functions.Function1;

public final class PaddedWidthFunction implements Function1<Context, Integer> {
    public final int offset;

    @Override
    public Integer invoke(Context ctx) {
        if(ctx == null) {
            return 0;
        } else {
            int padding = SystemInfo.dpToPx(ctx, this.offset * 2);
            return SystemInfo.getScreenWidth(ctx) - padding;
        }
    }

    public PaddedWidthFunction(int offset) {
        this.offset = offset;
    }
}
