/*
 * Shows one address in a RecyclerView row. The caller assigns address and isActive, then calls
 * notifyChanged to copy them into the views. A tap on the row hands the held address to the
 * listener.
 */
package nl.galsato.shared.addressswitcher

import androidx.recyclerview.widget.RecyclerView

import nl.galsato.shared.databinding.ItemAddressBinding
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class AddressViewHolder(
    private val binding: ItemAddressBinding,
    private val listener: AddressClickedListener,
    var address: AddressWithMeteringPoints? = null,
    var isActive: Boolean = false,
) : RecyclerView.ViewHolder(binding.root) {
    
    init {
        binding.root.setOnClickListener {
            // The address must be assigned before the row can be clicked, because it is
            // force-unwrapped here.
            listener.onAddressClicked(address!!)
        }
    }
    
    fun notifyChanged() {
        binding.title.text = address!!.address.displayAddress()
        binding.subTitle.text = address!!.address.city
        binding.active.apply {
            // Only the active address shows its marker; on other rows it is removed from the
            // layout.
            if(isActive)
                visible()
            else
                gone()
        }
    }
}
