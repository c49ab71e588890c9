/*
 * Holds a row whose layout needs no data, so populate does nothing.
 */
package nl.galsato.insight.ui.viewholder

import androidx.viewbinding.ViewBinding

class BasicInsightViewHolder(binding: ViewBinding) : InsightItemViewHolder<ViewBinding, Unit>(binding) {
    override fun populate(data: Unit) {
    }
}
