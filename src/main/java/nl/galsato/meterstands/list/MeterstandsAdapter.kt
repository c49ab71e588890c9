/*
 * Turns a list of MeterStand readings into RecyclerView rows of three kinds: header, reading and
 * button. Setting meterstands rebuilds the row list at once. In mode 0 the readings are split into
 * runs of consecutive entries sharing ean and name, and each run is framed by a header and a
 * closing button. Any other mode gives one header followed by all the readings. getItemViewType
 * maps each row kind to a resource id, onCreateViewHolder inflates the matching binding (button
 * and reading rows get the shared ui), and onBindViewHolder hands each row's reading to its
 * holder.
 */
package nl.galsato.meterstands.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.R
import nl.galsato.databinding.ItemMeterstandRowBinding
import nl.galsato.databinding.ItemMeterstandsButtonBinding
import nl.galsato.databinding.ItemMeterstandsHeaderBinding
import nl.galsato.meterstands.list.viewholders.ButtonViewHolder
import nl.galsato.meterstands.list.viewholders.HeaderViewHolder
import nl.galsato.shared.persistance.entities.MeterStand

class MeterstandsAdapter(val ui: MeterstandsListUI, val mode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until meterstands is first set, and the item count is 0 until then.
     */
    private var items: List<MeterstandListItem>? = null

    var meterstands: List<MeterStand>? = null
        set(value) {
            field = value
            if (mode == 0) {
                processMeterstandsForParts()
            } else {
                processMeterstands()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.id.type_button -> {
                val binding = ItemMeterstandsButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val vh = ButtonViewHolder(binding)
                vh.binding.ui = ui
                vh
            }
            R.id.type_header -> {
                val binding = ItemMeterstandsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = ItemMeterstandRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val vh = MeterstandsViewHolder(binding)
                vh.binding.ui = ui
                vh
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items?.get(position)?.type) {
            MeterstandItemType.HEADER -> R.id.type_header
            MeterstandItemType.BUTTON -> R.id.type_button
            MeterstandItemType.METERSTAND -> R.id.type_item
            // Reached only while items is null, and then onCreateViewHolder falls into its
            // reading-row branch.
            null -> 0
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MeterstandsViewHolder) {
            // Every row carries a reading, including header and button rows, which carry the first
            // reading of their group.
            holder.populate(items!![position].meterstand)
        } else if (holder is HeaderViewHolder) {
            holder.populate(items!![position].meterstand)
        } else if (holder is ButtonViewHolder) {
            holder.populate(items!![position].meterstand)
        }
    }

    private fun processMeterstandsForParts() {
        val list = mutableListOf<MeterstandListItem>()
        // Holds the first reading of the current group; the group's button is bound to it
        var previous: MeterStand? = null
        // Example: readings A1, A2 (same ean and name) and B1 become header A1, A1, A2, button A1,
        // header B1, B1, button B1.
        meterstands?.forEach { meterstand ->
            if (previous == null) {
                list.add(MeterstandListItem(meterstand, MeterstandItemType.HEADER))
                // The first reading then falls through to the check below, which matches itself,
                // so it is also added as a reading row.
                previous = meterstand
            }
            previous?.let { prev ->
                if (prev.ean != meterstand.ean || prev.name != meterstand.name) {
                    list.add(MeterstandListItem(prev, MeterstandItemType.BUTTON))
                    list.add(MeterstandListItem(meterstand, MeterstandItemType.HEADER))
                    previous = meterstand
                }
                list.add(MeterstandListItem(meterstand, MeterstandItemType.METERSTAND))
            }
        }
        // Closes the last group; for a null or empty list nothing is added and the list stays
        // empty.
        previous?.let {
            list.add(MeterstandListItem(it, MeterstandItemType.BUTTON))
        }
        items = list
        // Triggers a full redraw, because the whole row list has been replaced.
        notifyDataSetChanged()
    }

    private fun processMeterstands() {
        val list = mutableListOf<MeterstandListItem>()
        meterstands?.forEachIndexed { idx, meterstand ->
            if(idx == 0) {
                list.add(MeterstandListItem(meterstand, MeterstandItemType.HEADER))
            }
            list.add(MeterstandListItem(meterstand, MeterstandItemType.METERSTAND))
        }
        items = list
        notifyDataSetChanged()
    }
}
