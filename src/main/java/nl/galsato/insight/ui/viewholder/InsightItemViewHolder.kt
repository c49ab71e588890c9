/*
 * Base view holder that keeps a row's binding and an optional click listener, while each subclass
 * fills its row from typed data in populate.
 */
package nl.galsato.insight.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import nl.galsato.insight.ui.adapter.InsightAdapter

abstract class InsightItemViewHolder<out VB : ViewBinding, in D>(
        val binding: VB,
        var itemClickListener: InsightAdapter.ItemClickListener? = null)
    : RecyclerView.ViewHolder(binding.root) {
    abstract fun populate(data: D)
}
