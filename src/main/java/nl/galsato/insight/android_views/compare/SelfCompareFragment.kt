/*
 * Shows the monthly self-comparison card, with then/now bars for offtake, delivery and gas. The
 * address goes to `SelfCompareViewModel`, and each value from its `data` LiveData is rendered by
 * `handleCompareData`. Null data, or data with nothing in it, shows loading placeholders.
 * Otherwise it fills in the month text, the per-group text and the bar progress. A tap on a
 * group's views, the button or the card opens `CompareFragment` in a `SubActivity`. Group taps
 * preselect that meter's EAN.
 */
package nl.galsato.insight.android_views.compare

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compare.ui.CompareFragment
import nl.galsato.databinding.ItemCompareSelfMonthlyBinding
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.InsightCompareData
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class SelfCompareFragment : BaseInsightFragment<App, ItemCompareSelfMonthlyBinding>() {

    private val viewModel by viewModels<SelfCompareViewModel>()

    /**
     * Listeners are registered again on each call, so their closures use the latest address. Gas
     * taps pass the gas meter's EAN. Delivery and offtake taps both pass the electricity meter's
     * EAN. A null address or meter gives a null EAN.
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        viewModel.setAddress(addressWithMeteringPoints)
        // The listener is set on every view the group references by id.
        binding.groupGas.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id)?.setOnClickListener {
                showCompare(addressWithMeteringPoints?.gasMeter?.ean)
            }
        }
        binding.groupDelivery.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id)?.setOnClickListener {
                showCompare(addressWithMeteringPoints?.electricityMeter?.ean)
            }
        }
        binding.groupOfftake.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id)?.setOnClickListener {
                showCompare(addressWithMeteringPoints?.electricityMeter?.ean)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with `viewLifecycleOwner` stops updates when the view is destroyed.
        viewModel.data.observe(viewLifecycleOwner, ::handleCompareData)
        binding.btn.setOnClickListener {
            showCompare()
        }
        binding.root.setOnClickListener {
            showCompare()
        }
    }

    /**
     * A null `startingEan` opens the comparison without a preselected meter.
     */
    private fun showCompare(
        startingEan: String? = null
    ) {
        SubActivity.start(
            this, CompareFragment.newInstance(requireAddress().address.id, startingEan = startingEan),
            R.style.AppTheme
        )
        logSelectContent("graph", "graph_compare_self")
    }

    fun handleCompareData(data: InsightCompareData?) {
        // Loading state: the offtake and gas groups stay laid out (invisible) behind their
        // placeholders.
        if (data == null || data.hasAnyData().not()) {
            binding.busy.visible()
            binding.subtitle.setText("Gegevens aan het ophalen...")
            binding.text.gone()
            binding.groupOfftake.invisible()
            binding.offtakeLoading.visible()
            binding.groupGas.invisible()
            binding.gasLoading.visible()
            // For null data this is false, so the delivery row is removed entirely instead of
            // shown as loading.
            if (data?.showDeliver == true) {
                binding.groupDelivery.invisible()
                binding.deliveryLoading.visible()
            } else {
                binding.groupDelivery.gone()
                binding.deliveryLoading.gone()
            }

            return
        }
        binding.busy.gone()
        binding.offtakeLoading.gone()
        binding.gasLoading.gone()
        binding.deliveryLoading.gone()

        // The month name of `dateNow` in Dutch, e.g. month 3 gives "maart".
        val month = data.dateNow.monthOfYear().getAsText(Locale("nl"))

        binding.text.visible()
        binding.text.text = getString(R.string.insight_compare_text, month)

        binding.subtitle.setText(R.string.insight_compare_subtitle)

        // Text and bars are set even when the group is hidden.
        binding.groupOfftake.gone(data.hasOfftakeData().not())
        binding.offtake.text = data.getOfftakeText()
        // `HorizontalBarView` uses this value as a width fraction, where 1 fills the padded width.
        binding.barOfftakeThen.setProgress(data.getOfftakeThenPercentage())
        binding.barOfftakeNow.setProgress(data.getOfftakeNowPercentage())

        // Delivery is hidden when it should not be shown at all or when it has no data.
        binding.groupDelivery.gone(data.showDeliver.not() || data.hasDeliverData().not())
        binding.delivery.text = data.getDeliveryText()
        binding.barDeliveryThen.setProgress(data.getDeliveryThenPercentage())
        binding.barDeliveryNow.setProgress(data.getDeliveryNowPercentage())

        // Same pattern as offtake: the group is hidden when there is no gas data.
        binding.groupGas.gone(data.hasGasData().not())
        binding.gas.text = data.getGasText()
        binding.barGasThen.setProgress(data.getGasThenPercentage())
        binding.barGasNow.setProgress(data.getGasNowPercentage())
    }
}
