/*
 * Shows the advice screen as Compose content inside a Hilt-injected fragment and turns its
 * callbacks into navigation: scans, the home profile, measure lists and details, the address
 * switcher and the contract offer flow. Measure launching and system UI handling are forwarded to
 * two delegate objects. onCreate registers this fragment with both delegates before any view
 * exists, and onViewCreated registers the root view before setting content. The hidden state of
 * the fragment drives the view model's isViewShown flag, the system UI adjustment and screen
 * logging.
 */
package nl.galsato.advice

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.galsato.advice.databinding.FragmentAdviceBinding
import nl.galsato.advice.home.AdviceScreen
import nl.galsato.advice.home.AdviceScreenUiState
import nl.galsato.advice.home.AdviceUiAction
import nl.galsato.advice.home.AdviceViewModel
import nl.galsato.advice.homeprofile.HomeProfileActivity
import nl.galsato.advice.homescan.HomeScanActivity
import nl.galsato.advice.measures.MeasuresActivity
import nl.galsato.advice.measures.delegate.MeasuresLauncherFragment
import nl.galsato.advice.measures.delegate.MeasuresLauncherFragmentDelegate
import nl.galsato.advice.measures.ratings.use_case.WasArticleRatedPositive
import nl.galsato.compose.addressswitcher.showAddressSwitcher
import nl.galsato.contract_extension.ContractExtensionActivity
import nl.galsato.contract_extension.ContractOfferResult
import nl.galsato.contract_extension.registerForContractOfferResult
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview
import nl.galsato.shared.ui.interfaces.DashboardRedirector
import nl.galsato.shared.ui.traits.SystemUIManipulator
import nl.galsato.shared.ui.traits.SystemUIManipulatorImpl

@AndroidEntryPoint
class AdviceFragment :
    Hilt_AdviceFragment<AbstractApp, FragmentAdviceBinding>(),
    MeasuresLauncherFragment,
    SystemUIManipulator {

    @Inject
    lateinit var askPlayStoreReview: AskPlayStoreReview

    @Inject
    lateinit var wasArticleRatedPositive: WasArticleRatedPositive

    private val adviceViewModel: AdviceViewModel by viewModels()

    /**
     * Created with the fragment so that onCreate can hand it this fragment and the injected use
     * cases; the launch overrides below only forward to it.
     */
    private val measuresLauncherDelegate = MeasuresLauncherFragmentDelegate()
    /**
     * Holds the fragment and root view registered in onCreate and onViewCreated, which
     * manipulateSystemUI later works on.
     */
    private val systemUIManipulatorDelegate = SystemUIManipulatorImpl(false)

    /**
     * Stays null when the host context does not implement DashboardRedirector, in which case the
     * contact redirect is silently skipped.
     */
    private var dashboardRedirector: DashboardRedirector? = null

    /**
     * Built at construction time; only a ShowContact result has an effect, and every other result
     * is ignored.
     */
    private val contractOfferLauncher = registerForContractOfferResult {
        // Redirect to contact screen in dashboard
        if (it is ContractOfferResult.ShowContact) {
            dashboardRedirector?.redirectToContact()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fragment fields during attach, so both lateinit use cases are already set
        // when they are passed on here.
        registerFragment(this)
        onCreateMeasuresLauncher(
            this@AdviceFragment,
            wasArticleRatedPositive,
            askPlayStoreReview
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host without the interface leaves the field null instead of throwing.
        dashboardRedirector = context as? DashboardRedirector
    }

    /**
     * Overrides the base class hook with nothing, so user updates have no effect on this screen.
     */
    override fun handleUser(user: User) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before setContent so that the delegate already knows the root view when
        // manipulateSystemUI runs.
        registerRootView(binding.root)

        binding.root.setContent {
            // The click lambdas capture this value. The teaser link is passed only when it is a
            // ProspectState, and null is passed for any other state.
            val uiState = adviceViewModel.uiState

            // A measure click logs an advice_article event, using an empty name when the title is
            // null and the lowercased category, then opens the details. The prospect banner starts
            // the contract offer through the result launcher.
            AdviceScreen(
                viewModel = adviceViewModel,
                onAction = ::handleAdviceAction,
                addressClickListener = ::handleAddressClicked,
                onViewBigMeasuresClick = {
                    launchMeasuresCategory(
                        MeasuresActivity.MeasureType.BIG_MEASURES,
                        prospectTeaserLink = (uiState as? AdviceScreenUiState.ProspectState)?.linkBecomeClient
                    )
                },
                onViewSmallMeasuresClick = {
                    launchMeasuresCategory(
                        MeasuresActivity.MeasureType.SMALL_MEASURES,
                        prospectTeaserLink = (uiState as? AdviceScreenUiState.ProspectState)?.linkBecomeClient
                    )
                },
                onChangeProfileClicked = {
                    startActivity(HomeProfileActivity.getStartIntent(requireContext()))
                },
                onMeasureClicked = { measure ->
                    logSelectContent(
                        type = "advice_article",
                        name = measure.title ?: "",
                        category = measure.categoryName?.lowercase(),
                        bundleOf("item_id" to measure.id)
                    )
                    launchMeasureDetails(measure.id)
                },
                onProspectClicked = {
                    contractOfferLauncher.launch(ContractExtensionActivity.getStartIntent(requireContext()))
                    logSelectContent("manage", "manage_become_client", "manage_banner")
                }
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            manipulateSystemUI()
        }
        // Written on every change, whether shown or hidden, so the view model can follow
        // visibility. The other two steps run only when the fragment becomes visible.
        adviceViewModel.isViewShown.value = !hidden
        if (!hidden) {
            AnalyticsHelper.logScreen(this, AnalyticsHelper.Screen.ADVICE)
        }
    }

    private fun handleAdviceAction(action: AdviceUiAction) {
        when(action) {
            // EnergyScan and HomeScan open the same activity and differ only in the consumer flag:
            // false here and true for HomeScan.
            AdviceUiAction.EnergyScan -> {
                    startActivity(HomeScanActivity.getStartIntent(requireContext(), consumer = false))
            }

            AdviceUiAction.HomeScan -> {
                    startActivity(HomeScanActivity.getStartIntent(requireContext(), consumer = true))
            }

            AdviceUiAction.SavingsScan -> {
                // Opens an external web page rather than an in-app screen.
                openWebsite("https://www.energyco.example/product-advies/bespaarscan/")
            }

            AdviceUiAction.HomeProfile -> {
                startActivity(HomeProfileActivity.getStartIntent(requireContext()))
            }
        }
    }

    private fun handleAddressClicked() {
        // The switch is logged before the switcher is shown, so the event is recorded even if the
        // user then cancels.
        logSelectContent("advice", "multisite_address_switched")
        showAddressSwitcher()
    }

    // MeasuresLauncherFragment
    override fun launchMeasureDetails(id: String) {
        // Forwarded to the delegate that was set up in onCreate.
        measuresLauncherDelegate.launchMeasureDetails(id)
    }

    override fun launchMeasuresCategory(type: MeasuresActivity.MeasureType, prospectTeaserLink: String?) {
        measuresLauncherDelegate.launchMeasuresCategory(type, prospectTeaserLink)
    }

    // SystemUIManipulator
    override fun manipulateSystemUI() {
        // The delegate acts on the fragment and root view registered earlier.
        systemUIManipulatorDelegate.manipulateSystemUI()
    }

    override fun registerRootView(view: View) {
        systemUIManipulatorDelegate.registerRootView(view)
    }

    override fun onCreateMeasuresLauncher(fragment: Fragment, wasArticleRatedPositive: WasArticleRatedPositive,
                                          askPlayStoreReview: AskPlayStoreReview
    ) {
        // Called from onCreate with this fragment and the injected use cases.
        measuresLauncherDelegate.onCreateMeasuresLauncher(fragment, wasArticleRatedPositive, askPlayStoreReview)
    }

    override fun registerFragment(fragment: Fragment) {
        systemUIManipulatorDelegate.registerFragment(fragment)
    }
}
