/*
 * Shows the insight screen for the active account and address. The base class calls handleAccount
 * and handleAddress, which pass the values to InsightViewModel and rebuild the warning card,
 * overview and usage sections. Observers on the view model's LiveData show or hide the address
 * switcher, deposit, outage, compare and solar-panel sections. Clicks open sub-screens through
 * SubActivity or one of two result launchers, whose callbacks change the active address or
 * schedule smart-reading loads.
 */
package nl.galsato.insight.ui

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compare.CompareMode
import nl.galsato.compare.ui.CompareFragment
import nl.galsato.databinding.FragmentInsightScrollviewBinding
import nl.galsato.insight.ui.details.WaitingForGridOwnerDetailFragment
import nl.galsato.insight.ui.overview.InsightOverviewFragment
import nl.galsato.insight.ui.usage.InsightUsageFragment
import nl.galsato.insight.item.OverviewItem
import nl.galsato.insight.item.OutageItem
import nl.galsato.insight.warning.ApprovalNeeded
import nl.galsato.insight.warning.InsightWarning
import nl.galsato.insight.warning.MissingMeterstands
import nl.galsato.insight.warning.NegativeUsage
import nl.galsato.insight.warning.TariffsNeeded
import nl.galsato.insight.warning.VerificationCode
import nl.galsato.insight.warning.WaitingForGridOwner
import nl.galsato.insight.warning.WarningSelector
import nl.galsato.login.prospect.registration.ProspectTariffsFragment
import nl.galsato.login.prospect.registration.ProspectTariffsFragmentArgs
import nl.galsato.mandates.MandateActivity
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.meterstands.AddMeterstandsFragment
import nl.galsato.meterstands.list.MeterstandsFragment
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.addressswitcher.AddressSwitchBottomSheetFragment
import nl.galsato.shared.extensions.getStatusBarsInsets
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.setLightStatusBar
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.outage.OutageMessageDialog
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.work.UpdateSmartReadingsWorker
import nl.galsato.verification.AddressVerificationFragment

class InsightScrollViewFragment : AbstractAddressAwareDataBindingFragment<App, FragmentInsightScrollviewBinding>() {

    private val viewModel: InsightViewModel by viewModels()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started; the picked address comes back through handleAddressSwitch.
     */
    private val addressSwitchRequest: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleAddressSwitch(result)
    }

    /**
     * Receives the MandateActivity result started by startApprovalFlow and passes it to
     * handleApprovalResult.
     */
    private val approvalRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleApprovalResult(result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moves the content below the status bar by using the status-bar top inset as the layout's
        // top padding, keeping its other padding. The insets are returned unchanged.
        binding.scrollView.setOnApplyWindowInsetsListener { _, windowInsets ->
            val statusBarsInsets = windowInsets.getStatusBarsInsets()
            binding.linearLayout.setPadding(
                    binding.linearLayout.paddingLeft,
                    statusBarsInsets.top,
                    binding.linearLayout.paddingRight,
                    binding.linearLayout.paddingBottom)
            windowInsets
        }

        binding.addressSwitcherInclude.btn.setOnClickListener { addressSwitchRequest.launch(BottomSheetFragmentActivity.getStartIntent(requireContext(), AddressSwitchBottomSheetFragment::class.java)) }

        // The switcher shows only with two or more addresses (1 hides it, 2 shows it). The deposit
        // section shows only with at most one address and a user who is not a prospect.
        viewModel.addressCount.observe(viewLifecycleOwner) { addressCount: Int ->
            binding.addressSwitcherInclude.root.gone(addressCount < 2)
            binding.deposit.gone(addressCount > 1 || AccountModule.requireUserType(requireAccount()) == UserType.PROSPECT)
        }

        // A null item clears the outage binding.
        viewModel.outageMessage.observe(viewLifecycleOwner) { item: OutageItem? -> binding.outage = item }
        viewModel.showCompare.observe(viewLifecycleOwner) { showCompare: Boolean -> binding.compare.gone(!showCompare) }
        viewModel.showSolarPanelsPotential.observe(viewLifecycleOwner) { showSolarPanelsPotential: Boolean -> binding.solarpanels.root.gone(!showSolarPanelsPotential) }

        binding.outageInclude.root.setOnClickListener { onOutageClicked() }
        binding.solarpanels.root.setOnClickListener { onSolarPanelsClicked() }
    }

    /**
     * Reapplies the light status bar each time the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setLightStatusBar()
        }
    }

    /**
     * Lets the base class handle the account first, then gives the view model the same account.
     */
    override fun handleAccount(account: Account) {
        super.handleAccount(account)
        viewModel.setAccount(account)
    }

    /**
     * The view model always gets the address, even when it is null. For a null address nothing
     * else runs, so the switcher label and cards keep their previous state.
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        viewModel.currentAddress.value = addressWithMeteringPoints

        addressWithMeteringPoints?.let {
            binding.addressSwitcherInclude.btn.text = it.address.displayAddress()
            checkWarnings(it)
            handleOverview(it)
            handleUsage(it)
        }
    }



    /**
     * Only an OK result changes the active address. Such a result must carry data, because the
     * intent is dereferenced with !!, and the id is read from its "addressId" extra.
     */
    private fun handleAddressSwitch(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK)
            app.setActiveAddress(AccountModule.requireActiveAccount(), activityResult.data!!.getStringExtra("addressId"))
    }

    /**
     * For each address id that MandateActivity returns, schedules an initial smart-readings load
     * under the active account. A cancelled result schedules nothing.
     */
    private fun handleApprovalResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            for (addressId in MandateActivity.getAddressIds(result.data)) {
                UpdateSmartReadingsWorker.scheduleInitialLoad(requireContext(), AccountModule.requireActiveAccount(), addressId)
            }
        }
    }

    /**
     * Does nothing when there is no outage message, and does not open a second dialog while one is
     * already showing.
     */
    private fun onOutageClicked() {
        val item = viewModel.outageMessage.value
        if (item != null) {
            if (!OutageMessageDialog.isShowing(childFragmentManager)) {
                OutageMessageDialog.show(childFragmentManager, item.id)
            }
        }
    }

    /**
     * Opens CompareFragment in solar-panel mode inside a SubActivity with AppTheme.
     */
    private fun onSolarPanelsClicked() {
        startActivity(SubActivity.getStartIntent(this, CompareFragment.newInstance(mode = CompareMode.SOLARPANELS), R.style.AppTheme, false))
    }

    /**
     * The overview section shows only when InsightOverviewFragment.shouldShow accepts the address.
     * The child fragment is looked up in the R.id.overview container. If it is not found, the data
     * is still built but setData is skipped.
     */
    private fun handleOverview(addressWithMeteringPoints: AddressWithMeteringPoints) {
        val item = OverviewItem()
        if (InsightOverviewFragment.shouldShow(addressWithMeteringPoints)) {
            binding.overview.visible()
            val fragment = childFragmentManager.findFragmentById(R.id.overview) as InsightOverviewFragment?
            val data = item.getInstance(requireContext(), addressWithMeteringPoints)
            fragment?.setData(data)
        } else {
            binding.overview.gone()
        }
    }

    /**
     * Hides the usage section whenever InsightUsageFragment.shouldShow returns false.
     */
    private fun handleUsage(addressWithMeteringPoints: AddressWithMeteringPoints) {
        binding.usage.gone(!InsightUsageFragment.shouldShow(addressWithMeteringPoints))
    }

    /**
     * WarningSelector returns at most one warning. MissingMeterstands, TariffsNeeded,
     * VerificationCode and WaitingForGridOwner fill the blue card, while NegativeUsage and
     * ApprovalNeeded fill the red card. Showing one card hides the other, so both are never
     * visible together. Null hides both cards, and any other warning leaves them unchanged. Each
     * call replaces the click listener, so a tap always acts on the latest warning.
     */
    private fun checkWarnings(addressWithMeteringPoints: AddressWithMeteringPoints) {
        val account = requireAccount()
        val warning = WarningSelector.getWarning(account, addressWithMeteringPoints)
        if (warning == MissingMeterstands || warning == TariffsNeeded || warning == VerificationCode || warning == WaitingForGridOwner) {
            binding.simpleRedItemInclude.root.gone()
            binding.simpleBlueItemInclude.root.visible()
            binding.simpleBlueItemInclude.title.text = warning.title
            binding.simpleBlueItemInclude.text.text = warning.text
            binding.simpleBlueItemInclude.btn.text = warning.button
            binding.simpleBlueItemInclude.icon.setImageResource(warning.icon)
            binding.simpleBlueItemInclude.root.setOnClickListener { onWarningClicked(warning) }
        } else if (warning == NegativeUsage || warning == ApprovalNeeded) {
            binding.simpleBlueItemInclude.root.gone()
            binding.simpleRedItemInclude.root.visible()
            binding.simpleRedItemInclude.title.text = warning.title
            binding.simpleRedItemInclude.text.text = warning.text
            binding.simpleRedItemInclude.btn.text = warning.button
            binding.simpleRedItemInclude.icon.setImageResource(warning.icon)
            binding.simpleRedItemInclude.root.setOnClickListener { onWarningClicked(warning) }
        } else if (warning == null) {
            binding.simpleBlueItemInclude.root.gone()
            binding.simpleRedItemInclude.root.gone()
        }
    }

    /**
     * Maps each known warning to its screen. Null and any other warning are ignored.
     */
    private fun onWarningClicked(warning: InsightWarning?) {
        when (warning) {
            MissingMeterstands -> { startAddMeterstandsFlow() }
            NegativeUsage -> { showMeterstands() }
            VerificationCode -> { startVerificationCodeFlow() }
            WaitingForGridOwner -> { showWaitingForGridDetail() }
            ApprovalNeeded -> { startApprovalFlow() }
            TariffsNeeded -> { showTariffs() }
            else -> {}
        }
    }

    /**
     * Opens address verification in a SubActivity with the solid light-blue theme.
     */
    private fun startVerificationCodeFlow() {
        SubActivity.start(this, AddressVerificationFragment::class, R.style.AppTheme_Solid_Light_Blue)
    }

    /**
     * Opens the waiting-for-grid-owner detail screen in a SubActivity.
     */
    private fun showWaitingForGridDetail() {
        SubActivity.start(this, WaitingForGridOwnerDetailFragment::class)
    }

    /**
     * Opens AddMeterstandsFragment in a SubActivity with the solid light theme.
     */
    private fun startAddMeterstandsFlow() {
        SubActivity.start(this, AddMeterstandsFragment::class, R.style.AppTheme_Solid_Light)
    }

    /**
     * Opens the meterstands list in its summary form.
     */
    private fun showMeterstands() {
        SubActivity.start(this, MeterstandsFragment.getInstanceForSummary())
    }

    /**
     * Asks for approval for the current address only, so that address must have a non-null id. The
     * result returns through approvalRequest.
     */
    private fun startApprovalFlow() {
        approvalRequest.launch(MandateActivity.getStartIntent(requireContext(), ApprovalMode.APPROVAL, arrayOf(requireAddress().address.id!!)))
    }

    /**
     * Opens the prospect tariffs screen in a SubActivity with the wizard theme, passing
     * ProspectTariffsFragmentArgs(true) as its arguments.
     */
    private fun showTariffs() {
        SubActivity.start(this, ProspectTariffsFragment::class, ProspectTariffsFragmentArgs(true).toBundle(), R.style.AppTheme_Wizard)
    }

}
