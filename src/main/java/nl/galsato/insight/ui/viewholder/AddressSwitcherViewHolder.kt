/*
 * Shows one address as a button label and, on a tap, passes the AddressSwitcherItem last given to
 * populate to the optional click listener.
 */
package nl.galsato.insight.ui.viewholder

import android.view.View

import nl.galsato.databinding.ItemAddressSwitcherBinding
import nl.galsato.insight.item.AddressSwitcherItem
import nl.galsato.insight.ui.adapter.InsightAdapter

class AddressSwitcherViewHolder(binding: ItemAddressSwitcherBinding, itemClickListener: InsightAdapter.ItemClickListener? = null) :
        InsightItemViewHolder<ItemAddressSwitcherBinding, AddressSwitcherItem>(binding, itemClickListener), View.OnClickListener {
    /**
     * Set in populate before the button gets its click listener, so a tap always finds the current
     * row's item.
     */
    private lateinit var item: AddressSwitcherItem

    override fun populate(data: AddressSwitcherItem) {
        item = data

        binding.btn.text = data.address
        binding.btn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        itemClickListener?.onItemClicked(item)
    }
}
