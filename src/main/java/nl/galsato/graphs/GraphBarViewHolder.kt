/*
 * Wraps a BarView as a RecyclerView item and reports each tap to the listener with the holder's
 * current adapter position.
 */
package nl.galsato.graphs

import androidx.recyclerview.widget.RecyclerView
import nl.galsato.graphs.views.BarView

class GraphBarViewHolder(val barView: BarView, private val listener: GraphClickedListener) : RecyclerView.ViewHolder(barView) {
    init {
        barView.setOnClickListener {
            listener.onBarClicked(adapterPosition)
        }
    }
}
