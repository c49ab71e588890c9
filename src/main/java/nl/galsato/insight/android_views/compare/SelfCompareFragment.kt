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
     * This runs again for each address, so the listeners are replaced and capture the latest
     * address and its EANs.
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        viewModel.setAddress(addressWithMeteringPoints)
        // Every view referenced by a group gets its own listener, so tapping any of them opens the
        // comparison on that meter.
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
        // Offtake and delivery both open on the electricity meter's EAN.
        binding.groupOfftake.referencedIds.forEach { id ->
            binding.root.findViewById<View>(id)?.setOnClickListener {
                showCompare(addressWithMeteringPoints?.electricityMeter?.ean)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.data.observe(viewLifecycleOwner, ::handleCompareData)
        binding.btn.setOnClickListener {
            showCompare()
        }
        binding.root.setOnClickListener {
            showCompare()
        }
    }

    /**
     * A null EAN opens the comparison without a preselected meter.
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
        // Null or empty data keeps the loading state. The delivery placeholder appears only when
        // the data says delivery applies, and a null data counts as no delivery.
        if (data == null || data.hasAnyData().not()) {
            visible(binding.busy)
            binding.subtitle.setText("Gegevens aan het ophalen...")
            gone(binding.text)
            invisible(binding.groupOfftake)
            visible(binding.offtakeLoading)
            invisible(binding.groupGas)
            visible(binding.gasLoading)
            if (data?.showDeliver == true) {
                invisible(binding.groupDelivery)
                visible(binding.deliveryLoading)
            } else {
                gone(binding.groupDelivery)
                gone(binding.deliveryLoading)
            }

            return
        }
        gone(binding.busy)
        gone(binding.offtakeLoading)
        gone(binding.gasLoading)
        gone(binding.deliveryLoading)

        // The Dutch month name of dateNow fills the explanatory text.
        val month = data.dateNow.monthOfYear().getAsText(Locale("nl"))

        visible(binding.text)
        binding.text.text = getString(R.string.insight_compare_text, month)

        binding.subtitle.setText(R.string.insight_compare_subtitle)

        // Each group is hidden when its data is missing, but its text and bars are still updated.
        gone(binding.groupOfftake, data.hasOfftakeData().not())
        binding.offtake.text = data.offtakeText
        binding.barOfftakeThen.setProgress(data.offtakeThenPercentage)
        binding.barOfftakeNow.setProgress(data.offtakeNowPercentage)

        gone(binding.groupDelivery, data.showDeliver.not() || data.hasDeliverData().not())
        binding.delivery.text = data.deliveryText
        binding.barDeliveryThen.setProgress(data.deliveryThenPercentage)
        binding.barDeliveryNow.setProgress(data.deliveryNowPercentage)

        gone(binding.groupGas, data.hasGasData().not())
        binding.gas.text = data.gasText
        binding.barGasThen.setProgress(data.gasThenPercentage)
        binding.barGasNow.setProgress(data.gasNowPercentage)
    }
}
