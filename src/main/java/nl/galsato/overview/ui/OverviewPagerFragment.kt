/*
 * Shows a horizontally paged consumption overview for the active account's current address. Smart
 * meters get daily pages and conventional meters get monthly pages. An account update starts
 * observing the active address, and the address picks the page mode and asks the view model for
 * date limits. Those limits configure the adapter and start a details query whose results fill the
 * date and type labels. Page swipes write the selected date back to the view model, and meter type
 * switches re-filter the already loaded details.
 */
package nl.galsato.overview.ui

import android.accounts.Account
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import nl.galsato.App
import nl.galsato.R
import nl.galsato.dashboard.DashboardViewModel
import nl.galsato.databinding.FragmentOverviewPagerBinding
import nl.galsato.overview.EansWithDateLimits
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.formatAsGasVolume
import nl.galsato.shared.extensions.formatAsPower
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.metertypeswitcher.MeterTypeSwitchListener
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.OverviewDetails
import nl.galsato.shared.repositories.ConsumptionsRepository
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime

class OverviewPagerFragment : AbstractDataBindingFragment<App, FragmentOverviewPagerBinding>(), DateNavigationUI, MeterTypeSwitchListener {
    private val viewModel: OverviewPagerViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment reads the same instance as its parent;
     * requireParentFragment fails if this fragment is not nested.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels({ requireParentFragment() })

    private lateinit var adapter: OverviewPagerAdapter

    /**
     * Keeps the details LiveData currently observed so its observers can be detached when new date
     * limits produce a fresh query.
     */
    private var detailsData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = OverviewPagerAdapter(this@OverviewPagerFragment)

        // Copied once at creation, so later changes to the dashboard's product mode do not reach
        // this view model from here.
        viewModel.productMode = dashboardViewModel.productMode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Entry point of the whole update chain; nothing else loads until an account resource
        // arrives.
        AccountModule.activeAccount.observe(viewLifecycleOwner, { handleAccount(it) })

        // A null limits value is ignored, leaving the adapter in its previous state.
        viewModel.eansWithDateLimits.observe(viewLifecycleOwner, { handleDateLimits(it ?: return@observe) })

        binding.toolbarInclude.toolbar.navigationIcon = null
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Lets the layout bind its buttons to previous and next.
        binding.ui = this
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private fun handleAccount(data: DataResource<Account?>) {
        when (data.status) {
            ResourceStatus.SUCCESS -> {
                data.data?.let {
                    // The address is observed only when the account is present, but the view model
                    // receives the account even when it is null.
                    app.activeAddress.observe(viewLifecycleOwner, { handleAddress(it) })
                }

                viewModel.setAccount(data.data)
            }
            else -> {}
        }
    }

    private fun handleAddress(address: AddressWithMeteringPoints?) {
        if (address == null) {
            // Clearing only the EANs keeps the old mode and date limits on the adapter.
            adapter.eans = null
            return
        }

        // Another address opens the pager on its newest period again.
        if (address.address.id != viewModel.addressId) {
            viewModel.addressId = address.address.id
            viewModel.addressChanged = true
        }

        val smartMeters = address.smartMeters()
        val conventionalMeters = address.conventionalMeters()

        // Smart meters take precedence, so an address with both kinds shows daily pages; with
        // neither kind, nothing is requested.
        when {
            smartMeters.isNotEmpty() -> handleSmartMeterMode(smartMeters)
            conventionalMeters.isNotEmpty() -> handleConventionalMeterMode(conventionalMeters)
        }
    }

    private fun handleSmartMeterMode(meters: List<MeteringPoint>) {
        val eans = meters.map { it.ean }

        adapter.mode = OverviewMode.DAYS
        viewModel.getLimitsForSmartMeters(*eans.toTypedArray())
    }

    private fun handleConventionalMeterMode(meters: List<MeteringPoint>) {
        val eans = meters.map { it.ean }

        adapter.mode = OverviewMode.MONTHS
        viewModel.getLimitsForConventionalMeters(*eans.toTypedArray())
    }

    private fun handleDateLimits(dateLimits: EansWithDateLimits) {
        adapter.eans = dateLimits.eans
        adapter.dateLimits = dateLimits.dateLimits

        // Detaching the earlier details stream first stops an outdated query from overwriting the
        // labels after the new one.
        detailsData?.removeObservers(viewLifecycleOwner)
        // Null EANs still yield a one-element argument, so a details query is always started.
        val details = viewModel.getDetails(adapter.mode, *dateLimits.eans?.toTypedArray() ?: arrayOf(""))
        detailsData = details
        details.observe(viewLifecycleOwner, { handleOverviewDetails(it) })

        // The adapter is attached only once; later limits mutate that same adapter instance.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = adapter
        }

        if (binding.viewPager.currentItem == 0 || viewModel.addressChanged) {
            // Asking for itemCount is past the last index; ViewPager2 clamps it, so with 30 pages
            // the pager lands on position 29.
            binding.viewPager.setCurrentItem(adapter.itemCount, false)
            viewModel.addressChanged = false
        }

        updateNavigationButtons()
    }

    private fun handleOverviewDetails(details: List<OverviewDetails>) {
        // Before any page has been selected, the current time is shown.
        val selectedDate = viewModel.date.value ?: DateTime.now()
        val pattern = if (adapter.mode == OverviewMode.MONTHS) "MMM yyyy" else "E d MMM"

        // Abbreviated day and month names may contain dots, which are stripped
        binding.date.text = selectedDate.toString(pattern).filter { it != '.' }

        viewModel.currentDetails = details

        populateTypeText()
    }

    private fun populateTypeText() {
        // The active type value is an id from onTypeChange and is matched against each entry's
        // EAN; no match shows the cost label.
        val details = viewModel.currentDetails?.find { it.ean == viewModel.activeType.value }

        binding.type.text = if (details == null) {
            getString(R.string.type_cost)
        } else {
            var text = when {
                details.type.typeIsElectricity() -> "Stroomverbruik "
                details.type.typeIsGas() -> "Gasverbruik "
                else -> getString(R.string.type_cost)
            }

            // Preparation readings show only the label, without a formatted amount.
            if (details.source != ReadingSource.PREPARATION) {
                if (details.type.typeIsElectricity()) {
                    text += details.value.formatAsPower()
                } else if (details.type.typeIsGas()) {
                    text += details.value.formatAsGasVolume()
                }
            }

            // The repository error is checked only for non-smart or unreadable meters, and a
            // NegativeUsage error replaces the whole text, amount included.
            if (!details.smart || !details.readable) {
                val activeAccount = AccountModule.requireActiveAccount()
                val error = ConsumptionsRepository.getError(details.ean, activeAccount)

                if (error == "NegativeUsage") {
                    text = "Onbekend vanwege negatief verbruik"
                }
            }

            text
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateNavigationButtons()

            // Until limits arrive, swiping does not change the selected date.
            adapter.dateLimits?.let {
                viewModel.date.value = when (adapter.mode) {
                    OverviewMode.DAYS -> it.dateForPositionReversed(position)
                    OverviewMode.MONTHS -> it.monthForPositionReversed(position)
                }
            }
        }
    }

    private fun updateNavigationButtons() {
        // With 5 pages on position 4, previous is visible and next is hidden because 4 + 1 < 5 is
        // false; INVISIBLE keeps both buttons' layout space.
        binding.btnPrevious.visibility = if (adapter.itemCount > 0 && binding.viewPager.currentItem > 0) View.VISIBLE else View.INVISIBLE
        binding.btnNext.visibility = if (adapter.itemCount > 0 && binding.viewPager.currentItem + 1 < adapter.itemCount) View.VISIBLE else View.INVISIBLE
    }

    override fun previous(v: View) {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem, true)
    }

    override fun next(v: View) {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem, true)
    }

    override fun onTypeChange(id: String, meteringPoint: MeteringPoint?) {
        // The id becomes the active type and is later matched against detail EANs.
        LogUtils.log("Overview type changed: $id")

        viewModel.activeType.value = id

        populateTypeText()
    }
}
