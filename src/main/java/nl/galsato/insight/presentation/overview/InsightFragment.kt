/*
 * Hosts the insight screen in a ComposeView and turns each UI event that screen emits into
 * navigation: a dialog, a sub-activity, an activity launch, or a redirect through the hosting
 * activity. Four result launchers are created as property initializers, and their callbacks pass
 * results to the handle*Result methods, which schedule work or redirect. The host activity is
 * captured in onAttach as an optional DashboardRedirector, so every redirect does nothing when the
 * host does not implement it. onCreateView must assign composeView before onViewCreated fills it
 * with content. Measure launching and system UI handling come from the two delegates named in the
 * class header.
 */
package nl.galsato.insight.presentation.overview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nl.galsato.R
import nl.galsato.advice.measures.delegate.MeasuresLauncherFragment
import nl.galsato.advice.measures.delegate.MeasuresLauncherFragmentDelegate
import nl.galsato.advice.measures.ratings.use_case.WasArticleRatedPositive
import nl.galsato.compare.CompareMode
import nl.galsato.compare.ui.CompareFragment
import nl.galsato.compose.addressswitcher.showAddressSwitcher
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.contract_extension.ContractExtensionActivity
import nl.galsato.contract_extension.ContractOfferResult
import nl.galsato.contract_extension.IContractExtensionRepo
import nl.galsato.contract_extension.registerForContractOfferResult
import nl.galsato.engieplus.presentation.smart_charging.SmartChargingActivity
import nl.galsato.engieplus.presentation.smart_charging.settings.ChargeSettingsFragment
import nl.galsato.insight.android_views.details.WaitingForGridOwnerDetailFragment
import nl.galsato.insight.presentation.editor.InsightEditorFragment
import nl.galsato.insight_domain.model.WarningType
import nl.galsato.login_presentation.prospect.current_contract.CurrentContractActivity
import nl.galsato.login_presentation.prospect.identity.ValidateIdentityActivity
import nl.galsato.login_presentation.prospect.tariffs.TariffsActivity
import nl.galsato.login_presentation.prospect.verification.letter.verify.EnterVerificationCodeFragment
import nl.galsato.mandates.MandateActivity
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.meterstands.AddMeterstandsFragment
import nl.galsato.meterstands.list.MeterstandsFragment
import nl.galsato.outages.presentation.dialog.OutageMessageDialogFragment
import nl.galsato.priceceiling_presentation.details.PriceCeilingInfoFragment
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.models.RemoteEvLeadsPotential
import nl.galsato.shared.network.MGW
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.ui.interfaces.DashboardRedirector
import nl.galsato.shared.ui.traits.SystemUIManipulator
import nl.galsato.shared.ui.traits.SystemUIManipulatorImpl
import nl.galsato.shared.work.UpdateSmartReadingsWorker

/**
 * Hilt field injection runs in onAttach, so the injected use cases below are already set when
 * onCreate passes them to the measures delegate.
 */
@AndroidEntryPoint
class InsightFragment :
    Hilt_InsightFragment(),
    MeasuresLauncherFragment by MeasuresLauncherFragmentDelegate(),
    SystemUIManipulator by SystemUIManipulatorImpl(false) {

    /**
     * Assigned in onCreateView and read in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView

    /**
     * Stays null when the host activity does not implement DashboardRedirector. Every use goes
     * through ?., so those redirects are then skipped.
     */
    private var dashboardRedirector: DashboardRedirector? = null

    @Inject
    lateinit var contractExtensionRepo: IContractExtensionRepo

    @Inject
    lateinit var askPlayStoreReview: AskPlayStoreReview

    @Inject
    lateinit var wasArticleRatedPositive: WasArticleRatedPositive

    /**
     * Callback for the approval request
     */
    private val approvalRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Registered as a property initializer, so registration happens when the fragment is
            // constructed. The Activity Result API requires this to happen before the fragment is
            // created.
            handleApprovalResult(it)
        }

    /**
     * Callback for contact
     */
    private val contactRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only the WaitingForGridOwner warning launches through this launcher. An OK result
            // from that detail screen sends the user to contact.
            handleContactResult(it)
        }

    /**
     * Callback for the smart charging result
     */
    private val smartChargingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleSmartChargingResult(it)
        }

    private val contractOfferLauncher: ActivityResultLauncher<Intent> =
        registerForContractOfferResult {
            // Of all ContractOfferResult values, only ShowContact triggers anything. Every other
            // outcome of the offer flow is ignored.
            if (it is ContractOfferResult.ShowContact) {
                dashboardRedirector?.redirectToContact()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast yields null instead of throwing when the host is not a
        // DashboardRedirector.
        dashboardRedirector = context as? DashboardRedirector
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).also {
        composeView = it
        // Hands the root view to the SystemUIManipulator delegate. manipulateSystemUI later acts
        // on this view.
        registerRootView(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, by which point Hilt has injected wasArticleRatedPositive and
        // askPlayStoreReview.
        onCreateMeasuresLauncher(this, wasArticleRatedPositive, askPlayStoreReview)

        registerFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets content draw behind the system bars. This changes the activity's window, not just
        // this fragment, so other screens in the same activity see it too.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        composeView.setContent {
            GALSATOTheme() {
                // Every event the screen emits is passed to handleEvent, which keeps all
                // navigation decisions in this fragment.
                InsightScreen { onEvent ->
                    handleEvent(onEvent)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Reapplies the system UI only when the fragment becomes visible again through show/hide.
        // Hiding it changes nothing.
        if (!hidden) {
            manipulateSystemUI()
        }
    }

    /**
     * Dispatches one UI event to its destination. Events and warning types without a branch fall
     * into an empty else and are ignored.
     */
    internal fun handleEvent(event: InsightUiEvent) {
        when (event) {
            InsightUiEvent.OnAddressSwitcherClick -> {
                requireContext().showAddressSwitcher()
            }

            is InsightUiEvent.OnOutageClick -> {
                OutageMessageDialogFragment.show(childFragmentManager, event.id)
            }

            is InsightUiEvent.OnWarningClick -> {
                // Each warning type maps to the screen that resolves it. Unlisted types, including
                // any added later, do nothing.
                when (event.warningType) {
                    WarningType.MissingData -> {
                        SubActivity.start(this, AddMeterstandsFragment::class, R.style.AppTheme_Solid_Light)
                    }

                    WarningType.TariffsNeeded -> {
                        startActivity(TariffsActivity.getStartIntent(requireContext(), true))
                    }

                    is WarningType.AddressNeedsVerification -> {
                        // Passes the address id carried by the click event, so identity validation
                        // applies to that specific address.
                        startActivity(ValidateIdentityActivity.getStartIntent(requireContext(), event.addressId))
                    }

                    WarningType.WaitingForGridOwner -> {
                        contactRequest.launch(
                            SubActivity.getStartIntent(
                                this,
                                WaitingForGridOwnerDetailFragment::class
                            )
                        )
                    }

                    WarningType.NegativeUsage -> {
                        SubActivity.start(this, MeterstandsFragment.getInstanceForSummary())
                    }

                    WarningType.ApprovalNeeded -> {
                        // Sends only the clicked address, wrapped in a one-element array.
                        // handleApprovalResult reads the approved ids back from the result intent.
                        approvalRequest.launch(
                            MandateActivity.getStartIntent(
                                requireContext(),
                                ApprovalMode.APPROVAL,
                                arrayOf(event.addressId)
                            )
                        )
                    }

                    is WarningType.AddressVerificationLetterIsPending -> {
                        startActivity(EnterVerificationCodeFragment.getStartIntent(requireContext()))
                    }

                    else -> {}
                }
            }

            InsightUiEvent.OnEdit -> {
                InsightEditorFragment.launch(this)
            }

            is InsightUiEvent.OnExtensionOfferClick -> {
                // When the offer belongs to another address, the user is first sent to the address
                // switcher rather than to the offer itself.
                if (event.changeAddress) {
                    logSelectContent("extension_trigger", "extension_trigger_other_address")

                    requireContext().showAddressSwitcher()
                } else {
                    // The analytics label records whether the offer carried an incentive. For
                    // example, hasIncentive = true logs "extension_trigger_incentive".
                    logSelectContent(
                        "extension_trigger",
                        if (event.hasIncentive) "extension_trigger_incentive" else "extension_trigger_offer"
                    )

                    // Launched through contractOfferLauncher so that a ShowContact outcome can
                    // redirect to the contact screen.
                    contractOfferLauncher.launch(ContractExtensionActivity.getStartIntent(requireContext()))
                }
            }

            InsightUiEvent.OnPriceCeilingClick -> {
                PriceCeilingInfoFragment.launch(this)
            }

            InsightUiEvent.OnRoofScanClick -> {
                startActivity(
                    SubActivity.getStartIntent(
                        this,
                        CompareFragment.newInstance(mode = CompareMode.SOLARPANELS),
                        R.style.AppTheme,
                        false
                    )
                )
            }

            InsightUiEvent.OnEvLeadClick -> {
                // The article to open comes from a Remote Config JSON value rather than from the
                // event.
                val jsonString = FirebaseRemoteConfig.getInstance().getString("ev_leads_potential")
                // If Gson parses the value to null, the fallback object is used instead.
                // launchMeasureDetails is still called, with the fallback's articleId.
                val config = MGW.getDefaultGson().fromJson<RemoteEvLeadsPotential>(
                    jsonString,
                    object : TypeToken<RemoteEvLeadsPotential>() {}.type
                )
                    ?: RemoteEvLeadsPotential("", "", "", "")

                // Provided by the MeasuresLauncherFragment delegate set up in onCreate.
                launchMeasureDetails(config.articleId)
            }

            InsightUiEvent.OnChargingSessionClick -> {
                logSelectContent("galsato_plus_car_state_card")
                ChargeSettingsFragment.start(this)
            }

            InsightUiEvent.OnSmartChargingTeaserClicked -> {
                // The outcome of this launch is handled by handleSmartChargingResult, which picks
                // between GALSATO+ and contact.
                smartChargingLauncher.launch(SmartChargingActivity.getStartIntent(requireContext()))
            }

            InsightUiEvent.OnAdviceTeaserClicked -> {
                // Switching to the advice section is left to the host activity. Nothing happens
                // when no redirector is attached.
                dashboardRedirector?.redirectToAdvice()
            }

            InsightUiEvent.OnCurrentContractMissingDetailsClicked -> {
                startActivity(CurrentContractActivity.getStartIntent(requireContext()))
            }

            else -> {}
        }
    }

    /**
     * Called when the user is done with the approve / deny screen
     */
    private fun handleApprovalResult(result: ActivityResult) {
        // Only an OK result schedules work. A cancelled approval leaves the smart readings
        // untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            // Schedules one initial-load worker per address id returned by the mandate screen. An
            // empty list schedules nothing.
            MandateActivity.getAddressIds(result.data).forEach {
                // Each worker is scheduled for the currently active account together with one
                // address id.
                UpdateSmartReadingsWorker.scheduleInitialLoad(requireContext(), AccountModule.requireActiveAccount(), it)
            }
        }
    }

    private fun handleContactResult(result: ActivityResult) {
        // The grid-owner detail screen signals with RESULT_OK that the user wants contact. Any
        // other code, including a back press, leaves the user here.
        if (result.resultCode == Activity.RESULT_OK) {
            dashboardRedirector?.redirectToContact()
        }
    }

    private fun handleSmartChargingResult(result: ActivityResult) {
        when (result.resultCode) {
            // GALSATO+ is reached through the host's redirector and is skipped when no redirector
            // is attached.
            Activity.RESULT_OK -> dashboardRedirector?.redirectToGALSATOPlus()
            // RESULT_FIRST_USER is the smart charging screen's signal to go to contact, separate
            // from RESULT_OK, which leads to GALSATO+. Any other code is ignored.
            Activity.RESULT_FIRST_USER -> dashboardRedirector?.redirectToContact()
            else -> Unit
        }
    }
}
