/*
 * Holds one button row of the meter-reading list and passes its MeterStand to the bound layout.
 */
package nl.galsato.meterstands.list.viewholders

import androidx.recyclerview.widget.RecyclerView
import nl.galsato.databinding.ItemMeterstandsButtonBinding
import nl.galsato.shared.persistance.entities.MeterStand

class ButtonViewHolder(val binding: ItemMeterstandsButtonBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    fun populate(meterstand: MeterStand) {
        // Setting this binding variable lets the layout's expressions render this reading.
        binding.meterstand = meterstand
    }

}
