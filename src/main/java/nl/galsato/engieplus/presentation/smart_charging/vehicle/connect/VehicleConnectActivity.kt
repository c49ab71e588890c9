/*
 * Runs the vehicle connect flow: a Compose navigation graph draws the view model's state and sends
 * user actions to handleAction. Those actions start or resume an external connect session whose
 * result callback, registered in onCreate, feeds back into the view model, which then updates the
 * state the UI collects. A finish action closes the activity and returns the vehicle id only when
 * the vehicle is connected.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.weldator.sdk.connectSession.ConnectSessionManager
import com.weldator.sdk.connectSession.ConnectSessionResult
import com.weldator.sdk.connectSession.registerConnectSessionManager
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.registrationDarkGradient
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.navigation.VehicleConnectNavigationGraph
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.viewmodel.VehicleConnectViewModel

@AndroidEntryPoint
class VehicleConnectActivity : Hilt_VehicleConnectActivity() {

    private val viewModel: VehicleConnectViewModel by viewModels()
    /**
     * Assigned in onCreate before setContent, so any action coming from the UI finds it set;
     * because it is lateinit, calling handleAction before that would throw.
     */
    private lateinit var weldatorConnectSession: ConnectSessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Handles the result of a vehicle connect session
         */
        weldatorConnectSession = registerConnectSessionManager {  result ->
            when(result) {
                is ConnectSessionResult.Finished -> viewModel.checkVehicleConnection()
                is ConnectSessionResult.InProgress -> viewModel.offerRetry(result.sessionId)
                // NotStarted is matched by equality rather than with is, so it is a single object
                // value, not a type carrying data.
                ConnectSessionResult.NotStarted -> viewModel.handleNotStarted()
            }
        }

        // Lets content draw behind the system bars; with the transparent navigation bar, the dark
        // gradient background shows edge to edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.TRANSPARENT

        setContent {
            val navController = rememberNavController()

            val systemUiController = rememberSystemUiController()
            // Runs after each successful composition, keeping status bar icons light so they stay
            // readable on the dark gradient.
            SideEffect {
                systemUiController.statusBarDarkContentEnabled = false
            }

            // Collected only while the activity is at least started; each new state recomposes the
            // navigation graph with it.
            val viewState by viewModel.state.collectAsStateWithLifecycle()

            RegistrationTheme {
                VehicleConnectNavigationGraph(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(registrationDarkGradient),
                    navController = navController,
                    onAction = ::handleAction,
                    viewState = viewState
                )
            }
        }
    }

    /**
     * Maps each action to one step: start and resume pass the user id plus the vehicle id or
     * session id to the connect session manager, and finish sets the result and closes.
     */
    fun handleAction(vehicleConnectAction: VehicleConnectAction) {
        when (vehicleConnectAction) {
            is StartVehicleConnect -> {
                weldatorConnectSession.startSelectedVehicleConnectSession(
                    vehicleConnectAction.userId,
                    vehicleConnectAction.vehicleId,
                )
            }
            is ResumeConnectSession -> {
                weldatorConnectSession.resumeConnectSession(
                    vehicleConnectAction.userId,
                    vehicleConnectAction.sessionId,
                )
            }
            is FinishVehicleConnect -> {
                // When the vehicle is not connected, no result is set, so the caller receives the
                // default canceled result with no data.
                if (vehicleConnectAction.isConnected) {
                    if (vehicleConnectAction.isChargingStationRequired) {
                        // Result code 2: a charging station still has to be added
                        setResult(2, Intent().apply {
                            putExtra(EXTRA_VEHICLE_ID, vehicleConnectAction.vehicleId)
                        })
                    } else {
                        setResult(RESULT_OK, Intent().apply {
                            putExtra(EXTRA_VEHICLE_ID, vehicleConnectAction.vehicleId)
                        })
                    }
                }

                finish()
            }
        }
    }

    companion object {
        /**
         * EXTRA_VEHICLE_ID is set when the activity finishes to indicate which vehicle was  connected.
         */
        const val EXTRA_VEHICLE_ID = "nl.galsato.engieplus.extra.VEHICLE_ID"

        /**
         * Carries no extras; the activity hands data back to the caller only through its result
         * intent.
         */
        fun getStartIntent(context: Context): Intent =
            Intent(context, VehicleConnectActivity::class.java)
    }
}
