/*
 * Shows a Compose settings screen inside a fragment, collecting its UI state from a Hilt-provided
 * view model and turning each clicked action into an activity start, a fragment starter call or an
 * activity-result launch. The two result launchers are registered as field initializers, so they
 * exist before the fragment is started. The manage-vehicle launcher maps each outcome to a result
 * code on the hosting activity and finishes it, while the remove-user launcher finishes the
 * activity only when that flow returns RESULT_OK. The view is built in onCreateView and filled in
 * onViewCreated, so composeView is always assigned before its content is set.
 */
package nl.galsato.engieplus.presentation.settings

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectActivity
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.info.MeterAllocationConditionsFragment
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.info.UserConditions
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserActivity
import nl.galsato.engieplus.presentation.smart_charging.settings.info.ChargingSettingsInfoFragment
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.SolarPanelOnboardingFragment
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.SolarPanelSettingsFragment
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.StartManageVehicle
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.StartManageVehicleResult
import nl.galsato.shared.data.use_case.GetCurrentUser
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class GALSATOPlusSettingsFragment : Hilt_GALSATOPlusSettingsFragment() {

    @Inject
    lateinit var getCurrentUser: GetCurrentUser

    private val viewModel: GALSATOPlusSettingsViewModel by viewModels()

    private lateinit var composeView: ComposeView

    /**
     * registerForActivityResult has to be called before the fragment reaches STARTED, which is why
     * launchers live in field initializers rather than in click handlers.
     */
    private val removeUserLauncherRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleRemoveUserResult)

    // Finishes the hosting activity with a result code telling the caller where to navigate next
    private val manageVehicleLauncher: ActivityResultLauncher<String?> =
        registerForActivityResult(StartManageVehicle()) { result ->
            when (result) {
                // Result code 1 carries no data, so the caller can tell this outcome apart by the
                // code alone.
                StartManageVehicleResult.RedirectToContact -> activity?.run {
                    setResult(1)
                    finish()
                }

                is StartManageVehicleResult.ShowChargeSettings -> activity?.run {
                    // This is the only outcome that returns data: the vehicle id goes under the
                    // extra key, paired with RESULT_OK.
                    setResult(
                        RESULT_OK,
                        Intent().putExtra("nl.galsato.engieplus.extra.VEHICLE_ID", result.vehicleId),
                    )
                    finish()
                }

                is StartManageVehicleResult.ShowConnectChargingStation -> activity?.run {
                    // Any payload of this result is ignored, and only code 2 is returned.
                    setResult(2)
                    finish()
                }

                StartManageVehicleResult.RedirectToInsight -> activity?.run {
                    setResult(4)
                    finish()
                }

                // A null result leaves the hosting activity open.
                null -> Unit
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is kept so onViewCreated can set its content, and reading the lateinit field
        // before this runs would throw.
        return ComposeView(requireContext()).also { composeView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lays the content out edge to edge, so the Compose screen has to handle system insets
        // itself.
        requireActivity().window.let { WindowCompat.setDecorFitsSystemWindows(it, false) }

        composeView.setContent {
            // Recomposes the screen each time uiState emits a new value.
            val state by viewModel.uiState.collectAsState()

            GALSATOTheme {
                GALSATOPlusSettingsScreen(
                    viewState = state,
                    onItemClicked = ::onItemClicked,
                    onBack = { activity?.finish() },
                )
            }
        }
    }

    fun onItemClicked(action: GALSATOPlusSettingsAction) {
        when (action) {
            // A missing handler for the user-conditions intent is silently ignored, while the
            // other startActivity calls in this method let the exception propagate.
            GALSATOPlusSettingsAction.ShowUserConditions -> try { startActivity(UserConditions.getStartIntent(requireContext())) } catch (e: ActivityNotFoundException) { }
            GALSATOPlusSettingsAction.ShowMeterAllocation -> MeterAllocationConditionsFragment.start(this)
            // Launched for a result so handleRemoveUserResult can close the settings once the user
            // has been removed.
            GALSATOPlusSettingsAction.ShowFinishSmartCharging -> removeUserLauncherRequest.launch(
                RemoveUserActivity.getStartIntent(requireContext()),
            )

            GALSATOPlusSettingsAction.ShowChargingSessionsInfo -> ChargingSettingsInfoFragment.start(this)
            GALSATOPlusSettingsAction.ShowConnectChargingStation -> startActivity(ChargingStationConnectActivity.getStartIntent(requireContext()))
            is GALSATOPlusSettingsAction.ShowManageVehicle -> manageVehicleLauncher.launch(action.vehicle?.id)
            is GALSATOPlusSettingsAction.ShowSolarPanelSettings -> startActivity(
                SolarPanelSettingsFragment.getStartIntent(
                    requireContext(),
                    action.chargingLocationId,
                ),
            )

            is GALSATOPlusSettingsAction.ShowSolarOnboarding -> startActivity(
                SolarPanelOnboardingFragment.getStartIntent(
                    requireContext(),
                    action.chargingLocationId,
                ),
            )
        }
    }

    private fun handleRemoveUserResult(activityResult: ActivityResult) {
        // Any other code, such as RESULT_CANCELED, keeps the settings screen open.
        val finishActivity = activityResult.resultCode == RESULT_OK

        if (finishActivity) {
            activity?.finish()
        }
    }

    companion object {
        /**
         * Opens this fragment hosted by SubActivity with the AppTheme_v5 style.
         */
        fun start(fragment: Fragment) {
            SubActivity.start(fragment, GALSATOPlusSettingsFragment::class, R.style.AppTheme_v5)
        }
    }
}
