/*
 * Shows a side-by-side comparison of two months' energy details for one address, with the address
 * and both months taken from the fragment arguments. Each emission of the view model's user
 * re-sends that selection, and each non-null details list then drives handleDetails. handleDetails
 * fills the summary and the two month totals, then rebuilds the table. The table is grouped by
 * type, with a divider and header whenever the type changes. getRow turns each left/right pair
 * into a gas or electricity line, or into nothing.
 */
package nl.galsato.compare.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.RowCompareDetailsHeaderBinding
import nl.galsato.databinding.RowCompareDetailsLineBinding
import nl.galsato.databinding.RowDetailsDividerBinding
import nl.galsato.databinding.ViewCompareDetailsBinding
import nl.galsato.graphs.sheets.treatAsEmpty
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.extensions.formatAsGasVolume
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.formatAsPower
import nl.galsato.shared.extensions.setCompoundDrawableStartWithIntrinsicBounds
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.CompareDetails
import nl.galsato.shared.ui.AbstractDataBindingFragment
import org.joda.time.YearMonth

class CompareDetailsPage : AbstractDataBindingFragment<App, ViewCompareDetailsBinding>() {

    private val viewModel by viewModels<CompareDetailsPageViewModel>()

    /**
     * These getters re-read the arguments on every access; requireArguments throws if the fragment
     * was created without a bundle.
     */
    private val addressId get() = requireArguments().getString("addressId", "")
    /**
     * The stored month strings must be parseable by YearMonth.parse, which getInstance leaves to
     * its caller.
     */
    private val leftYearMonth get() = YearMonth.parse(requireArguments().getString("leftMonth", ""))
    private val rightYearMonth get() = YearMonth.parse(requireArguments().getString("rightMonth", ""))
    /**
     * Lazy because resources and the activity theme are only reachable once attached; the color is
     * resolved on first use and then cached.
     */
    private val textColorPower by lazy { ResourcesCompat.getColor(resources, R.color.emerald, requireActivity().theme) }
    private val textColorGas by lazy { ResourcesCompat.getColor(resources, R.color.peach, requireActivity().theme) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The emitted user is only a trigger; every emission sends the same argument-based
        // selection again.
        viewModel.user.observe(viewLifecycleOwner) { viewModel.setSelection(addressId, leftYearMonth.toString(), rightYearMonth.toString()) }
        // Null emissions are skipped, so the screen keeps whatever was rendered last.
        viewModel.details.observe(viewLifecycleOwner) { handleDetails(it ?: return@observe) }
    }

    private fun handleDetails(detailsList: List<CompareDetails>) {
        // When the list counts as empty, the empty view is made visible and earlier rows are
        // cleared; the summary and the month totals keep their previous content.
        if (detailsList.treatAsEmpty()) {
            binding.table.removeAllViews()
            binding.empty.visible()
        } else {
            binding.empty.gone()
            // Assumes the user LiveData already holds a value here and throws if it does not.
            val user = viewModel.user.value!!

            binding.summary.text = detailsList.getSummary(
                textColorGas,
                textColorPower,
                leftYearMonth,
                rightYearMonth,
                user.isMKB
            )

            //left
            binding.leftInclude.header.text = leftYearMonth.toString("MMMM yyyy")
            // Joda's YearMonth.toString() gives the ISO year-month form, which is the key the cost
            // helpers filter on for each column.
            binding.leftInclude.total.text = detailsList.totalCost(leftYearMonth.toString()).formatAsEuro()
            binding.leftInclude.power.text = detailsList.powerCost(leftYearMonth.toString()).formatAsEuro()
            binding.leftInclude.gas.text = detailsList.gasCost(leftYearMonth.toString()).formatAsEuro()

            //right
            binding.rightInclude.header.text = rightYearMonth.toString("MMMM yyyy")
            binding.rightInclude.total.text = detailsList.totalCost(rightYearMonth.toString()).formatAsEuro()
            binding.rightInclude.power.text = detailsList.powerCost(rightYearMonth.toString()).formatAsEuro()
            binding.rightInclude.gas.text = detailsList.gasCost(rightYearMonth.toString()).formatAsEuro()

            // Cleared before rebuilding so a new details emission replaces rows instead of
            // appending to them.
            binding.table.removeAllViews()
            // Pairs are matched on year strings only, the same years shown in each header.
            val leftYear = leftYearMonth.toString("yyyy")
            val rightYear = rightYearMonth.toString("yyyy")
            // A divider and header are inserted whenever a pair's type differs from the previous
            // pair's. Grouping therefore depends on the order toPairs returns: types E, E, G give
            // header, row, row, divider, header, row.
            var type: String? = ""
            var ean: String? = ""
            detailsList.toPairs(leftYear, rightYear).forEach { detailsPair ->
                if (type != detailsPair.getType()) {
                    binding.table.addView(getDivider())
                    binding.table.addView(getHeader(detailsPair.getType()))
                    type = detailsPair.getType()
                }

                if (ean != detailsPair.getEan()) {
                    ean = detailsPair.getEan()
                }

                // A null row is simply not added, but a header for its type may already have been
                // added above it.
                getRow(detailsPair)?.let { binding.table.addView(it) }
            }
        }
    }

    /**
     * Inflated with attachToParent false because the caller adds it with addView; the table is
     * passed only to supply layout params.
     */
    private fun getDivider() = RowDetailsDividerBinding.inflate(
        LayoutInflater.from(requireContext()),
        binding.table,
        false
    ).root

    /**
     * If the type is neither electricity nor gas, the title keeps the layout's own text and color.
     */
    private fun getHeader(type: String?): View {
        val header = RowCompareDetailsHeaderBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.table,
            false
        )

        if (type.typeIsElectricity()) {
            header.title.run {
                setText(R.string.graph_details_header_power)
                setTextColor(textColorPower)
            }
        } else if (type.typeIsGas()) {
            header.title.run {
                setText(R.string.graph_details_header_gas)
                setTextColor(textColorGas)
            }
        }

        header.left.text = leftYearMonth.toString("yyyy")
        header.right.text = rightYearMonth.toString("yyyy")

        return header.root
    }

    /**
     * Returns null for types that are neither gas nor electricity, and for electricity production
     * rows that are filtered out below.
     */
    private fun getRow(detailsPair: Pair<CompareDetails?, CompareDetails?>): View? {
        val view: View? = if (detailsPair.getType().typeIsGas()) {
            val binding = RowCompareDetailsLineBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.table,
                false
            )

            binding.title.text = "Gasverbruik"
            binding.title.setCompoundDrawableStartWithIntrinsicBounds(R.drawable.ic_flame)
            // A missing side of the pair gives a null value, which is passed to the formatter
            // together with "-".
            binding.left.text = detailsPair.first?.value.formatAsGasVolume("-")
            binding.right.text = detailsPair.second?.value.formatAsGasVolume("-")

            binding.root
        } else if (detailsPair.getType().typeIsElectricity()) {
            val binding = RowCompareDetailsLineBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.table,
                false
            )

            // The icon is chosen by single tariff first, then by peak. Non-single consumption with
            // peak true gets ic_solar and with peak false gets ic_night. A null peak on a
            // non-single row falls through to ic_bolt.
            val drawableResourceId = if (detailsPair.getSingleTariff() && detailsPair.getValueType() == ValueType.CONSUMPTION) {
                R.drawable.ic_bolt
            } else if (detailsPair.getSingleTariff() && detailsPair.getValueType() == ValueType.PRODUCTION) {
                R.drawable.ic_delivery
            } else if (detailsPair.getValueType() == ValueType.CONSUMPTION && detailsPair.getPeak() == true) {
                R.drawable.ic_solar
            } else if (detailsPair.getValueType() == ValueType.PRODUCTION && detailsPair.getPeak() == true) {
                R.drawable.ic_delivery
            } else if (detailsPair.getValueType() == ValueType.CONSUMPTION && detailsPair.getPeak() == false) {
                R.drawable.ic_night
            } else {
                if (detailsPair.getValueType() == ValueType.PRODUCTION && detailsPair.getPeak() == false) {
                    R.drawable.ic_delivery
                } else {
                    R.drawable.ic_bolt
                }
            }

            binding.title.setCompoundDrawableStartWithIntrinsicBounds(drawableResourceId)
            // The title follows the same ladder. Non-single production with a null peak matches no
            // branch and ends up as "Stroomverbruik", while with peak true it reads
            // "Teruglevering".
            binding.title.text = if (detailsPair.getValueType() == ValueType.CONSUMPTION && detailsPair.getSingleTariff()) {
                "Stroomverbruik"
            } else if (detailsPair.getValueType() == ValueType.CONSUMPTION && !detailsPair.getSingleTariff() && detailsPair.getPeak() == false) {
                "Dalverbruik"
            } else if (detailsPair.getValueType() == ValueType.CONSUMPTION && !detailsPair.getSingleTariff() && detailsPair.getPeak() == true) {
                "Normaalverbuik"
            } else if (detailsPair.getValueType() == ValueType.PRODUCTION && detailsPair.getSingleTariff()) {
                "Teruglevering"
            } else if (detailsPair.getValueType() == ValueType.PRODUCTION && detailsPair.getPeak() == false) {
                "Teruglevering dal"
            } else if (detailsPair.getValueType() == ValueType.PRODUCTION && detailsPair.getPeak() == true) {
                "Teruglevering"
            } else {
                "Stroomverbruik"
            }

            binding.left.text = detailsPair.first?.value.formatAsPower("-")
            binding.right.text = detailsPair.second?.value.formatAsPower("-")

            // Production rows are built but discarded unless the flow direction equals "CMB";
            // consumption rows are always kept.
            if (detailsPair.getValueType() == ValueType.PRODUCTION && detailsPair.getEnergyFlowDirection() != "CMB") {
                null
            } else {
                binding.root
            }
        } else {
            null
        }

        return view
    }

    companion object {
        /**
         * Builds the page with the three argument keys the getters above read back.
         */
        fun getInstance(addressId: String, leftMonth: String, rightMonth: String) = CompareDetailsPage().apply {
            arguments = bundleOf("addressId" to addressId, "leftMonth" to leftMonth, "rightMonth" to rightMonth)
        }
    }
}
