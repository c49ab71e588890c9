/*
 * Hosts the charging-station connect flow and links a Compose navigation graph to an external
 * connect-session SDK. The graph draws view model state and sends user actions back to this
 * activity. The activity turns each action into an SDK session call, a navigation step or a finish
 * with a result. SDK session outcomes come back through a callback registered in onCreate and are
 * passed to the view model, which updates the state the graph collects. The session manager must
 * be assigned before any action can start or resume a session.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.weldator.sdk.connectSession.ConnectSessionManager
import com.weldator.sdk.connectSession.ConnectSessionResult
import com.weldator.sdk.connectSession.registerConnectSessionManager
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.navigation.ChargingStationConnectNavigationGraph
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.navigation.ChargingStationConnectScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.registrationDarkGradient

/**
 * Hilt generates the Hilt_ base class this activity extends, which performs injection before
 * onCreate's body runs.
 */
@AndroidEntryPoint
class ChargingStationConnectActivity : Hilt_ChargingStationConnectActivity() {

    /**
     * The viewModels delegate creates the view model lazily, scopes it to this activity and keeps
     * it across configuration changes.
     */
    private val viewModel by viewModels<ChargingStationConnectViewModel>()
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var weldatorConnectSession: ConnectSessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is assigned before setContent, so no UI action can reach an uninitialised manager;
        // the callback maps each session outcome to one view model call.
        weldatorConnectSession =
            registerConnectSessionManager(this) { result ->
                when (result) {
                    is ConnectSessionResult.Finished -> viewModel.checkChargingStationConnection()
                    is ConnectSessionResult.InProgress -> viewModel.offerRetry(result.sessionId)
                    // NotStarted is matched by equality, not with is, because it is a single
                    // object.
                    ConnectSessionResult.NotStarted -> viewModel.handleNotStarted()
                }
            }

        // Content draws behind the system bars, and the transparent navigation bar lets the
        // gradient background show through.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.Transparent.toArgb()
        setContent {
            val navController = rememberNavController()
            val systemUiController: SystemUiController = rememberSystemUiController()
            // SideEffect runs after every successful composition, so the status bar keeps light
            // icons over the dark gradient.
            SideEffect {
                systemUiController.statusBarDarkContentEnabled = false
            }
            // Collection pauses while the activity is below STARTED, and each new state recomposes
            // the graph.
            val state by viewModel.state.collectAsStateWithLifecycle()
            RegistrationTheme {
                ChargingStationConnectNavigationGraph(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(registrationDarkGradient),
                    navController = navController,
                    onAction = { action ->
                        when (action) {
                            is StartChargingStationConnect ->
                                if (action.chargingLocationId != null) {
                                    // This is reached only when a location id is present.
                                    weldatorConnectSession.startChargerConnectSession(
                                        action.userId,
                                        action.chargingLocationId,
                                    )
                                } else {
                                    // With no location id no session starts; the failure is
                                    // recorded in the view model first, then the status screen
                                    // opens.
                                    viewModel.setFailed()
                                    navController.navigate(ChargingStationConnectScreens.ChargingStationConnectStatus.route)
                                }

                            is ResumeConnectSession ->
                                weldatorConnectSession.resumeConnectSession(action.userId, action.sessionId)

                            is FinishChargingStationConnect ->
                                if (action.isConnected) {
                                    // RESULT_OK is returned only for a connected station.
                                    setResult(RESULT_OK)
                                    finish()
                                } else {
                                    // Without setResult the caller receives the default
                                    // RESULT_CANCELED.
                                    finish()
                                }

                            // This is an object case, so it is matched by equality like
                            // NotStarted.
                            ToChargingStationNotListed ->
                                navController.navigate(ChargingStationConnectScreens.ChargingStationNotListed.route)
                        }
                    },
                    viewState = state,
                )
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, so callers need only a Context.
         */
        fun getStartIntent(context: Context) = Intent(context, ChargingStationConnectActivity::class.java)
    }
}
