/*
 * Feeds a RecyclerView with overview data rows and forwards taps on a row's gas or electricity
 * part to a listener, together with that row's data. ListAdapter diffs each submitted list against
 * the current one using DIFFER. Rows with the same formatted date count as the same item, and rows
 * with equal data are not rebound. Each holder renders its row through Compose.
 */
package nl.galsato.insight.android_views.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.galsato.databinding.ItemInsightOverviewDataBinding
import nl.galsato.shared.C
import nl.galsato.shared.persistance.dao.AbstractInsightDao

class InsightOverviewAdapter(
    private val itemClickListener: ItemClickListener
) : ListAdapter<AbstractInsightDao.OverviewData, InsightOverviewDataViewHolder>(DIFFER) {

    companion object {
        val DIFFER = object : DiffUtil.ItemCallback<AbstractInsightDao.OverviewData>() {
            override fun areItemsTheSame(
                oldItem: AbstractInsightDao.OverviewData,
                newItem: AbstractInsightDao.OverviewData
            ): Boolean {
                // Identity comes from the date formatted year first, so a row with changed values
                // but the same date is updated in place rather than removed and reinserted.
                return oldItem.date.toString(C.dateFormatYearFirst) ==
                        newItem.date.toString(C.dateFormatYearFirst)
            }

            override fun areContentsTheSame(
                oldItem: AbstractInsightDao.OverviewData,
                newItem: AbstractInsightDao.OverviewData
            ): Boolean {
                // Uses OverviewData's equals, so any difference it detects triggers a rebind of
                // that row.
                return oldItem == newItem
            }
        }
    }

    interface ItemClickListener {
        /**
         * Sealed, so a when over Gas and Electricity needs no else branch.
         */
        sealed interface Item
        data object Gas : Item
        data object Electricity : Item
        fun onItemClicked(item: Item, data: AbstractInsightDao.OverviewData)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InsightOverviewDataViewHolder(
        ItemInsightOverviewDataBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        itemClickListener
    )

    override fun onBindViewHolder(
        holder: InsightOverviewDataViewHolder,
        position: Int
    ) {
        holder.populate(getItem(position))
    }

    override fun onCurrentListChanged(
        previousList: MutableList<AbstractInsightDao.OverviewData>,
        currentList: MutableList<AbstractInsightDao.OverviewData>
    ) {

    }
}
