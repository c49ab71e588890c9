/*
 * Draws one-pixel separator lines between RecyclerView items and reserves one pixel of space for
 * them. getItemOffsets adds a pixel above each item except adapter position 0, and below the last
 * item. onDraw strokes lines into those gaps. The skip predicate takes an adapter position and
 * suppresses both the space and the line for that item. The shared bounds Rect is overwritten by
 * each draw call.
 */
package nl.galsato.shared.decorations

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class SeparatorItemDecorator(
    @ColorInt
    val color: Int,
    private val skip: (Int) -> Boolean = { false }
) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private val bounds = Rect()

    init {
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A line above every visible child except the first, and one below the last item
        var child: View = parent.getChildAt(0) ?: return
        for (i in 1 until parent.childCount) {
            child = parent.getChildAt(i)
            if (!skip(parent.getChildAdapterPosition(child)))
                drawTopLine(c, parent, child)
        }

        // After the loop, child holds the last visible view, or the first if only one is shown.
        // The bottom line is drawn only when that view is the adapter's final item.
        if (parent.getChildAdapterPosition(child) == parent.adapter!!.itemCount - 1 &&
            !skip(parent.getChildAdapterPosition(child))
        )
            drawBottomLine(c, parent, child)
    }

    private fun drawTopLine(c: Canvas, parent: RecyclerView, childView: View) {
        parent.getDecoratedBoundsWithMargins(childView, bounds)
        // Adding translationY keeps the line attached to a child that is being animated.
        bounds.top += childView.translationY.toInt()

        bounds.left += ViewCompat.getPaddingStart(childView)
        bounds.right -= ViewCompat.getPaddingEnd(childView)

        c.drawLine(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.top.toFloat(),
            paint
        )
    }

    private fun drawBottomLine(c: Canvas, parent: RecyclerView, childView: View) {
        parent.getDecoratedBoundsWithMargins(childView, bounds)
        bounds.bottom += childView.translationY.toInt()

        c.drawLine(
            bounds.left.toFloat(),
            bounds.bottom.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            paint
        )
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        if (skip(adapterPosition)) return

        outRect.top = if (adapterPosition == 0) 0 else 1

        // For example, with 5 items, position 4 gets bottom = 1 as well as top = 1.
        if (adapterPosition == parent.adapter!!.itemCount - 1) {
            outRect.bottom = 1
        }
    }
}
