/*
 * Feeds OverviewData rows into a RecyclerView, and ListAdapter uses DIFFER to work out which rows
 * changed when a new list is submitted. Each row is drawn by an InsightOverviewDataViewHolder that
 * shares the one ItemClickListener. A tap on a row's electricity or gas tile comes back as
 * onItemClicked with the Electricity or Gas marker and that row's data.
 */
package nl.galsato.insight.ui.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.galsato.databinding.ItemInsightOverviewDataBinding
import nl.galsato.shared.C
import nl.galsato.shared.persistance.dao.AbstractInsightDao.OverviewData

class InsightOverviewAdapter(
    private val itemClickListener: ItemClickListener
) : ListAdapter<OverviewData, InsightOverviewDataViewHolder>(DIFFER) {

    companion object {
        val DIFFER: DiffUtil.ItemCallback<OverviewData> = object : DiffUtil.ItemCallback<OverviewData>() {
            override fun areItemsTheSame(oldItem: OverviewData, newItem: OverviewData): Boolean {
                // Rows are matched by their date rendered with C.dateFormatYearFirst. Two entries
                // whose dates format to the same string count as the same row, and only then are
                // their contents compared with equals.
                return oldItem.date.toString(C.dateFormatYearFirst) == newItem.date.toString(C.dateFormatYearFirst)
            }

            override fun areContentsTheSame(oldItem: OverviewData, newItem: OverviewData): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightOverviewDataViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return InsightOverviewDataViewHolder(
            binding = ItemInsightOverviewDataBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemClickListener = itemClickListener
        )
    }

    override fun onBindViewHolder(holder: InsightOverviewDataViewHolder, position: Int) {
        holder.populate(getItem(position))
    }

    override fun onCurrentListChanged(previousList: MutableList<OverviewData>, currentList: MutableList<OverviewData>) {
    }

    //region data
    interface ItemClickListener {
        fun onItemClicked(item: Item, data: OverviewData)

        /**
         * Marker interface
         */
        interface Item

        /**
         * Represents the electricity details item in the overview list
         */
        object Electricity : Item

        /**
         * Represents the gas details item in the overview list
         */
        object Gas : Item
    }
    //endregion
}
