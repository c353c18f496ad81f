package com.zalsarix.server.ctselves.function.toolbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public final class CustomGridView extends GridView {
    /**
     * The two-argument constructor is what lets the view be inflated from XML.
     */
    public CustomGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Measures with a large AT_MOST height so the grid shows all of its rows.
    @Override // android.widget.GridView, android.widget.AbsListView, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is ignored, so a parent's height limit never clips the
        // grid's rows.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
    }
}
