/*
 * Shows one overview page: the date, EANs and mode come from the arguments, OverviewViewModel
 * loads the matching details, and the page draws a circle of cost shares with an amount in the
 * middle. When details arrive, handleDetails caches the spread, the details and which ones are
 * prepared. It then subscribes to the shared activeType, so handleTypeSelection only runs once
 * that cache is filled. Each selection recolours the circle, highlights the chosen bar and sets or
 * hides the amount.
 */
package nl.galsato.overview.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentOverviewBinding
import nl.galsato.overview.view.OverviewCircleBackground
import nl.galsato.shared.C
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.models.OverviewDetails
import nl.galsato.shared.ui.AbstractDataBindingFragment
import org.joda.time.DateTime

class OverviewFragment : AbstractDataBindingFragment<App, FragmentOverviewBinding>() {

    private val viewModel by viewModels<OverviewViewModel>()
    /**
     * Scoped to the parent fragment, so every page reads the same productMode and activeType.
     */
    private val pagerViewModel by viewModels<OverviewPagerViewModel>(ownerProducer = { requireParentFragment() })

    private var readingDetails: List<OverviewDetails>? = null
    private var spreadDetails: List<Pair<Float, Drawable?>>? = null
    private var onlyPreparedData: Boolean = false
    private lateinit var date: String
    private lateinit var eans: List<String>
    private lateinit var mode: OverviewMode

    /**
     * Positions in readingDetails whose source is PREPARATION; the amount is hidden when the
     * selected detail is one of them.
     */
    private var preparedDataIndexes: List<Int> = emptyList()

    companion object {
        // The date is stored as a string in C.dateFormatYearFirst and parsed back in
        // onViewCreated. The mode is stored by name and restored with valueOf.
        fun newInstance(date: DateTime, eans: List<String>, mode: OverviewMode): OverviewFragment {
            return OverviewFragment().apply {
                arguments = bundleOf(
                    "date" to date.toString(C.dateFormatYearFirst),
                    "eans" to eans,
                    "mode" to mode.name
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These `!!` reads throw if the arguments were not set through newInstance.
        date = requireArguments().getString("date")!!
        eans = requireArguments().getStringArrayList("eans")!!
        mode = OverviewMode.valueOf(requireArguments().getString("mode")!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerViewModel.productMode.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.largeNumericView.setProductMode(it, mode)
        }

        viewModel.setData(mode, DateTime.parse(date), *eans.toTypedArray())
        viewModel.overviewDetails.observe(viewLifecycleOwner) { handleDetails(it) }
    }

    private fun handleTypeSelection(type: String) {
        // The selected type is matched against each detail's ean. With no match the index is -1,
        // and the total branch below is used.
        val readingDetailIndex = readingDetails?.indexOfFirst { it.ean == type } ?: -1
        val (color, cost) = if (readingDetailIndex >= 0) {
            when {
                readingDetails?.get(readingDetailIndex)?.type.typeIsElectricity() ->
                    ResourcesCompat.getColor(
                        resources,
                        R.color.overview_electricity,
                        activity?.theme
                    ) to readingDetails?.get(readingDetailIndex)?.cost

                readingDetails?.get(readingDetailIndex)?.type.typeIsGas() ->
                    ResourcesCompat.getColor(
                        resources,
                        R.color.overview_gas,
                        activity?.theme
                    ) to readingDetails?.get(readingDetailIndex)?.cost

                else -> ResourcesCompat.getColor(
                    resources,
                    R.color.snow_30,
                    activity?.theme
                ) to readingDetails?.sumOf { it.cost.toDouble() }?.toFloat()
            }
        } else {
            // With no match, the neutral colour is shown with the summed cost, so costs 3 and -1
            // show 2.
            ResourcesCompat.getColor(
                resources,
                R.color.snow_30,
                activity?.theme
            ) to readingDetails?.sumOf { it.cost.toDouble() }?.toFloat()
        }

        // Index -1 is never in preparedDataIndexes, so the total is hidden only when every detail
        // is prepared or there are no details.
        if (readingDetailIndex in preparedDataIndexes || onlyPreparedData || cost == null) {
            binding.largeNumericView.setAmount(null, mode)
        } else {
            binding.largeNumericView.setAmount(cost, mode)
        }

        val lastIndex = spreadDetails?.lastIndex ?: 0
        // A highlightIndex of -1 passes the check unchanged. An index past the spread, which
        // happens when the spread is the single full-circle bar, becomes 0.
        binding.content.background = OverviewCircleBackground(
            bars = spreadDetails ?: emptyList(),
            color = color ?: Color.WHITE,
            barWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                resources.displayMetrics
            ),
            highlightIndex = if (readingDetailIndex <= lastIndex) readingDetailIndex else 0
        )
    }

    private fun handleDetails(it: List<OverviewDetails>) {
        spreadDetails = getSpread(it)
        readingDetails = it
        onlyPreparedData = it.all { it.source == ReadingSource.PREPARATION }
        preparedDataIndexes = it.indices.filter { index -> it[index].source == ReadingSource.PREPARATION }

        // Removing earlier observers first keeps each new detail list from adding another
        // handleTypeSelection call per change.
        pagerViewModel.activeType.removeObservers(viewLifecycleOwner)
        pagerViewModel.activeType.observe(viewLifecycleOwner, ::handleTypeSelection)
    }

    // Share of each detail in the total absolute cost, capped so the shares never exceed a full circle
    private fun getSpread(details: List<OverviewDetails>): List<Pair<Float, Drawable?>> {
        // Absolute costs are used, so costs 30 and -10 give a total of 40 and shares of 0.75 and
        // 0.25.
        val totalCost: Float = details.sumOf { abs(it.cost.toDouble()) }.toFloat()

        val absoluteTotalCost: Float = max(totalCost, 0f)

        var totalPct = 0f
        return details.map { detail ->
            val pct =
                min(max(abs(detail.cost), 0f) / absoluteTotalCost, 1f)
            val drawable = when {
                detail.type.typeIsElectricity() -> AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_bolt_overview
                )
                detail.type.typeIsGas() -> AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_flame_overview
                )
                else -> null
            }
            val pctNumber = if (pct.isNaN()) 0f else pct
            // A share that would take the sum past 1 gets only the rest of the circle and leaves
            // totalPct unchanged, so later shares are checked against the same remainder.
            if (totalPct + pctNumber > 1) 1f - totalPct to drawable else {
                totalPct += pctNumber
                pctNumber to drawable
            }
        }.let {
            // When nothing was added, such as with all-zero costs or an empty list, one
            // full-circle bar with no icon is drawn instead.
            if (totalPct == 0f)
                listOf(1f to null)
            else it
        }
    }
}
