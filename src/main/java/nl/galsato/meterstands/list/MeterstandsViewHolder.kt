/*
 * Wraps one row's generated binding, and populate hands a reading to that binding so the row
 * layout's expressions display it.
 */
package nl.galsato.meterstands.list

import androidx.recyclerview.widget.RecyclerView

import nl.galsato.databinding.ItemMeterstandRowBinding
import nl.galsato.shared.persistance.entities.MeterStand

class MeterstandsViewHolder(val binding: ItemMeterstandRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun populate(meterstand: MeterStand) {
        binding.setMeterstand(meterstand)
    }

}
