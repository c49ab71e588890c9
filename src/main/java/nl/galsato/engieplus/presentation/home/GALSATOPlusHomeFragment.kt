/*
 * Renders a Compose screen chosen by the home view model's status and turns the user actions of
 * either screen into activity launches or direct fragment starts. Each activity-result launcher
 * maps the code it gets back to one next step: opening charge settings, moving into the
 * charging-station connect flow, or asking the host dashboard to redirect. The launchers are
 * created as property initializers, so they are registered before the fragment reaches the started
 * state, as the Activity Result API requires.
 */
package nl.galsato.engieplus.presentation.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.weldator.sdk.WeldatorSDK
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.domain.home.HomeScreenStatus
import nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusHomeViewModel
import nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusRegisteredHomeViewModel
import nl.galsato.engieplus.presentation.settings.GALSATOPlusSettingsResult
import nl.galsato.engieplus.presentation.settings.StartGALSATOPlusSettings
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectActivity
import nl.galsato.engieplus.presentation.smart_charging.history.ChargingHistoryActivity
import nl.galsato.engieplus.presentation.smart_charging.home.SmartChargingLandingScreen
import nl.galsato.engieplus.presentation.smart_charging.home.SmartChargingScreenAction
import nl.galsato.engieplus.presentation.smart_charging.info.SmartChargingInfoFragment
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationActivity
import nl.galsato.engieplus.presentation.smart_charging.reward.overview.RewardOverviewFragment
import nl.galsato.engieplus.presentation.smart_charging.settings.ChargeSettingsFragment
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.SolarPanelOnboardingFragment
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.start.SolarStartActivity
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectActivity
import nl.galsato.engieplus.presentation.smart_charging.vehicle.create.CreateVehicleFragment
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.ui.interfaces.DashboardRedirector
import nl.galsato.shared.ui.traits.SystemUIManipulator
import nl.galsato.shared.ui.traits.SystemUIManipulatorImpl

/**
 * Home tab for GALSATO+: shows the landing screen or the registered home screen depending on the
 * view model status, and routes each screen action to an activity launcher or a fragment start.
 */
@AndroidEntryPoint
class GALSATOPlusHomeFragment :
    Hilt_GALSATOPlusHomeFragment(),
    SystemUIManipulator by SystemUIManipulatorImpl(true) {

    private val viewModel by viewModels<GALSATOPlusHomeViewModel>()
    private val registeredViewModel by viewModels<GALSATOPlusRegisteredHomeViewModel>()
    /**
     * Set in onAttach only when the host context implements DashboardRedirector. Otherwise it
     * stays null, and every redirect in the result callbacks below does nothing.
     */
    private var dashboardRedirector: DashboardRedirector? = null
    @Inject
    lateinit var weldatorSDK: WeldatorSDK
    /**
     * Only the three RegistrationActivity result codes below lead anywhere. A cancel or any other
     * code is ignored.
     */
    private val registrationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RegistrationActivity.RESULT_SHOW_CONTACT_SCREEN -> dashboardRedirector?.redirectToContact()
                RegistrationActivity.RESULT_VEHICLE_CONNECT_SUCCESS -> ChargeSettingsFragment.start(this)
                RegistrationActivity.RESULT_TO_INSIGHT -> dashboardRedirector?.redirectToInsight()
            }
        }
    /**
     * Code 2 moves on to the charging-station connect flow. Charge settings are then opened only
     * if that flow returns RESULT_OK, through chargingStationConnectLauncher's callback.
     */
    private val vehicleConnectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> ChargeSettingsFragment.start(this)
                1 -> dashboardRedirector?.redirectToContact()
                // chargingStationConnectLauncher is declared further down. This lambda only reads
                // it when a result arrives, long after every property initializer has run, so the
                // forward reference resolves.
                2 -> chargingStationConnectLauncher.launch(
                    ChargingStationConnectActivity.getStartIntent(requireContext())
                )
                4 -> dashboardRedirector?.redirectToInsight()
            }
        }
    /**
     * Unlike the vehicle-connect callback, codes 1 and 4 are not handled here. Only RESULT_OK and
     * 2 lead to a next step.
     */
    private val vehicleCreateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> ChargeSettingsFragment.start(this)
                2 -> chargingStationConnectLauncher.launch(
                    ChargingStationConnectActivity.getStartIntent(requireContext())
                )
            }
        }
    /**
     * Every path that goes through the station connect flow ends here. Only RESULT_OK continues to
     * charge settings, so a cancel leaves the home screen as it was.
     */
    private val chargingStationConnectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                ChargeSettingsFragment.start(this)
            }
        }
    /**
     * Uses the typed StartGALSATOPlusSettings contract, so the callback receives a
     * GALSATOPlusSettingsResult instead of a raw result code, and launch takes Unit.
     */
    private val settingsLauncher = registerForActivityResult(
        StartGALSATOPlusSettings()
    ) { result ->
        when (result) {
            GALSATOPlusSettingsResult.DoNothing -> {}
            GALSATOPlusSettingsResult.ShowContactScreen -> dashboardRedirector?.redirectToContact()
            GALSATOPlusSettingsResult.StartChargeSettings -> ChargeSettingsFragment.start(this)
            GALSATOPlusSettingsResult.ShowInsightScreen -> dashboardRedirector?.redirectToInsight()
            GALSATOPlusSettingsResult.StartConnectChargingStation ->
                chargingStationConnectLauncher.launch(
                    ChargingStationConnectActivity.getStartIntent(requireContext())
                )
        }
    }

    private val solarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A null location is turned into an empty string, so the onboarding screen is still
            // started when the result carries no location.
            val location = SolarStartActivity.getChargingLocation(result.data) ?: ""
            startActivity(SolarPanelOnboardingFragment.getStartIntent(requireContext(), location))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handled by SystemUIManipulatorImpl through the class's SystemUIManipulator delegation.
        registerFragment(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dashboardRedirector = context as? DashboardRedirector
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is created and registered here, but its content is set in onViewCreated. That
        // step relies on composeView having been assigned here first.
        return ComposeView(requireContext()).also { view ->
            registerRootView(view)
            composeView = view
        }
    }

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView.setContent {
            // collectAsState triggers a recomposition on each state emission, so the when below
            // swaps screens as soon as the status changes.
            val viewState = viewModel.state.collectAsState()
            GALSATOTheme {
                when (viewState.value.status) {
                    // Loading and any status not listed below render nothing, leaving the
                    // ComposeView blank.
                    HomeScreenStatus.Loading -> {}
                    HomeScreenStatus.NotRegistered -> SmartChargingLandingScreen(onAction = ::handleSmartChargingScreenAction)
                    HomeScreenStatus.Registered -> GALSATOPlusHomeScreen(onAction = ::handleHomeScreenAction)
                    else -> {}
                }
            }
        }
    }

    /**
     * Called when a fragment transaction hides or shows this fragment. The system UI settings are
     * applied again only when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            manipulateSystemUI()
        }
    }

    /**
     * Only StartIntro has an effect. It logs the analytics event first and then launches
     * registration, whose result is handled by registrationLauncher.
     */
    fun handleSmartChargingScreenAction(action: SmartChargingScreenAction) {
        when (action) {
            SmartChargingScreenAction.StartIntro -> {
                logSelectContent("smart_charging_start_register")
                registrationLauncher.launch(RegistrationActivity.getStartIntent(requireContext()))
            }

            else -> {}
        }
    }

    /**
     * Actions whose outcome decides a next step go through a launcher. History, charge settings,
     * rewards and info are opened without waiting for a result.
     */
    fun handleHomeScreenAction(action: GALSATOPlusHomeAction) {
        when (action) {
            GALSATOPlusHomeAction.AddVehicle -> {
                vehicleCreateLauncher.launch(
                    CreateVehicleFragment.getStartIntent(requireContext())
                )
            }
            GALSATOPlusHomeAction.CancelConnectSolarInstallation -> {
                // No screen is opened here; the cancellation is only recorded in
                // registeredViewModel.
                registeredViewModel.setCancelSolarConnect()
            }
            is GALSATOPlusHomeAction.ConnectSolarInstallation -> {
                // The action's chargingLocationId is passed into the solar start intent. On
                // RESULT_OK, solarLauncher reads the location back from the result data.
                solarLauncher.launch(
                    SolarStartActivity.getStartIntent(requireContext(), action.chargingLocationId)
                )
            }
            GALSATOPlusHomeAction.ConnectVehicle -> {
                // Built with a plain Intent instead of a start-intent helper, so no extras are
                // passed.
                vehicleConnectLauncher.launch(
                    Intent(requireContext(), VehicleConnectActivity::class.java)
                )
            }
            GALSATOPlusHomeAction.ConnectChargingStation -> {
                chargingStationConnectLauncher.launch(
                    ChargingStationConnectActivity.getStartIntent(requireContext())
                )
            }
            GALSATOPlusHomeAction.ShowChargingHistory -> {
                startActivity(ChargingHistoryActivity.getStartIntent(requireContext()))
            }
            GALSATOPlusHomeAction.ShowChargingSettings -> {
                logSelectContent("galsato_plus_car_state_card")
                ChargeSettingsFragment.start(this)
            }
            GALSATOPlusHomeAction.ShowGALSATOPlusSettings -> {
                // Unit is passed because the settings contract takes no input.
                settingsLauncher.launch(Unit)
            }
            GALSATOPlusHomeAction.ShowRewardOverview -> {
                RewardOverviewFragment.start(this)
            }
            GALSATOPlusHomeAction.ShowSmartChargingInfo -> {
                startActivity(SmartChargingInfoFragment.getStartIntent(requireContext()))
            }
            else -> {
            }
        }
    }
}
