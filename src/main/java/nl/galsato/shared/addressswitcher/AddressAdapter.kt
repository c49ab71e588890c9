/*
 * Shows addresses in a RecyclerView and marks the row whose id equals the active id it is given.
 * setAddresses replaces the whole list and the active id together, then redraws every row. Each
 * view holder gets the click listener directly.
 */
package nl.galsato.shared.addressswitcher

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.galsato.shared.databinding.ItemAddressBinding
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class AddressAdapter(private val listener: AddressClickedListener): RecyclerView.Adapter<AddressViewHolder>() {
    private var items: List<AddressWithMeteringPoints>? = null
    private var activeAddress: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    override fun getItemCount() = items?.size ?: 0

    fun setAddresses(addresses: List<AddressWithMeteringPoints>?, activeAddress: String?) {
        items = addresses
        this.activeAddress = activeAddress
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // items is non-null here because getItemCount reports zero until setAddresses supplies a
        // non-null list.
        holder.address = items!![position]
        holder.isActive = items!![position].address.id == activeAddress
        holder.notifyChanged()
    }
}
