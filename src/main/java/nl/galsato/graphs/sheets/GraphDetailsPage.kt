/*
 * Shows a cost breakdown page for one address, period and date, taking those three values from the
 * fragment arguments that getInstance stores. onViewCreated passes them to the view model and
 * observes its details list. Each emitted list goes to handleDetails, which either clears the page
 * or recomputes the totals, builds a summary text and rebuilds the table. The table gets a divider
 * and header each time the detail type changes, then one row per detail. Electricity production
 * rows are left out of the table unless their flow direction is "CMB", but they still count in the
 * totals.
 */
package nl.galsato.graphs.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.App
import nl.galsato.R
import nl.galsato.correspondence.ui.NewsDetailFragment
import nl.galsato.databinding.RowDetailsDividerBinding
import nl.galsato.databinding.RowGraphDetailsHeaderBinding
import nl.galsato.databinding.RowGraphDetailsLineBinding
import nl.galsato.databinding.ViewGraphDetailsBinding
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.extensions.formatAsGasVolume
import nl.galsato.shared.extensions.formatAsPower
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.setCompoundDrawableStartWithIntrinsicBounds
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.GraphDetails
import org.joda.time.DateTime

@AndroidEntryPoint
class GraphDetailsPage : Hilt_GraphDetailsPage<App, ViewGraphDetailsBinding>(), GraphDetailsPageUI {

    private val viewModel by viewModels<GraphDetailsPageViewModel>()

    /**
     * Lazy so that resources and the activity theme are read only on first use, after the fragment
     * is attached; requireActivity would throw if these were resolved during construction.
     */
    private val textColorPower by lazy {
        ResourcesCompat.getColor(resources, R.color.emerald, requireActivity().theme)
    }

    private val textColorGas by lazy {
        ResourcesCompat.getColor(resources, R.color.peach, requireActivity().theme)
    }

    /**
     * A missing address id falls back to an empty string, whereas a missing period or date makes
     * the casts below throw.
     */
    private val addressId: String
        get() = requireArguments().getString(PARAM_ADDRESS_ID, "")

    private val period
        get() = requireArguments().getSerializable(PARAM_PERIOD) as GraphPeriod

    private val date
        get() = requireArguments().getSerializable(PARAM_DATE) as DateTime

    /**
     * The binding gets this page as its ui variable, which implements GraphDetailsPageUI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this

        // The selection comes from the arguments on every view creation. Details are observed with
        // the view lifecycle owner, so updates stop once the view is destroyed.
        viewModel.setSelection(addressId = addressId, dateTime = date, period = period)

        viewModel.details.observe(viewLifecycleOwner, this::handleDetails)
    }

    internal fun handleDetails(details: List<GraphDetails>) {
        // When the data counts as empty, the empty view is made visible and totals, summary and
        // table are cleared.
        if (details.treatAsEmpty()) {
            binding.empty.visible()
            binding.totalCost.text = ""
            binding.totalPower.text = ""
            binding.totalGas.text = ""
            binding.summary.text = ""
            binding.table.removeAllViews()
            return
        }
        // The cost total flips the sign of production costs and counts a null cost as zero. For
        // example, consumption of 10.00, production of 3.00 and a null cost give 7.00.
        binding.empty.gone()

        // production costs are subtracted from the totals
        binding.totalCost.text = details.fold(0f) { total, detail ->
            total + ((if (detail.valueType == ValueType.PRODUCTION) detail.cost?.unaryMinus() else detail.cost) ?: 0f)
        }.formatAsEuro()
        // Same sign rule as the cost total, limited to electricity entries: 12.50 consumed and
        // 4.00 produced show 8.50.
        binding.totalPower.text = details.filter { it.type.typeIsElectricity() }
            .fold(0f) { total, detail ->
                total + ((if (detail.valueType == ValueType.PRODUCTION) detail.cost?.unaryMinus() else detail.cost) ?: 0f)
            }.formatAsEuro()
        // Gas entries are summed as they are, with no production sign flip, and null costs count
        // as zero.
        binding.totalGas.text =
            details.filter { it.type.typeIsGas() }.fold(0f) { total, detail -> total + (detail.cost ?: 0f) }
                .formatAsEuro()

        // Daily keeps the full date-time, while weekly and monthly truncate it to midnight. Yearly
        // moves to the first of the month and adds a month for non-smart data: 15 March gives 1
        // March 00:00 when smart, otherwise 1 April 00:00.
        val summaryDate = when (period) {
            GraphPeriod.DAILY -> date
            GraphPeriod.WEEKLY -> date.withTimeAtStartOfDay()
            GraphPeriod.MONTHLY -> date.withTimeAtStartOfDay()
            GraphPeriod.YEARLY -> if (details.isSmart()) {
                date.withDayOfMonth(1).withTimeAtStartOfDay()
            } else {
                date.withDayOfMonth(1).plusMonths(1).withTimeAtStartOfDay()
            }
        }
        binding.summary.text = details.getSummary(textColorPower, textColorGas, summaryDate)

        // The table is rebuilt on every emission so rows from an earlier list do not pile up.
        binding.table.removeAllViews()

        // A header is added whenever the type differs from the previous entry. Consecutive entries
        // of one type share a header, but interleaved types repeat their headers. Starting from an
        // empty string gives the first entry a header unless its type is itself empty.
        var previousType = ""
        var previousEan = ""
        details.forEach {
            if (previousType != it.type) {
                binding.table.addView(getDivider())
                binding.table.addView(getHeader(it.type))
                previousType = it.type
            }
            if (previousEan != it.ean) previousEan = it.ean
            // Details that getRow rejects add nothing to the table.
            getRow(it)?.also { view -> binding.table.addView(view) }
        }
    }

    /**
     * The view is inflated against the table for its layout params but not attached, so the caller
     * decides where it is added.
     */
    private fun getDivider(): View {
        return RowDetailsDividerBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.table,
            false
        ).root
    }

    /**
     * Electricity and gas get their own title and colour. Any other type gets a header with the
     * layout's default text.
     */
    private fun getHeader(type: String): View {
        return RowGraphDetailsHeaderBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.table,
            false
        ).let {
            with(it.title) {
                when {
                    type.typeIsElectricity() -> {
                        setText(R.string.graph_details_header_power)
                        setTextColor(textColorPower)
                    }
                    type.typeIsGas() -> {
                        setText(R.string.graph_details_header_gas)
                        setTextColor(textColorGas)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            it.root
        }
    }

    /**
     * Returns null for types that are neither gas nor electricity, and for hidden production rows.
     */
    private fun getRow(graphDetails: GraphDetails): View? {
        return when {
            graphDetails.type.typeIsGas() -> {
                RowGraphDetailsLineBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.table,
                    false
                ).let {
                    // Gas rows use a fixed title and a flame icon, and show the cost without a
                    // sign change.
                    it.title.setText("Gasverbruik")
                    it.title.setCompoundDrawableStartWithIntrinsicBounds(R.drawable.ic_flame)
                    it.cost.setText(graphDetails.cost.formatAsEuro())
                    it.value.setText(graphDetails.value.formatAsGasVolume())
                    it.root
                }
            }
            graphDetails.type.typeIsElectricity() -> {
                RowGraphDetailsLineBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.table,
                    false
                ).let {
                    // Cases are checked in order, so single tariff wins over the peak flag. For
                    // example, multi-tariff consumption with peak false gets ic_night. A null peak
                    // on a multi-tariff row falls through to ic_bolt.
                    it.title.setCompoundDrawableStartWithIntrinsicBounds(
                        when {
                            graphDetails.singleTariff && graphDetails.valueType == ValueType.CONSUMPTION -> R.drawable.ic_bolt
                            graphDetails.singleTariff && graphDetails.valueType == ValueType.PRODUCTION -> R.drawable.ic_delivery
                            graphDetails.valueType == ValueType.CONSUMPTION && graphDetails.peak == true -> R.drawable.ic_solar
                            graphDetails.valueType == ValueType.PRODUCTION && graphDetails.peak == true -> R.drawable.ic_delivery
                            graphDetails.valueType == ValueType.CONSUMPTION && graphDetails.peak == false -> R.drawable.ic_night
                            graphDetails.valueType == ValueType.PRODUCTION && graphDetails.peak == false -> R.drawable.ic_delivery
                            else -> R.drawable.ic_bolt
                        }
                    )
                    // Follows the same order as the icon. Multi-tariff production with a null peak
                    // matches no case and is titled "Stroomverbruik".
                    it.title.setText(
                        when {
                            graphDetails.valueType == ValueType.CONSUMPTION && graphDetails.singleTariff -> "Stroomverbruik"
                            graphDetails.valueType == ValueType.CONSUMPTION && graphDetails.singleTariff.not() && graphDetails.peak == false -> "Dalverbruik"
                            graphDetails.valueType == ValueType.CONSUMPTION && graphDetails.singleTariff.not() && graphDetails.peak == true -> "Normaalverbruik"
                            graphDetails.valueType == ValueType.PRODUCTION && graphDetails.singleTariff -> "Teruglevering"
                            graphDetails.valueType == ValueType.PRODUCTION && graphDetails.peak == false -> "Teruglevering dal"
                            graphDetails.valueType == ValueType.PRODUCTION && graphDetails.peak == true -> "Teruglevering"
                            else -> "Stroomverbruik"
                        }
                    )


                    // Production cost is shown negated, which matches how the totals treat it.
                    it.cost.setText(
                        if (graphDetails.valueType == ValueType.PRODUCTION) {
                            graphDetails.cost?.unaryMinus().formatAsEuro()
                        } else {
                            graphDetails.cost.formatAsEuro()
                        }
                    )
                    it.value.setText(graphDetails.value.formatAsPower())
                    // Consumption rows are always shown. Production rows appear only when
                    // energyFlowDirection is exactly "CMB".
                    if (graphDetails.valueType == ValueType.PRODUCTION && graphDetails.energyFlowDirection != "CMB") {
                        null
                    } else {
                        it.root
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Ignores the clicked view and always opens the news detail with "remote".
     */
    override fun moreInfo(v: View) {
        NewsDetailFragment.show(requireActivity(), "remote")
    }

    companion object {
        /**
         * Creating the page through this factory is what fills the arguments that the property
         * getters read. Period and date are stored as Serializable values.
         */
        fun getInstance(
            addressId: String,
            dateTime: DateTime,
            period: GraphPeriod
        ): GraphDetailsPage =
            GraphDetailsPage().apply {
                arguments = bundleOf(
                    PARAM_PERIOD to period,
                    PARAM_ADDRESS_ID to addressId,
                    PARAM_DATE to dateTime
                )
            }

        /**
         * These keys are shared by the factory and the getters, so changing one without the other
         * breaks argument lookup.
         */
        private const val PARAM_PERIOD = "period"
        private const val PARAM_ADDRESS_ID = "addressId"
        private const val PARAM_DATE = "date"
    }
}
