/*
 * Shows a horizontally paged list of daily or monthly cost overviews for the selected address,
 * with a date label, a total and previous/next buttons above it. handleAddress builds an
 * OverviewItem and passes it to the shared view model through setData. The view model's list
 * LiveData then feeds handleList, which submits the list to the adapter and re-selects a position
 * once the list is committed. Snapping scrolls and button clicks both end in update, which fills
 * the header through handleData and dims the buttons through checkBounds. A Compose footer shows a
 * negative-cost hint while the view model's showNegativeCostHint is true.
 */
package nl.galsato.insight.android_views.overview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.App
import nl.galsato.R
import nl.galsato.dashboard.DashboardFragment
import nl.galsato.databinding.ItemOverviewDailyBinding
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.insight.android_views.overview.InsightOverviewAdapter.ItemClickListener
import nl.galsato.insight.android_views.overview.compose.NegativeCostExplanationFragment
import nl.galsato.insight.android_views.overview.compose.NegativeCostHintCard
import nl.galsato.shared.C
import nl.galsato.shared.ProductMode
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.dao.AbstractInsightDao
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import org.joda.time.DateTime
import kotlin.math.max

class InsightOverviewFragment :
    AbstractAddressAwareDataBindingFragment<App, ItemOverviewDailyBinding>(),
    InsightOverviewAdapter.ItemClickListener {

    /**
     * Filled from the saved state in onCreate and read only on the first submit in handleList;
     * update clamps it, so an out-of-range value is harmless.
     */
    private var savedPosition: Int = 0

    /**
     * Scoped to the activity, so this state is shared with anything else in the same activity that
     * asks for this view model.
     */
    internal val viewModel by viewModels<InsightOverviewViewModel>({ requireActivity() })

    private val adapter = InsightOverviewAdapter(this)

    /**
     * Lazy because requireContext is not usable while the fragment is being constructed.
     * reverseLayout is true, so btnNext moves toward position 0.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
    }

    private val snapHelper = PagerSnapHelper()

    /**
     * The getter builds a new listener on every read; it is read once in onViewCreated. It acts
     * only when a fling or snap has settled.
     */
    private val scrollListener: RecyclerView.OnScrollListener
        get() = object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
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

        // Observing with viewLifecycleOwner stops callbacks after onDestroyView, when binding
        // would no longer be valid.
        viewModel.list.observe(viewLifecycleOwner, this::handleList)

        binding.btnNext.setOnClickListener(this::onNavButtonClicked)

        binding.btnPrevious.setOnClickListener(this::onNavButtonClicked)

        with(binding.pager) {
            adapter = this@InsightOverviewFragment.adapter
            layoutManager = this@InsightOverviewFragment.layoutManager
            addOnScrollListener(scrollListener)
        }
        // currentPosition and handleList both find the visible item through this snap helper, so
        // it must be attached before they run.
        snapHelper.attachToRecyclerView(binding.pager)

        binding.composeFooter.setContent {
            AnimatedVisibility(
                visible = viewModel.showNegativeCostHint.observeAsState(false).value == true,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically())
            {
                NegativeCostHintCard(modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 12.dp),
                    onButtonClicked = { viewModel.setTipDismissed() },
                    onInfoClicked = {
                        SubActivity.start(this@InsightOverviewFragment,
                            NegativeCostExplanationFragment::class,
                            R.style.AppTheme_v5,
                            false)
                    })
            }
        }

        // Let the footer content draw outside its parents' bounds
        (binding.root.parent as? ViewGroup)?.clipChildren = false
        (binding.composeFooter.parent as? ViewGroup)?.clipChildren = false

    }

    override fun onDestroyView() {
        // The layout manager outlives the view, so it is detached from the old list here.
        binding.pager.layoutManager = null
        super.onDestroyView()
    }

    companion object {

        private const val KEY_POSITION = "pos"

    }

    /**
     * A null item leaves the previous header text in place. Any '.' is stripped and the first
     * letter is title-cased, so a label such as "maandag 3 feb." becomes "Maandag 3 feb". Monthly
     * items in the current year show only the month name.
     */
    private fun handleData(data: AbstractInsightDao.OverviewData?) {
        if (data == null) return

        binding.date.text = when {
            data.isMonthly && data.date.year == DateTime.now().year -> data.date.toString("MMMM")

            data.isMonthly -> data.date.toString("MMMM yyyy")

            data.date.withTimeAtStartOfDay() == DateTime.now()
                .withTimeAtStartOfDay() -> "Vandaag"

            data.date.withTimeAtStartOfDay() == DateTime.now()
                .minusDays(1).withTimeAtStartOfDay() -> "Gisteren"

            else -> data.date.toString("EEEE d MMM")
        }
            .filterNot { it == '.' }
            .replaceFirstChar { firstChar ->
                if (firstChar.isLowerCase()) firstChar.titlecase()
                else firstChar.toString()
            }

        // A null electricity cost counts as 0. A negative one flags the view model every time this
        // item is shown, and that flag drives the footer hint.
        binding.total.text =
            when (data.consideredNoData()) {
                true -> "Geen gegevens"
                false -> {
                    if ((data.costElec ?: 0f) < 0f) {
                        viewModel.setHasNegativeCost()
                    }
                    data.totalCost().formatAsEuro()
                }
            }
    }

    /**
     * The address is compared before setOverviewItem replaces it. Clearing the adapter sends the
     * next handleList into its first-load branch, which uses savedPosition.
     */
    private fun setData(data: OverviewItem) {
        // Only clear the list in case the address changed
        if (data.addressId != viewModel.overviewDetails.value?.addressId) {
            adapter.submitList(emptyList())
        }
        viewModel.setOverviewItem(data)
    }

    /**
     * An empty list is replaced by one placeholder item; a monthly overview uses the EPP source
     * for it. When items are already shown, the snapped item's date is remembered and looked up
     * again after the diff commits. This keeps the same day or month visible even when items are
     * added in front of it.
     */
    internal fun handleList(list: List<AbstractInsightDao.OverviewData>) {
        val safeList = if (list.isNotEmpty()) list else
            listOf(if (viewModel.overviewDetails.value?.isMonthly == true) AbstractInsightDao.OverviewData.getEmptyItem(false, ReadingSource.EPP)
            else AbstractInsightDao.OverviewData.getEmptyItem(false))

        if (adapter.itemCount > 0) {
            val position: Int = snapHelper.findSnapView(layoutManager)
                ?.let { binding.pager.getChildAdapterPosition(it) } ?: 0
            // getChildAdapterPosition can return -1, and that is clamped to the first item.
            val lastItem = adapter.currentList[max(position, 0)]

            adapter.submitList(safeList) {
                lastItem.date.toString(C.dateFormatYearFirst)?.let {
                    updateUsingDate(it)
                    binding.loading.gone()
                }
            }
        } else {
            adapter.submitList(safeList) {
                update(savedPosition)
                binding.loading.gone()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is -1 when no view is snapped. After restore, update clamps that to 0.
        outState.putInt(KEY_POSITION, currentPosition)
    }

    /**
     * Items are matched by their formatted date string. If no item matches, the current position
     * is kept instead.
     */
    private fun updateUsingDate(yyyyMMdd: String) {
        val idx = adapter.currentList.indexOfFirst {
            it.date.toString(C.dateFormatYearFirst) == yyyyMMdd
        }
        if (idx == -1) updateUsingCurrentPosition()
        else update(idx)
    }

    private fun updateUsingCurrentPosition() {
        val safePosition = currentPosition
        if (safePosition > -1) {
            update(safePosition)
        }
    }

    private fun update(position: Int) {
        // For example, a saved position of 7 with 5 items shows item 4.
        val safePosition = position.coerceIn(0, adapter.itemCount - 1)

        handleData(adapter.currentList[safePosition])
        checkBounds(safePosition)
    }

    private fun checkBounds(position: Int) {
        // Position 0 is the end that btnNext moves toward, so btnNext is dimmed there. btnPrevious
        // is dimmed on the last item.
        binding.btnNext.alpha = if (position == 0) .24f else 1f
        binding.btnPrevious.alpha = if (position < adapter.itemCount - 1) 1f else .24f
    }

    private val currentPosition: Int
        get() {
            // Returns -1 when nothing is snapped, for example before the first layout pass.
            snapHelper.findSnapView(layoutManager)?.also {
                return layoutManager.getPosition(it)
            }
            return -1
        }

    /**
     * From position 3, next targets 2 and previous targets 4. With no snapped view (-1), next
     * gives max(-2, 0) = 0 and previous gives 0. Only next is clamped, and update clamps the
     * header data.
     */
    private fun onNavButtonClicked(v: View) {
        var position = currentPosition
        when (v.id) {
            R.id.btn_next -> maxOf(--position, 0)
            R.id.btn_previous -> ++position
            else -> -1
        }.also {
            if (it > -1) {
                binding.pager.smoothScrollToPosition(it)
                update(it)
            }
        }
    }

    override fun onItemClicked(
        item: ItemClickListener.Item,
        data: AbstractInsightDao.OverviewData,
    ) {
        val date = data.date
        // When the product has no EAN, an empty string is passed on.
        val ean = when (item) {
            ItemClickListener.Electricity -> viewModel.overviewDetails.value?.elecEans?.firstOrNull()
                ?: ""

            ItemClickListener.Gas -> viewModel.overviewDetails.value?.gasEans?.firstOrNull() ?: ""
        }
        // A monthly item opens the yearly graph, so the month is shown within its year. A daily
        // item opens the daily graph.
        val period: GraphPeriod = if (data.isMonthly) GraphPeriod.YEARLY else GraphPeriod.DAILY
        val mode = when (item) {
            ItemClickListener.Electricity -> ProductMode.ELECTRICITY
            ItemClickListener.Gas -> ProductMode.GAS
        }
        SubActivity.start(this,
            DashboardFragment.getGraphsInstance(date, ean, period, mode = mode),
            R.style.AppTheme,
            false)
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        // A null address is ignored, so the current list stays on screen.
        addressWithMeteringPoints ?: return
        setData(OverviewItem().getInstance(requireContext(), addressWithMeteringPoints))
    }
}
