/*
 * Shows a section header of the meter-reading list, picking its label text from the MeterStand's
 * type field.
 */
package nl.galsato.meterstands.list.viewholders

import androidx.recyclerview.widget.RecyclerView
import nl.galsato.databinding.ItemMeterstandsHeaderBinding
import nl.galsato.shared.persistance.entities.MeterStand

class HeaderViewHolder(val binding: ItemMeterstandsHeaderBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    fun populate(meterstand: MeterStand) {
        // For example, type "E" with sequence 2 gives "Elektriciteit 2 (name)", "G" gives "Gas",
        // and any other type shows "Onbekend".
        binding.text.text = when (meterstand.type) {
            "E" -> "Elektriciteit " + meterstand.sequence + " (" + meterstand.name + ")"
            "G" -> "Gas"
            else -> "Onbekend"
        }
    }
}
