/*
 * Shows a usage bar graph card for the current address, with data supplied by
 * InsightUsageViewModel. handleAddress, an override from the base class, passes the address to the
 * view model, and onViewCreated observes the resulting graph points and monthly flag. Tapping the
 * card or its button opens the graphs dashboard in a sub-activity, and the info button opens an
 * explanation. shouldShow lets callers check whether an address has usable meter data before
 * showing the card.
 */
package nl.galsato.insight.android_views.usage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import nl.galsato.App
import nl.galsato.R
import nl.galsato.dashboard.DashboardFragment
import nl.galsato.databinding.ItemUsageGraphBinding
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.graphs.info.GraphInfoUsageFragment
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import org.joda.time.DateTime

class InsightUsageFragment : AbstractAddressAwareDataBindingFragment<App, ItemUsageGraphBinding>() {

    private val viewModel by viewModels<InsightUsageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The busy indicator is hidden and the info button shown only when graph data arrives, so
        // an address that never emits keeps the indicator visible.
        viewModel.graphData.observe(viewLifecycleOwner) {
            binding.busy.gone()
            binding.btnInfo.visible()
            binding.graph.setBarValues(it)
        }

        viewModel.isMonthly.observe(viewLifecycleOwner) {
            binding.isMonthly = it
        }

        binding.root.setOnClickListener { showGraphDetail() }
        binding.btn.setOnClickListener { showGraphDetail() }
        binding.btnInfo.setOnClickListener { showExplanation() }
    }

    private fun showGraphDetail() {
        val now = DateTime.now()
        // The flag is null until the view model first emits, and null counts as not monthly. For
        // example, a non-smart address opens the YEARLY tab and a smart one opens WEEKLY.
        val isMonthly = binding.isMonthly == true
        val tab = if (isMonthly) GraphPeriod.YEARLY else GraphPeriod.WEEKLY
        val fragment = DashboardFragment.getGraphsInstance(now, null, tab)
        startActivity(SubActivity.getStartIntent(this, fragment, R.style.AppTheme, false))
    }

    private fun showExplanation() {
        GraphInfoUsageFragment.show(this)
    }

    override fun handleAddress(address: AddressWithMeteringPoints?) {
        viewModel.setAddress(address)
    }

    companion object {
        /**
         * An address qualifies if either check passes.
         */
        fun shouldShow(address: AddressWithMeteringPoints): Boolean {
            return address.hasSmartMeterData() || address.hasConventionalMeterData()
        }

        private fun AddressWithMeteringPoints.hasSmartMeterData(): Boolean {
            // The smart check needs the smart flag, an approval sync that is present and valid,
            // and at least one smart meter that has data.
            return hasSmart() && hasApprovalsSync() && hasValidApprovalSync() && ((smartMeters().firstOrNull { it.hasData }) != null)
        }

        private fun AddressWithMeteringPoints.hasConventionalMeterData(): Boolean {
            return isConventional() && hasConventionalMeterWithoutError()
        }
    }
}
