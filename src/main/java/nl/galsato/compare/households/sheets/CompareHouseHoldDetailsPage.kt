/*
 * Shows, for one address and month, a table that compares the user's energy values with those of a
 * comparison household. Address id and month come from the fragment arguments. The page hands them
 * to its view model once user data arrives, then rebuilds the table on every details emission.
 * Details become pairs through toPairsWithOthers, with the first item in the left column and the
 * second in the right. Runs of the same type get a divider and header, and each pair becomes a gas
 * or electricity row or is left out.
 */
package nl.galsato.compare.households.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import org.joda.time.YearMonth
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compare.households.getSummaryForHouseHold
import nl.galsato.compare.ui.sheets.getEan
import nl.galsato.compare.ui.sheets.getEnergyFlowDirection
import nl.galsato.compare.ui.sheets.getPeak
import nl.galsato.compare.ui.sheets.getSingleTariff
import nl.galsato.compare.ui.sheets.getType
import nl.galsato.compare.ui.sheets.getValueType
import nl.galsato.compare.ui.sheets.toPairsWithOthers
import nl.galsato.databinding.RowCompareDetailsHeaderBinding
import nl.galsato.databinding.RowCompareDetailsLineBinding
import nl.galsato.databinding.RowDetailsDividerBinding
import nl.galsato.databinding.ViewCompareHouseholdDetailsBinding
import nl.galsato.graphs.sheets.treatAsEmpty
import nl.galsato.shared.extensions.formatAsGasVolume
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.formatAsPower
import nl.galsato.shared.extensions.setCompoundDrawableStartWithIntrinsicBounds
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.CompareDetails
import nl.galsato.shared.ui.AbstractDataBindingFragment

class CompareHouseHoldDetailsPage : AbstractDataBindingFragment<App, ViewCompareHouseholdDetailsBinding>() {

    private val viewModel: CompareHouseHoldDetailsPageViewModel by viewModels()

    private val textColorPower by lazy { ResourcesCompat.getColor(resources, R.color.emerald, requireActivity().theme) }
    private val textColorGas by lazy { ResourcesCompat.getColor(resources, R.color.peach, requireActivity().theme) }

    /**
     * Falls back to an empty id when the argument is absent, because getString is called with a
     * default.
     */
    private val addressId: String get() = requireArguments().getString(KEY_ADDRESS_ID, "")
    /**
     * Parsed again on every access, so the month argument must be a string that YearMonth.parse
     * accepts, as getInstance is expected to supply.
     */
    private val yearMonth: YearMonth get() = YearMonth.parse(requireArguments().getString(KEY_MONTH, ""))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each user emission re-applies the same address and month, so a changed user reloads the
        // details without any new arguments; the month is passed back as YearMonth's string form.
        viewModel.user.observe(viewLifecycleOwner) {
            viewModel.setSelection(addressId, yearMonth.toString())
        }

        viewModel.details.observe(viewLifecycleOwner) {
            handleDetails(it)
        }
    }

    /**
     * Rebuilds the whole table from scratch for each list, or shows the empty view instead when
     * treatAsEmpty holds.
     */
    private fun handleDetails(data: List<CompareDetails>) {
        if (data.treatAsEmpty()) {
            binding.table.removeAllViews()
            binding.empty.visible()
            return
        }
        binding.empty.gone()

        // Requires the user LiveData to already hold a User when details arrive, since the cast
        // throws on null; isMKB is passed on to the summary text.
        val user = viewModel.user.value as User
        binding.summary.text = data.getSummaryForHouseHold(textColorGas, textColorPower, user.isMKB)

        // Clearing first keeps repeated emissions from stacking old rows under new ones.
        binding.table.removeAllViews()

        // Starting from an empty string means the first pair's type normally differs, so the table
        // opens with a divider and header. For types E, E, G the table gets divider, header E, two
        // rows, divider, header G, one row. A type that returns later, non-adjacent, gets a second
        // header.
        var type: String? = ""
        var ean: String? = ""
        data.toPairsWithOthers().forEach {
            if (type != it.getType()) {
                binding.table.addView(getDivider())
                binding.table.addView(getHeader(it.getType()))
                type = it.getType()
            }
            if (ean != it.getEan()) {
                ean = it.getEan()
            }
            // Pairs that getRow rejects add nothing, so a header can end up with no rows under it.
            val row = getRow(it)
            if (row != null) {
                binding.table.addView(row)
            }
        }
    }

    private fun getDivider(): View {
        val row = RowDetailsDividerBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.table,
            false
        )

        return row.root
    }

    /**
     * Title text and colour are set only for electricity or gas types; any other type keeps the
     * layout's defaults, while the column labels are always set.
     */
    private fun getHeader(type: String?): View {
        val row = RowCompareDetailsHeaderBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.table,
            false
        )

        row.title.apply {
            when {
                type.typeIsElectricity() -> {
                    setText(R.string.graph_details_header_power)
                    setTextColor(textColorPower)
                }
                type.typeIsGas() -> {
                    setText(R.string.graph_details_header_gas)
                    setTextColor(textColorGas)
                }
            }
        }

        row.left.apply {
            text = "Jij"
        }

        row.right.apply {
            text = "Verg. Huis."
        }

        return row.root
    }

    /**
     * Returns an inflated row for gas pairs and for electricity pairs that pass the flow check at
     * the end, otherwise null; missing sides of the pair are formatted with "-" as the argument.
     */
    private fun getRow(details: Pair<CompareDetails?, CompareDetails?>): View? {
        if (details.getType().typeIsGas()) {
            val row = RowCompareDetailsLineBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.table,
                false
            )

            row.title.apply {
                text = "Gasverbruik"
            }
            row.title.setCompoundDrawableStartWithIntrinsicBounds(R.drawable.ic_flame)

            row.left.apply {
                text = details.first?.value.formatAsGasVolume("-")
            }

            row.right.apply {
                text = details.second?.value.formatAsGasVolume("-")
            }

            return row.root

        } else if (details.getType().typeIsElectricity()) {
            val row = RowCompareDetailsLineBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.table,
                false
            )

            val drawable: Int
            // Single tariff is tested before peak, so a single-tariff pair ignores peak entirely.
            // Example: consumption, not single tariff, peak false gives ic_night. A null peak on a
            // multi-tariff pair matches no branch and falls back to ic_bolt.
            if (details.getSingleTariff() && details.getValueType() == ValueType.CONSUMPTION) {
                drawable = R.drawable.ic_bolt
            } else if (details.getSingleTariff() && details.getValueType() == ValueType.PRODUCTION) {
                drawable = R.drawable.ic_delivery
            } else if (details.getValueType() == ValueType.CONSUMPTION && details.getPeak() == true) {
                drawable = R.drawable.ic_solar
            } else if (details.getValueType() == ValueType.PRODUCTION && details.getPeak() == true) {
                drawable = R.drawable.ic_delivery
            } else if (details.getValueType() == ValueType.CONSUMPTION && details.getPeak() == false) {
                drawable = R.drawable.ic_night
            } else if (details.getValueType() == ValueType.PRODUCTION && details.getPeak() == false) {
                drawable = R.drawable.ic_delivery
            } else {
                drawable = R.drawable.ic_bolt
            }
            row.title.setCompoundDrawableStartWithIntrinsicBounds(drawable)

            row.title.apply {
                // Branches are tried in order. Production with single tariff, or with peak true,
                // both read "Teruglevering". Example: production, not single tariff, peak false
                // gives "Teruglevering dal". A multi-tariff pair with a null peak falls through to
                // "Stroomverbruik".
                text = when {
                    details.getValueType() == ValueType.CONSUMPTION && details.getSingleTariff() -> "Stroomverbruik"

                    details.getValueType() == ValueType.CONSUMPTION && !details.getSingleTariff() && details.getPeak() == false -> "Dalverbruik"

                    details.getValueType() == ValueType.CONSUMPTION && !details.getSingleTariff() && details.getPeak() == true -> "Normaalverbuik"

                    details.getValueType() == ValueType.PRODUCTION && details.getSingleTariff() -> "Teruglevering"

                    details.getValueType() == ValueType.PRODUCTION && details.getPeak() == false -> "Teruglevering dal"

                    details.getValueType() == ValueType.PRODUCTION && details.getPeak() == true -> "Teruglevering"

                    else -> "Stroomverbruik"
                }
            }

            row.left.apply {
                text = details.first?.value.formatAsPower("-")
            }

            row.right.apply {
                text = details.second?.value.formatAsPower("-")
            }

            // Production rows are only shown for combined ("CMB") energy flow
            if (details.getValueType() != ValueType.PRODUCTION || details.getEnergyFlowDirection() == "CMB") {
                return row.root
            }
        }
        // Reached for types that are neither gas nor electricity, and for production rows whose
        // flow direction is not "CMB"; such a row is inflated but discarded.
        return null
    }

    companion object {
        private const val KEY_ADDRESS_ID = "addressId"
        private const val KEY_MONTH = "month"

        /**
         * Stores both values under the keys that the addressId and yearMonth getters read back.
         */
        fun getInstance(addressId: String, month: String): CompareHouseHoldDetailsPage {
            return CompareHouseHoldDetailsPage().apply { arguments = bundleOf(KEY_ADDRESS_ID to addressId, KEY_MONTH to month) }
        }
    }
}
