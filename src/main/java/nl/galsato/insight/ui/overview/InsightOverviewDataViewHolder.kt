/*
 * Binds one OverviewData row: it wires both tiles' clicks, formats the cost and usage text, and
 * decides which tiles and the no-data message are visible.
 */
package nl.galsato.insight.ui.overview

import androidx.recyclerview.widget.RecyclerView
import nl.galsato.databinding.ItemInsightOverviewDataBinding
import nl.galsato.insight.ui.overview.InsightOverviewAdapter.ItemClickListener.Electricity
import nl.galsato.insight.ui.overview.InsightOverviewAdapter.ItemClickListener.Gas
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.extensions.formatAsGasVolume
import nl.galsato.shared.extensions.formatAsPower
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.dao.AbstractInsightDao.OverviewData

class InsightOverviewDataViewHolder(
    private val binding: ItemInsightOverviewDataBinding,
    private val itemClickListener: InsightOverviewAdapter.ItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun populate(data: OverviewData) {
        // Listeners are set again on every bind because holders are recycled. Each lambda captures
        // the data of the row now shown.
        binding.electricity.setOnClickListener { itemClickListener.onItemClicked(Electricity, data) }
        binding.gas.setOnClickListener { itemClickListener.onItemClicked(Gas, data) }

        binding.powerCost.text = data.costElec.formatAsEuro("-")
        binding.powerUsage.text = data.valueElec.formatAsPower("Stroom")
        binding.gasCost.text = data.costGas.formatAsEuro("-")
        binding.gasUsage.text = data.valueGas.formatAsGasVolume("Gas")

        // Preparation readings hide both tiles with invisible() and show the no-data message. Both
        // branches set all three views, so a recycled holder keeps no visibility from an earlier
        // row.
        if (data.source == ReadingSource.PREPARATION) {
            binding.electricity.invisible()
            binding.gas.invisible()
            binding.noData.visible()
        } else {
            // Otherwise a tile is removed when its show flag is false. For example, showGas false
            // with showPower true leaves only the electricity tile.
            binding.electricity.gone(!data.showPower)
            binding.gas.gone(!data.showGas)
            binding.noData.gone()
        }
    }
}
