/*
 * RecyclerView decoration that draws a line along the bottom edge (vertical) or right edge
 * (horizontal) of each visible child, after the children are drawn. The constructor fixes colour,
 * end insets, size and whether the last child gets a line. orientation starts as vertical and is a
 * public field that can be changed.
 */
package app.mine.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    public final boolean drawLast;
    public final float dividerSize;
    public Paint paint;
    public final int rightOffset;
    public final int leftOffset;

    public int orientation;

    public DividerDecoration(int color, int leftOffset, int rightOffset, float lineHeight, boolean drawLast) {
        orientation = LinearLayout.VERTICAL;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.dividerSize = lineHeight;
        this.drawLast = drawLast;
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }


    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int childCount = parent.getChildCount();
        // the divider after the last child is drawn only when drawLast is set
        final int lastIndex = childCount - 1;
       if (orientation == LinearLayout.VERTICAL) {
            int index = 0;
            for (Iterator<View> iterator = ViewGroupKt.getChildren(parent).iterator(); iterator.hasNext();) {
                View view = iterator.next();
                if (drawLast || lastIndex != index) {
                    // Runs from leftOffset to the parent width minus rightOffset, at the child's
                    // bottom raised by half of dividerSize; for example, bottom 100 and size 2
                    // give y = 99.
                    c.drawLine(1.0f * leftOffset, view.getBottom() - 1.0f * dividerSize / 2, 1.0f * parent.getWidth() - rightOffset, view.getBottom() - 1.0f * dividerSize / 2, paint);
                }
                index++;
            }
        } else if (orientation == LinearLayout.HORIZONTAL) {
            int index = 0;
            for (Iterator<View> iterator = ViewGroupKt.getChildren(parent).iterator(); iterator.hasNext();) {
                View view = iterator.next();
                if (drawLast || lastIndex != index) {
                    // In horizontal mode leftOffset and rightOffset serve as top and bottom
                    // insets, and x is the child's right edge minus half of dividerSize.
                    c.drawLine(1.0f * view.getRight() - 1.0f * dividerSize / 2, 1.0f * leftOffset, 1.0f * view.getRight() - 1.0f * dividerSize / 2, view.getBottom() - rightOffset, paint);
                }
                index++;
            }
        }
    }

}
