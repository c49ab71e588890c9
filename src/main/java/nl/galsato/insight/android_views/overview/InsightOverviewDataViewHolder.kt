/*
 * Holds one overview row and renders it with Compose. populate sets the row's ComposeView content
 * to an OverviewPage for the given data. The page's click type is mapped from the compose Gas or
 * Power values to the adapter's Gas or Electricity item. It is then reported to the listener with
 * the same data.
 */
package nl.galsato.insight.android_views.overview

import androidx.recyclerview.widget.RecyclerView
import nl.galsato.databinding.ItemInsightOverviewDataBinding
import nl.galsato.insight.android_views.overview.compose.Gas
import nl.galsato.insight.android_views.overview.compose.OverviewPage
import nl.galsato.insight.android_views.overview.compose.Power
import nl.galsato.shared.persistance.dao.AbstractInsightDao

class InsightOverviewDataViewHolder(
    private val binding: ItemInsightOverviewDataBinding,
    val itemClickListener: InsightOverviewAdapter.ItemClickListener
) : RecyclerView.ViewHolder(binding.root) {
    fun populate(data: AbstractInsightDao.OverviewData) {
        // populate runs on every bind, so a recycled holder replaces the previous row's
        // composition and click target with the new data.
        binding.composeView.setContent {
            OverviewPage(data) { type ->
                when (type) {
                    Gas -> itemClickListener.onItemClicked(
                        InsightOverviewAdapter.ItemClickListener.Gas,
                        data
                    )

                    Power -> itemClickListener.onItemClicked(
                        InsightOverviewAdapter.ItemClickListener.Electricity,
                        data
                    )
                }
            }
        }
    }
}
