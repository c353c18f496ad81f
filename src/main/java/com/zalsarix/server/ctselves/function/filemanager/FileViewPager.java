/*
 * ViewPager whose only change is to catch an IllegalArgumentException thrown during touch
 * interception. In that case it prints the stack trace and returns false instead of letting the
 * exception propagate.
 */
package com.zalsarix.server.ctselves.function.filemanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class FileViewPager extends ViewPager {
    public FileViewPager(Context context) {
        super(context);
    }

    // An IllegalArgumentException from the pager is swallowed and the touch is not intercepted
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        try {
            intercepted = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return intercepted;
    }

    /**
     * Two-argument constructor used when the pager is inflated from XML; it passes straight
     * through to ViewPager.
     */
    public FileViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
