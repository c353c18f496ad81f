/*
 * Reads XML attributes at construction and installs up to two item decorations: a divider drawn
 * along the bottom of each visible child, inset from both sides, and a spacing decoration that
 * pads items on the top and on both sides. The constructor routes the parsed values through
 * companion helpers into private methods that add the decorations. The divider is added before the
 * spacing.
 */
package com.zalsarix.server.ctselves.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.flashingandroid.server.ctslink.R.styleable
import app.util.ViewAttrsUtils
import kotlin.math.roundToInt

class YYDSBaseRecyclerView(
  context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

  init {
    // Indices into styleable.YYDSBaseRecyclerView
    ViewAttrsUtils.obtain(
      context, attrs, styleable.YYDSBaseRecyclerView
    ) {
      // A divider is added only when index 1 gives a drawable. Index 3 is a shared margin that
      // serves as the default for the start (4) and end (2) insets, so a margin of 12 alone insets
      // both sides by 12. Index 0 decides whether the last child gets a divider.
      it.getDrawable(1)?.let { divider ->
        val defaultMargin = it.getDimensionPixelOffset(
          3, 0
        )

        val dividerStart = it.getDimensionPixelOffset(
          4, defaultMargin
        )

        val dividerEnd = it.getDimensionPixelOffset(
          2, defaultMargin
        )

        val drawLast = it.getBoolean(0, false)

        applyDivider(this@YYDSBaseRecyclerView, divider, dividerStart, dividerEnd, drawLast)
      }

      val itemSpacing = it.getDimensionPixelOffset(5, 0)
      val topSpacing = it.getDimensionPixelOffset(6, 0)

      applySpacing(this@YYDSBaseRecyclerView, itemSpacing, topSpacing)
    }
  }

  companion object {
    // 分割线
    private fun applyDivider(
      targetView: YYDSBaseRecyclerView,
      divider: Drawable,
      dividerStart: Int,
      dividerEnd: Int,
      isDrawLast: Boolean
    ) {
      targetView.addDividerDecoration(divider, dividerStart, dividerEnd, isDrawLast)
    }

    // item 间距
    private fun applySpacing(
      targetView: YYDSBaseRecyclerView,
      itemSpacing: Int,
      topSpacing: Int
    ) {
      targetView.addSpacingDecoration(itemSpacing, topSpacing)
    }
  }

  private fun addDividerDecoration(
    divider: Drawable,
    dividerStart: Int,
    dividerEnd: Int,
    isDrawLast: Boolean
  ) {
    addItemDecoration(
      DividerDecoration(
        dividerStart, dividerEnd, isDrawLast, divider
      )
    )
  }

  private fun addSpacingDecoration(
    habitSize: Int,
    topSize: Int
  ) {
    // When both sizes are zero, nothing is added. The decoration is added only if a layout manager
    // is already set when this runs.
    if (habitSize == 0 && topSize == 0) return

    val manager = layoutManager ?: return

    // The horizontal spacing is halved per side so that neighbours sit habitSize apart: 16 gives 8
    // on the left and 8 on the right.
    addItemDecoration(SpacingDecoration(topSize, habitSize / 2))
  }

  private class DividerDecoration(
    private val insetStart: Int,
    private val insetEnd: Int,
    private val drawLast: Boolean,
    private val divider: Drawable
  ) : ItemDecoration() {

    private val bounds = Rect()

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      // Reserves the divider's intrinsic height below every item, and its width on the right;
      // drawDividers paints into that bottom space.
      outRect.set(0, 0, divider.intrinsicWidth, divider.intrinsicHeight)
    }

    override fun onDraw(
      canvas: Canvas,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      val manager = parent.layoutManager ?: return
      drawDividers(canvas, parent)
    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {
      canvas.save()
      val left: Int
      val right: Int

      // With clipToPadding, the divider spans the padded area minus the insets and drawing is
      // clipped to the padding box; otherwise it spans the full width minus the insets.
      if (parent.clipToPadding) {
        left = parent.paddingLeft + insetStart
        right = parent.width - parent.paddingRight - insetEnd
        canvas.clipRect(
          left,
          parent.paddingTop,
          right,
          parent.height - parent.paddingBottom
        )
      } else {
        left = insetStart
        right = parent.width - insetEnd
      }

      var childCount = parent.childCount
      // This counts attached children, so the skipped one is the last visible child. With no
      // children the count becomes -1 and the loop does not run.
      if (!drawLast) {
        childCount--
      }

      for (i in 0 until childCount) {
        val child = parent.getChildAt(i)

        parent.getDecoratedBoundsWithMargins(child, bounds)

        // Adding translationY keeps the divider with a child while it animates. The divider fills
        // the bottom intrinsicHeight pixels of the decorated bounds, so bottom 300 and height 2
        // give 298 to 300.
        val bottom = bounds.bottom + child.translationY.roundToInt()
        val top = bottom - divider.intrinsicHeight

        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
      }
      canvas.restore()
    }
  }

  private class SpacingDecoration(
    private val topSize: Int,
    private val itemSize: Int
  ) : ItemDecoration() {

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      // Applied to every item, including the first.
      outRect.top = topSize
      outRect.right = itemSize
      outRect.left = itemSize
    }
  }
}
