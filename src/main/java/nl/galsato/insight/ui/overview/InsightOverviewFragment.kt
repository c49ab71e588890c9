/*
 * Shows a horizontally paged, snapping list of daily or monthly cost overviews for one address,
 * and keeps the date label, total and next/previous buttons in step with whichever page is
 * snapped. setData passes an OverviewItem to the activity-scoped view model, whose list flows into
 * handleList, which submits it to the adapter and then restores either the saved index or the date
 * that was on screen. Scroll-idle events, button clicks and list commits all end in update, which
 * clamps the index, fills the header through handleData and toggles the buttons. The layout is
 * reversed, so index 0 sits at the end and "next" moves toward lower indexes.
 */
package nl.galsato.insight.ui.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import nl.galsato.App
import nl.galsato.R
import nl.galsato.dashboard.DashboardFragment
import nl.galsato.databinding.ItemOverviewDailyBinding
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.insight.android_views.overview.InsightOverviewAdapter
import nl.galsato.insight.item.OverviewItem
import nl.galsato.shared.C
import nl.galsato.shared.ProductMode
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.dao.AbstractInsightDao
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import org.joda.time.DateTime

class InsightOverviewFragment : AbstractDataBindingFragment<App, ItemOverviewDailyBinding>(),
    InsightOverviewAdapter.ItemClickListener {

    companion object {
        private const val KEY_POSITION = "pos"

        /**
         * True when either the daily or the monthly conditions below hold for the address.
         */
        fun shouldShow(address: AddressWithMeteringPoints): Boolean = shouldShowDaily(address) || shouldShowMonthly(address)

        private fun shouldShowDaily(address: AddressWithMeteringPoints): Boolean {
            // Daily needs all four: a smart meter, approval sync present and valid, and at least
            // one smart meter with data.
            return address.hasSmart() && address.hasApprovalsSync() && address.hasValidApprovalSync() && address.smartMeters().any { it.hasData }
        }

        private fun shouldShowMonthly(address: AddressWithMeteringPoints): Boolean {
            return address.isConventional() && (!address.hasConventionalMeterError() || address.hasDifferentConventionalErrors())
        }
    }

    /**
     * Adapter index restored from instance state; it is read only when a list is submitted to an
     * empty adapter.
     */
    private var savedPosition = 0

    /**
     * Scoped to the activity, so everything in that activity shares one overviewDetails and list.
     */
    private val viewModel: InsightOverviewViewModel by viewModels({ requireActivity() })
    private val adapter = InsightOverviewAdapter(this)
    /**
     * Lazy because requireContext only works once attached; reverseLayout true puts index 0 at the
     * end of the row.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true) }
    private val snapHelper = PagerSnapHelper()
    /**
     * Each read builds a new listener; onViewCreated is its only reader, so each view gets one.
     */
    private val scrollListener: RecyclerView.OnScrollListener
        get() = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Waiting for idle makes the header follow the page the snap helper settled on,
                // not the pages passed mid-scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateUsingCurrentPosition()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedPosition = savedInstanceState?.getInt(KEY_POSITION, 0) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so list updates stop reaching a destroyed view.
        viewModel.list.observe(viewLifecycleOwner, this::handleList)

        binding.btnNext.setOnClickListener(::onNavButtonClicked)
        binding.btnPrevious.setOnClickListener(::onNavButtonClicked)

        binding.pager.adapter = adapter
        binding.pager.layoutManager = layoutManager
        binding.pager.addOnScrollListener(scrollListener)
        // findSnapView, used for currentPosition, returns a view only once this helper is
        // attached.
        snapHelper.attachToRecyclerView(binding.pager)
    }

    override fun onDestroyView() {
        // The layout manager outlives the view, so it is detached from the old list here.
        binding.pager.layoutManager = null
        super.onDestroyView()
    }

    private fun handleData(data: AbstractInsightDao.OverviewData?) {
        if (data == null) return
        // Cases are checked in order: monthly in the current year gives the month name only,
        // monthly in another year adds the year, then today and yesterday get fixed words, and any
        // other day gives weekday, day and short month.
        binding.date.text = when {
            data.isMonthly && data.date.year == DateTime.now().year -> data.date.toString("MMMM")
            data.isMonthly -> data.date.toString("MMMM yyyy")
            data.date.withTimeAtStartOfDay() == DateTime.now().withTimeAtStartOfDay() -> "Vandaag"
            data.date.withTimeAtStartOfDay() == DateTime.now().minusDays(1).withTimeAtStartOfDay() -> "Gisteren"
            else -> data.date.toString("EEEE d MMM")
        }
            .filter { it != '.' }
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        // A no-data item shows a text instead of a cost.
        binding.total.text = if (data.consideredNoData()) "Geen gegevens" else data.totalCost().formatAsEuro()
    }

    fun setData(data: OverviewItem) {
        // A different address clears the pages, so handleList takes its empty-adapter branch and
        // starts from savedPosition instead of matching a date from the old address.
        if (data.addressId != viewModel.overviewDetails.value?.addressId) {
            adapter.submitList(emptyList())
        }
        viewModel.setOverviewItem(data)
    }

    private fun handleList(data: List<AbstractInsightDao.OverviewData>) {
        // An empty result becomes one placeholder item (EPP source when monthly), so the pager
        // always has a page at index 0.
        val list = if (data.isEmpty()) {
            val value = viewModel.overviewDetails.value
            listOf(
                if (value?.isMonthly == true) AbstractInsightDao.OverviewData.getEmptyItem(false, ReadingSource.EPP)
                else AbstractInsightDao.OverviewData.getEmptyItem(false)
            )
        } else {
            data
        }

        if (adapter.itemCount > 0) {
            // Adapter index of the snapped page; no snapped view gives 0, and max turns
            // NO_POSITION (-1) into 0.
            val pos = max(snapHelper.findSnapView(layoutManager)?.let { binding.pager.getChildAdapterPosition(it) } ?: 0, 0)
            // The shown item is taken before the swap so its date can select the matching page
            // once the new list has been committed.
            adapter.currentList[pos].let {
                adapter.submitList(list) {
                    it.date.toString(C.dateFormatYearFirst)?.let { date ->
                        updateUsingDate(date)
                        binding.loading.gone()
                    }
                }
            }
        } else {
            // First fill: restore the saved index, which update clamps if the new list is shorter.
            adapter.submitList(list) {
                update(savedPosition)
                binding.loading.gone()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores -1 when no page is snapped; update then maps it to 0 on restore.
        outState.putInt(KEY_POSITION, currentPosition)
    }

    private fun updateUsingDate(yyyyMMdd: String) {
        // Dates are compared as strings in the C.dateFormatYearFirst format.
        val index = adapter.currentList.indexOfFirst { it.date.toString(C.dateFormatYearFirst) == yyyyMMdd }

        // If the date is gone from the new list, fall back to the snapped page.
        if (index == -1) {
            updateUsingCurrentPosition()
        } else {
            update(index)
        }
    }

    private fun updateUsingCurrentPosition() {
        val current = currentPosition
        // -1 means no snapped view, and then nothing is updated.
        if (current > -1) {
            update(current)
        }
    }

    private fun update(position: Int) {
        // Out-of-range indexes fall back to 0; for example, a saved 5 with three items shows index
        // 0.
        val validPosition = if (position >= adapter.itemCount || position < 0) 0 else position
        handleData(adapter.currentList[validPosition])
        checkBounds(validPosition)
    }

    private fun checkBounds(position: Int) {
        // With one item both buttons are hidden, since 0 is also the last index.
        binding.btnNext.invisible(position == 0)
        binding.btnPrevious.invisible(position >= adapter.itemCount - 1)
    }

    private val currentPosition: Int get() = snapHelper.findSnapView(layoutManager)?.let(layoutManager::getPosition) ?: -1

    private fun onNavButtonClicked(v: View) {
        val newPos = when (v.id) {
            // Next lowers the index, stopping at 0; previous raises it by one.
            R.id.btn_next -> max(0, currentPosition - 1)
            R.id.btn_previous -> currentPosition + 1
            else -> -1
        }

        if (newPos > -1) {
            // The header is set at once instead of waiting for the scroll to go idle, which
            // updates it again.
            binding.pager.smoothScrollToPosition(newPos)
            update(newPos)
        }
    }

    override fun onItemClicked(item: InsightOverviewAdapter.ItemClickListener.Item, data: AbstractInsightDao.OverviewData) {
        val date = data.date
        // Uses the first EAN of the tapped product, or an empty string when details or EANs are
        // missing.
        val ean = when (item) {
            InsightOverviewAdapter.ItemClickListener.Electricity -> viewModel.overviewDetails.value?.elecEans?.firstOrNull()
            InsightOverviewAdapter.ItemClickListener.Gas -> viewModel.overviewDetails.value?.gasEans?.firstOrNull()
        } ?: ""
        // A monthly item opens the yearly graph, a daily item the daily graph, both at the tapped
        // date.
        val period = if (data.isMonthly) GraphPeriod.YEARLY else GraphPeriod.DAILY
        val product = when (item) {
            InsightOverviewAdapter.ItemClickListener.Electricity -> ProductMode.ELECTRICITY
            InsightOverviewAdapter.ItemClickListener.Gas -> ProductMode.GAS
        }
        startActivity(SubActivity.getStartIntent(
            this, DashboardFragment.getGraphsInstance(date, ean, period, mode = product), R.style.AppTheme, false)
        )
    }
}
