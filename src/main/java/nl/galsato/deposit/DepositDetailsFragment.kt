/*
 * Shows the estimated deposit cost breakdown for the active account. Two bars are drawn with fixed
 * color-to-share proportions for power and gas. Estimation results from DepositDetailsViewModel
 * are bound only when their status is SUCCESS. The window is set to draw edge to edge under a
 * transparent status bar, and toolbar navigation finishes the hosting activity.
 */
package nl.galsato.deposit

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentDepositDetailsBinding
import nl.galsato.deposit.drawables.BarDrawable
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment

class DepositDetailsFragment : AbstractDataBindingFragment<App, FragmentDepositDetailsBinding>() {

    private val viewModel: DepositDetailsViewModel by viewModels()

    /**
     * Lazy, because resources can only be read once the fragment is attached; they are first read
     * in onViewCreated.
     */
    private val colorTaxes: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.navy, null)
    }

    private val colorGridOwner: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.aqua, null)
    }

    private val colorSupplier: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.dark_sky, null)
    }

    override fun getScreen(): AnalyticsHelper.Screen {
        return AnalyticsHelper.Screen.CHANGE_DEPOSIT_DETAIL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout extend behind the system bars; together with the transparent status bar,
        // the content shows through it.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        requireActivity().window.statusBarColor = Color.TRANSPARENT

        // Each pair is a color and its share of the bar. Both triples add up to 1.0: power is 0.65
        // + 0.15 + 0.20, and gas is 0.76 + 0.06 + 0.18.
        binding.barPower.background =
            BarDrawable(colorTaxes to PART_POWER_TAX, colorGridOwner to PART_POWER_GRID_OWNER, colorSupplier to PART_POWER_SUPPLIER)
        binding.barGas.background =
            BarDrawable(colorTaxes to PART_GAS_TAX, colorGridOwner to PART_GAS_GRID_OWNER, colorSupplier to PART_GAS_SUPPLIER)

        viewModel.estimationCosts.observe(viewLifecycleOwner) {
            // Idle, loading and error emissions leave the binding untouched, so previously shown
            // estimations stay visible while a refresh runs or fails.
            if (it.status == ResourceStatus.SUCCESS) {
                binding.estimations = it.data

                // The hint wording is chosen by willGetMoneyBack: one text for an amount expected
                // back at the annual settlement, the other for an amount still to pay.
                it.data?.let { costs ->
                    binding.difference.setHint(if (costs.willGetMoneyBack()) "Geschat te ontvangen bij jaarafrekening" else "Geschat bij te betalen bij jaarafrekening")
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    companion object {
        /**
         * Fixed shares of the total cost per party, used only for the bar proportions above.
         */
        private const val PART_POWER_TAX = 0.65f
        private const val PART_POWER_GRID_OWNER = 0.15f
        private const val PART_POWER_SUPPLIER = 0.20f

        private const val PART_GAS_TAX = 0.76f
        private const val PART_GAS_GRID_OWNER = 0.06f
        private const val PART_GAS_SUPPLIER = 0.18f
    }

}
