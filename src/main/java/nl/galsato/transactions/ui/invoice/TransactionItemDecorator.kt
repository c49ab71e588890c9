/*
 * Adds bottom space under each row and paints a filled bar of lineHeight in that space. The bar
 * runs between the list's left and right padding.
 */
package nl.galsato.transactions.ui.invoice

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider of [lineHeight] pixels in [lineColor] below every row of the transactions list.
 */
class TransactionItemDecorator(lineColor: Int, private val lineHeight: Float) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = lineColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The offset truncates the height to whole pixels, so 2.5f reserves 2 px while onDraw
        // paints 2.5 px.
        outRect.set(0, 0, 0, lineHeight.toInt())
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + lineHeight, paint)
        }
    }
}
