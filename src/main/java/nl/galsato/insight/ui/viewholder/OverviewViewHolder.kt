/*
 * Does not bind views itself but forwards each OverviewItem to the InsightOverviewFragment found
 * by id through the given fragment manager.
 */
package nl.galsato.insight.ui.viewholder

import androidx.fragment.app.FragmentManager

import nl.galsato.R
import nl.galsato.databinding.ItemOverviewFragmentBinding
import nl.galsato.insight.item.OverviewItem
import nl.galsato.insight.ui.overview.InsightOverviewFragment

class OverviewViewHolder(binding: ItemOverviewFragmentBinding, private val fragmentManager: FragmentManager) :
        InsightItemViewHolder<ItemOverviewFragmentBinding, OverviewItem>(binding) {
    override fun populate(data: OverviewItem) {
        // If no fragment has that id, the data is dropped; a fragment of another type would make
        // this cast throw.
        val fragment = fragmentManager.findFragmentById(R.id.fragment) as InsightOverviewFragment?
        fragment?.setData(data)
    }
}
