/*
 * Shows a small usage graph for the selected address and opens the full graphs screen when tapped.
 * The base class delivers the address through handleAddress, which passes it on to
 * InsightUsageViewModel. The fragment then observes graphData to fill the bar graph and observes
 * isMonthly to decide which period the detail screen opens with. The companion decides whether an
 * address has any data for this card.
 */
package nl.galsato.insight.ui.usage

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import nl.galsato.App
import nl.galsato.R
import nl.galsato.dashboard.DashboardFragment
import nl.galsato.databinding.ItemUsageGraphBinding
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity

import org.joda.time.DateTime

class InsightUsageFragment :
    AbstractAddressAwareDataBindingFragment<App, ItemUsageGraphBinding>() {

    private val viewModel by viewModels<InsightUsageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // We hide the progressbar if we got data to display.
        viewModel.graphData.observe(viewLifecycleOwner, Observer {
            binding.busy.gone()
            binding.graph.setBarValues(it)
        })

        // Stored on the binding so that the layout and showGraphDetail read the same flag.
        viewModel.isMonthly.observe(viewLifecycleOwner, Observer {
            binding.isMonthly = it
        })
        // The whole card and the button both lead to the same detail screen.
        binding.root.setOnClickListener { showGraphDetail() }
        binding.btn.setOnClickListener { showGraphDetail() }
    }

    private fun showGraphDetail() {
        // Monthly bars mean conventional meters, so the detail screen opens on a yearly view. A
        // null isMonthly, before the view model has emitted, falls back to weekly.
        val period =
            if (binding.isMonthly == true) GraphPeriod.YEARLY else GraphPeriod.WEEKLY
        startActivity(
            SubActivity.getStartIntent(
                this,
                DashboardFragment.getGraphsInstance(
                    startDate = DateTime.now(),
                    period = period
                ),
                R.style.AppTheme,
                false
            )
        )
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        viewModel.setAddress(addressWithMeteringPoints)
    }

    companion object {
        /**
         * True when either kind of meter has something to plot. For example, an address with no
         * smart meter whose conventional meter has an error gives false.
         */
        fun shouldShow(address: AddressWithMeteringPoints): Boolean {
            return hasSmartMeterData(address) || hasConventionalMeterData(address)
        }

        /**
         * Every check must pass. Smart meters that hold data are still excluded when there is no
         * valid approval.
         */
        private fun hasSmartMeterData(address: AddressWithMeteringPoints): Boolean =
            address.hasSmart() &&
                    //Don't show data on invalid approval
                    address.hasApprovalsSync() &&
                    address.hasValidApprovalSync() &&
                    address.smartMeters().any { it.hasData }

        private fun hasConventionalMeterData(address: AddressWithMeteringPoints): Boolean =
            address.isConventional() && address.hasConventionalMeterWithoutError()
    }
}
