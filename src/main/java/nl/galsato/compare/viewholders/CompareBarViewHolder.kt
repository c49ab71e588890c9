/*
 * Binds a CompareBarView inside a RecyclerView row: the click handler is set once at construction,
 * and populate hands each bound item's data straight to the view.
 */
package nl.galsato.compare.viewholders

import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import nl.galsato.compare.views.CompareBarDrawStyle
import nl.galsato.compare.views.CompareBarView
import nl.galsato.graphs.GraphClickedListener

/**
 * View holder for a [CompareBarView]; reports clicks on the bar with its adapter position.
 *
 */
class CompareBarViewHolder(private val compareBar: CompareBarView, private val clickListener: GraphClickedListener) :
    RecyclerView.ViewHolder(compareBar) {
    init {
        compareBar.setOnClickListener {
            // The position is read when the click happens, not at bind time, so the reported row
            // follows later moves of the holder.
            clickListener.onBarClicked(adapterPosition)
        }
    }

    fun populate(
        label: String,
        min: Float,
        max: Float,
        values: LinkedList<Pair<String, List<Pair<Int, Float>>>>,
        drawStyle: CompareBarDrawStyle = CompareBarDrawStyle.STACK
    ) {
        // The view's grow animation runs only on its first non-empty populate, so rebinding a
        // recycled holder redraws without animating.
        compareBar.populate(label, min, max, values, drawStyle)
    }
}
