/*
 * Extends RecyclerView so that, while masked is set, a top-to-bottom white gradient is painted
 * over the drawn children and every touch is swallowed. dispatchDraw draws the children first and
 * then calls drawMask. drawMask builds maskPaint once, then builds a new gradient shader on each
 * pass so it fits the current size.
 */
package com.zalsarix.server.ctselves.function.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class WithMaskRecyclerView extends RecyclerView {
    /**
     * Read on every draw and touch; setMasked does not invalidate, so the overlay appears or
     * disappears on the next redraw.
     */
    public boolean masked = false;
    public Paint maskPaint;

    public WithMaskRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns this so the call can be chained.
     */
    public WithMaskRecyclerView setMasked(boolean masked) {
        this.masked = masked;
        return this;
    }

    public final void drawMask(Canvas canvas) {
        try {
            if (maskPaint == null) {
                maskPaint = new Paint();
                maskPaint.setStyle(Paint.Style.FILL);
            }

            // The x coordinate is constant, so the gradient is vertical only. It runs from white
            // with 0x80 alpha at the top to opaque white at the bottom, and CLAMP holds the end
            // colours beyond that range.
            LinearGradient linearGradient = new LinearGradient(
                    getWidth() * 1f / 2,
                    0,
                    getWidth() * 1f / 2,
                    getHeight(),
                    Color.parseColor("#80ffffff"),
                    Color.parseColor("#ffffffff"),
                    Shader.TileMode.CLAMP);
            maskPaint.setShader(linearGradient);

            canvas.drawRect(0,
                    0,
                    getWidth(),
                    getHeight(),
                    maskPaint);
        } catch (Throwable e) {
            // Any failure while drawing the mask is printed and ignored, so the list itself still
            // shows.
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the mask lands on top of them.
        super.dispatchDraw(canvas);

        if (!masked) {
            return;
        }
        drawMask(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (masked) {
            // Consuming the event here keeps it from children and from scrolling while masked.
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
