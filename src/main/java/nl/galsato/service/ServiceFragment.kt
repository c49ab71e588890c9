/*
 * Shows the account management screen as a Compose ServiceScreen and sends each tapped item to its
 * own screen, usually a SubActivity or another activity, logging an analytics selection event for
 * most items. Several screens are started through Activity Result launchers held as properties.
 * Their callbacks turn a returned result code into a follow-up step: a Play Store review prompt, a
 * logout, opening notification settings, or sending the host dashboard to the contact screen.
 * Address data arrives through handleAddress and goes into ServiceViewModel, while an observed
 * count of delivery addresses decides whether the address switcher is shown.
 */
package nl.galsato.service

import android.app.Activity.RESULT_FIRST_USER
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.galsato.App
import nl.galsato.R
import nl.galsato.about.AboutFragment
import nl.galsato.account.ui.LogoutDialog
import nl.galsato.boetevergoeding.ui.FineReduxActivity
import nl.galsato.boetevergoeding.ui.NotEligableFragment
import nl.galsato.boetevergoeding.work.FineReduxHelper
import nl.galsato.compose.addressswitcher.showAddressSwitcher
import nl.galsato.contract_extension.ContractExtensionActivity
import nl.galsato.contract_extension.ContractOfferResult
import nl.galsato.contract_extension.registerForContractOfferResult
import nl.galsato.contractinfo.ContractInfoFragment
import nl.galsato.correspondence.ui.NewsListFragment
import nl.galsato.databinding.FragmentServiceBinding
import nl.galsato.deposit_presentation.change.DepositFragment
import nl.galsato.exportdata.ExportDataFragment
import nl.galsato.login_presentation.prospect.current_contract.CurrentContractActivity
import nl.galsato.login_presentation.prospect.tariffs.TariffsActivity
import nl.galsato.mer.presentation.overview.MerPeriodsFragment
import nl.galsato.meterstands.AddMeterstandsFragment
import nl.galsato.meterstands.list.MeterstandsFragment
import nl.galsato.notifications.domain.use_case.HasNotificationPermission
import nl.galsato.notifications.presentation.NotificationPermissionRationaleFragment
import nl.galsato.paymentmethod.PaymentMethodFragment
import nl.galsato.profile.UserProfileFragment
import nl.galsato.push.ui.NotificationSettingsFragment
import nl.galsato.service.accountimport.readings.presentation.ImportDataFragment
import nl.galsato.service.accountimport.readings.presentation.link_account.AccountImportDirection
import nl.galsato.service.change_address.presentation.ChangeAddressFragment
import nl.galsato.service.meteringpoint.AddMeteringPointFragment
import nl.galsato.service.models.ServiceItemType
import nl.galsato.service.password.update.presentation.ChangePasswordFragment
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.ui.interfaces.DashboardRedirector
import nl.galsato.shared.ui.traits.SystemUIManipulator
import nl.galsato.shared.ui.traits.SystemUIManipulatorImpl
import nl.galsato.sync.ui.SyncDetailsFragment
import nl.galsato.terms.TermsAndPrivacyFragment
import nl.galsato.transactions.ui.invoice.TransactionsListFragment

@AndroidEntryPoint
class ServiceFragment : BaseFragment<App, FragmentServiceBinding>(), SystemUIManipulator by SystemUIManipulatorImpl(false) {
    @Inject
    lateinit var askPlayStoreReview: AskPlayStoreReview

    @Inject
    lateinit var hasNotificationPermission: HasNotificationPermission

    private val serviceViewModel: ServiceViewModel by viewModels()

    /**
     * RESULT_OK (-1) after a prepayment change triggers the review prompt; a cancel or any other
     * code does nothing.
     */
    private val depositChangeResult = ActivityResultCallback<ActivityResult> {
        if (it.resultCode == RESULT_OK)
            askPlayStoreReview(requireActivity())
    }
    /**
     * Every launcher is a property initializer, so it is registered while the fragment is
     * constructed and before it reaches CREATED, as the Activity Result API requires. The same
     * holds for the launchers declared further down and used earlier in the file.
     */
    private val depositChangeRequest = registerForActivityResult(
        StartActivityForResult(),
        depositChangeResult
    )

    /**
     * Used by the fine reimbursement item. A RESULT_OK from FineReduxActivity leads to the same
     * review prompt as a prepayment change.
     */
    private val reviewResultHandler = ActivityResultCallback<ActivityResult> {
        if (it.resultCode == RESULT_OK)
            askPlayStoreReview(requireActivity())
    }
    private val reviewResultRequest = registerForActivityResult(
        StartActivityForResult(),
        reviewResultHandler
    )
    /**
     * RESULT_OK from the terms and privacy screen logs the current account out. Any other code
     * keeps the session.
     */
    private val termsChangeResult = ActivityResultCallback<ActivityResult> {
        if (it.resultCode == RESULT_OK)
            AccountModule.logout(requireAccount(), requireActivity())
    }
    private val termsChangeRequest = registerForActivityResult(
        StartActivityForResult(),
        termsChangeResult
    )
    /**
     * Launched only when the permission check in onItemClicked fails. Notification settings open
     * only if the rationale screen returns RESULT_OK.
     */
    private val notificationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            showNotificationSettings()
        }
    }

    /**
     * Stays null when the host context does not implement DashboardRedirector. In that case every
     * redirectToContact call below is skipped by the ?. operator.
     */
    private var dashboardRedirector: DashboardRedirector? = null
    /**
     * Of the contract offer results, only ShowContact gets a response: the host is asked to switch
     * to the contact screen.
     */
    private val contractOfferLauncher = registerForContractOfferResult {
        if (it is ContractOfferResult.ShowContact)
            dashboardRedirector?.redirectToContact()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast stores null instead of throwing for a host that does not implement the
        // interface. Because it runs on every attach, a new host replaces the old one.
        dashboardRedirector = context as? DashboardRedirector
    }

    private val addressChangeResult = ActivityResultCallback<ActivityResult> {
        // result code 1 asks to continue on the contact screen
        if (it.resultCode == RESULT_FIRST_USER)
            dashboardRedirector?.redirectToContact()
    }
    /**
     * RESULT_FIRST_USER is the platform constant 1.
     */
    private val addressChangeRequest = registerForActivityResult(
        StartActivityForResult(),
        addressChangeResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerRootView(binding.root)
        // The root view hosts Compose content. Each screen action calls back into this fragment,
        // so navigation stays where the launchers are registered.
        binding.root.setContent {
            ServiceScreen(
                viewModel = serviceViewModel,
                onMessagesClicked = { SubActivity.start(this, NewsListFragment::class) },
                onLogoutClicked = {
                    if (AccountModule.busyRefreshingToken.get()) {
                        // Logout is refused with a long toast while
                        // AccountModule.busyRefreshingToken is set. The logout dialog is offered
                        // only when no token refresh is running.
                        Toast.makeText(
                            requireContext(),
                            "De app is nog even bezig waardoor het uitloggen nu niet lukt. Probeer het zo nog een keer.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        LogoutDialog().show(parentFragmentManager, "dialogLogout")
                    }
                },
                onAddressSwitcherClicked = { showAddressSwitcher() },
                onAgreementClicked = {
                    ContractInfoFragment.start(this)
                    logSelectContent("manage", "manage_agreement", "manage_agreement")
                },
                onItemClicked = this::onItemClicked,
                onExtensionTriggerClicked = this::onExtensionTriggerClicked,
                appUpdateLauncher = appUpdateLauncher
            )
        }

        // The count comes from the active account's database and is observed with the view
        // lifecycle, so updates stop once the view is destroyed. For example, a count of 1 hides
        // the switcher and a count of 2 shows it.
        AbstractAccountDatabase.getInstance(app, AccountModule.requireActiveAccount())
            .addresses().deliveryAddressCountLiveData
            .observe(viewLifecycleOwner) {
                serviceViewModel.showAddressSwitcher(it > 1)
            }
    }

    /**
     * A fragment shown again by a transaction gets no resume callback, so the system UI is
     * reapplied here. Becoming hidden changes nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden)
            manipulateSystemUI()
    }

    internal fun onExtensionTriggerClicked() {
        // The outcome comes back to contractOfferLauncher.
        contractOfferLauncher.launch(ContractExtensionActivity.getStartIntent(requireContext()))
    }

    /**
     * Most branches open a screen and then call logSelectContent with "manage", an item key and a
     * section name. The analytics event is logged whether or not the user finishes the opened
     * screen.
     */
    internal fun onItemClicked(item: ServiceItemType) {
        when (item) {
            ServiceItemType.MANAGE_PREPAYMENT -> {
                depositChangeRequest.launch(DepositFragment.getStartIntent(requireContext()))
                logSelectContent("manage", "manage_prepayment", "manage_payments")
            }
            ServiceItemType.MANAGE_PAYMENTS -> {
                SubActivity.start(this, TransactionsListFragment::class)
                logSelectContent("manage", "manage_payments", "manage_payments")
            }
            ServiceItemType.MANAGE_PAYMENT_DETAILS -> {
                PaymentMethodFragment.start(this)
                logSelectContent("manage", "manage_payment_details", "manage_payments")
            }
            ServiceItemType.MANAGE_FINE_REIMBURSEMENT -> {
                // isEligible returns one of three values. Null means the check is still running: a
                // short toast is shown and nothing opens. True opens FineReduxActivity through
                // reviewResultRequest, and false opens NotEligableFragment. The event is logged in
                // all three cases.
                when (FineReduxHelper.isEligible(requireAccount())) {
                    null -> Toast.makeText(
                        requireContext(),
                        "Je recht op boetevergoeding wordt gecontroleerd...",
                        Toast.LENGTH_SHORT
                    ).show()
                    true -> reviewResultRequest.launch(
                        Intent(
                            requireContext(),
                            FineReduxActivity::class.java
                        )
                    )
                    false -> SubActivity.start(this, NotEligableFragment::class)
                }
                logSelectContent("manage", "manage_fine_reimbursement", "manage_payments")
            }
            ServiceItemType.MANAGE_CHANGE_TARIFFS -> {
                startActivity(TariffsActivity.getStartIntent(requireContext()))
                logSelectContent("manage", "manage_change_tariffs", "manage_account")
            }
            ServiceItemType.MANAGE_CURRENT_CONTRACT -> {
                startActivity(CurrentContractActivity.getStartIntent(requireContext()))
                logSelectContent("manage", "manage_current_contract", "manage_account")
            }
            ServiceItemType.MANAGE_CHANGE_DETAILS -> {
                startActivity(UserProfileFragment.getStartIntent(requireContext()))
                logSelectContent("manage", "manage_change_details", "manage_account")
            }
            ServiceItemType.CHANGE_PASSWORD -> {
                // Result code 1 from the password screen logs the account out; see
                // changePasswordRequest.
                changePasswordRequest.launch(
                    SubActivity.getStartIntent(
                        this,
                        ChangePasswordFragment(),
                        R.style.AppTheme_Solid_Light_Blue
                    )
                )

                logSelectContent("manage", "manage_change_password", "manage_account")
            }
            ServiceItemType.CHANGE_ADDRESS -> {
                // Result code 1 from the address change flow sends the host to the contact screen.
                addressChangeRequest.launch(
                    ChangeAddressFragment.getStartIntent(requireContext())
                )
                logSelectContent("manage", "manage_change_address", "manage_account")
            }
            ServiceItemType.ADD_METERING_POINT -> {
                // Result code 1 from this screen sends the host to the contact screen; see
                // contactRedirectorLauncher.
                contactRedirectorLauncher.launch(
                    SubActivity.getStartIntent(
                        startingFragment = this,
                        fragmentClass = AddMeteringPointFragment::class,
                        theme = R.style.AppTheme_v5
                    )
                )
                logSelectContent("manage", "manage_add_meteringpoint", "manage_account")
            }
            ServiceItemType.MANAGE_METERSTANDS -> {
                // This is started with a ready-made fragment instance, not a fragment class.
                SubActivity.start(this, MeterstandsFragment.getInstanceForSummary())
                logSelectContent("manage", "manage_meterstands", "manage_usage")
            }
            ServiceItemType.ADD_METERSTANDS -> {
                SubActivity.start(
                    this,
                    AddMeterstandsFragment::class,
                    R.style.AppTheme_Solid_Light
                )
                logSelectContent("manage", "manage_add_meterstands", "manage_usage")
            }
            ServiceItemType.VKO -> {
                // Started with the hosting activity rather than this fragment.
                MerPeriodsFragment.launch(requireActivity())
                logSelectContent("manage", "manage_usage", "manage_usage")
            }
            ServiceItemType.EXPORT_DATA -> {
                SubActivity.start(
                    this,
                    ExportDataFragment::class,
                    R.style.AppTheme_Solid_Light_Blue
                )
                logSelectContent("manage", "manage_export", "manage_usage")
            }
            ServiceItemType.MANAGE_NOTIFICATIONS -> {
                // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view
                // is destroyed before the check finishes. first() reads only the current
                // permission value. No event is logged in this branch; showNotificationSettings
                // logs it only when settings actually open.
                viewLifecycleOwner.lifecycleScope.launch {
                    if (!hasNotificationPermission().first())
                        notificationPermissionRequest.launch(
                            NotificationPermissionRationaleFragment.getIntent(
                                requireContext()
                            )
                        )
                    else
                        showNotificationSettings()
                }
            }
            ServiceItemType.SYNC -> {
                SubActivity.start(
                    this,
                    SyncDetailsFragment::class,
                    R.style.AppTheme_Solid_Light_Blue
                )
                logSelectContent("manage", "manage_sync", "manage_other")
            }
            ServiceItemType.SHOW_PRIVACY -> {
                termsChangeRequest.launch(
                    SubActivity.getStartIntent(
                        this,
                        TermsAndPrivacyFragment::class
                    )
                )
                logSelectContent("manage", "manage_legal", "manage_other")
            }
            ServiceItemType.ABOUT -> {
                SubActivity.start(
                    this,
                    AboutFragment::class,
                    R.style.AppTheme
                )
                logSelectContent("manage", "manage_about", "manage_other")
            }
            ServiceItemType.IMPORT_CUSTOMER_USAGE -> {
                // Both import items use ImportDataFragment with opposite directions. The
                // customer-usage item passes ProspectImportsCustomerData, and the prospect-usage
                // item passes CustomerImportsProspectData.
                startActivity(
                    ImportDataFragment.getStartIntent(
                        requireContext(),
                        AccountImportDirection.ProspectImportsCustomerData
                    )
                )
                // Unlike the other branches, the item key here is the last argument and
                // "manage_usage" sits in the middle.
                logSelectContent("manage", "manage_usage", "import_customer_usage")
            }
            ServiceItemType.IMPORT_PROSPECT_USAGE -> {
                startActivity(
                    ImportDataFragment.getStartIntent(
                        requireContext(),
                        AccountImportDirection.CustomerImportsProspectData
                    )
                )
                logSelectContent("manage", "manage_usage", "import_prospect_usage")
            }
        }
    }

    private val contactRedirectorLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        // Only code 1 triggers the redirect. RESULT_OK and cancel leave the user on this screen.
        if (it.resultCode == RESULT_FIRST_USER) {
            dashboardRedirector?.redirectToContact()
        }
    }

    /**
     * Called both directly and from the permission rationale callback, so the notifications event
     * is logged once each time settings actually open.
     */
    private fun showNotificationSettings() {
        SubActivity.start(
            this, NotificationSettingsFragment::class, R.style.AppTheme_Solid_Light_Blue
        )
        logSelectContent("manage", "manage_notifications", "manage_other")
    }

    /**
     * Passed to ServiceScreen so the screen can start an update flow through an IntentSender. The
     * callback only prints the returned result.
     */
    private val appUpdateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            println("update: got activity result = $result")
        }

    /**
     * Declared below its use in onItemClicked, but it is still registered during construction like
     * the others.
     */
    private val changePasswordRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_FIRST_USER)
            AccountModule.logout(requireAccount(), requireActivity())
    }

    /**
     * A null address is ignored, so the view model keeps the data it last received. Otherwise the
     * address is passed to setData together with the current user from requireUser().
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        addressWithMeteringPoints?.let {
            serviceViewModel.setData(
                it,
                requireUser()
            )
        }
    }
}
