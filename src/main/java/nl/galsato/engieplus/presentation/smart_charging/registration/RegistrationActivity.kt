/*
 * Runs the smart-charging registration flow in Compose and, once an account exists, chains into
 * the vehicle-connect and charging-station-connect screens. State from both view models feeds
 * RegistrationScreen, and UI actions come back through handleAction as view-model calls or
 * activity results. One-off events from RegistrationViewModel drive finishing, navigation to the
 * failure screen, or launching the next activity. After AccountCreated, vehicle connect runs
 * first, and station connect follows only when the state requires it. Each success is reported to
 * the caller as its own result code.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.profile.presentation.email.EditEmailFragment
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectActivity
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.RegistrationScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.RegistrationScreen
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.info.UserConditions
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.registration.viewmodel.RegistrationViewModel
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectActivity

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {

    companion object {
        // Result codes returned to the caller
        const val RESULT_SHOW_CONTACT_SCREEN = RESULT_FIRST_USER
        /**
         * Codes are offset from RESULT_FIRST_USER so they cannot collide with RESULT_OK or
         * RESULT_CANCELED.
         */
        const val RESULT_VEHICLE_CONNECT_SUCCESS = RESULT_FIRST_USER + 1
        const val RESULT_CHARGER_CONNECT_SUCCESS = RESULT_FIRST_USER + 2
        const val RESULT_TO_INSIGHT = RESULT_FIRST_USER + 3

        fun getStartIntent(context: Context): Intent {
            return Intent(context, RegistrationActivity::class.java)
        }
    }

    val viewModel: RegistrationViewModel by viewModels()
    private val carSelectionViewModel: CarSelectionViewModel by viewModels()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val vehicleConnectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // setResult keeps only the last value, so a later charger success replaces this
                // code with RESULT_CHARGER_CONNECT_SUCCESS.
                setResult(RESULT_VEHICLE_CONNECT_SUCCESS)
            }

            // The station step is decided by the current state, not by the vehicle result, so it
            // also runs after a cancelled vehicle connect.
            if (viewModel.state.value.isChargingStationRequired) {
                // Refers to a property declared below, which is safe because the callback only
                // runs after construction has finished.
                chargingStationConnectLauncher.launch(
                    Intent(this, ChargingStationConnectActivity::class.java)
                )
            } else {
                finish()
            }
        }

    private val chargingStationConnectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Any result other than RESULT_OK leaves whatever code the vehicle step set, or
                // none.
                setResult(RESULT_CHARGER_CONNECT_SUCCESS)
            }

            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, which is why the navigation bar is made
        // transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.TRANSPARENT
        setContent {
            val systemUiController = rememberSystemUiController()
            val navController = rememberNavController()
            val state = viewModel.state.collectAsState()
            val carSelectionState = carSelectionViewModel.state.collectAsState()
            SideEffect {
                systemUiController.statusBarDarkContentEnabled = false
            }
            // A constant key starts the collector once per composition, so recompositions do not
            // restart it or miss events.
            LaunchedEffect(true) {
                viewModel.event.collect {
                    if (it == RegistrationEvent.Finish) {
                        finish()
                    } else if (it == RegistrationEvent.AccountCreated) {
                        vehicleConnectLauncher.launch(
                            Intent(this@RegistrationActivity, VehicleConnectActivity::class.java)
                        )
                    } else if (it == RegistrationEvent.AccountCreationFailed) {
                        // Popping up to and including CarType removes the form screens, so back
                        // from the failure screen does not return into them.
                        navController.navigate(RegistrationScreens.AccountCouldNotBeCreated.route) {
                            popUpTo(RegistrationScreens.CarType.route) {
                                inclusive = true
                            }
                        }
                    }
                }
            }
            RegistrationTheme {
                RegistrationScreen(
                    navController,
                    state.value,
                    carSelectionViewModel,
                    carSelectionState.value,
                    ::handleAction
                ) {
                    // Closes the activity without setting a result here, so the caller gets
                    // whatever code was set earlier, or RESULT_CANCELED.
                    finish()
                }
            }
        }
    }

    private fun handleAction(action: RegistrationAction) {
        if (action is SelectCar) {
            // Selecting a car only changes state; registration waits for an explicit Register
            // action carrying the car and address.
            viewModel.updateState { copy(selectedCar = action.car) }
        } else if (action is SelectAddress) {
            viewModel.updateAddress(action.address)
        } else if (action is Register) {
            viewModel.register(action.car, action.address)
        } else if (action == ViewUserConditions) {
            // A missing handler is ignored, so the user stays on the current screen.
            try { startActivity(UserConditions.getStartIntent(this)) } catch (e: ActivityNotFoundException) { }
        } else if (action == LinkToContact) {
            // Contact and insight links end registration and let the caller act on the returned
            // code.
            setResult(RESULT_SHOW_CONTACT_SCREEN)
            finish()
        } else if (action == LinkToInsight) {
            setResult(RESULT_TO_INSIGHT)
            finish()
        } else if (action == CompleteEmail) {
            // Opens email editing on top of this activity, which stays open underneath.
            startActivity(EditEmailFragment.getStartIntent(this, true))
        }
    }
}
