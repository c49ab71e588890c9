package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.compose.rememberNavController
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectViewState

/**
 * Lambda functions for internal use cases.
 */
internal object ComposableSingletonsStartVehicleConnectScreenKt {

    /**
     * Fixed Dutch label read by screen readers.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "Auto verbinden",
        )
    }

    /**
     * Renders the screen with its own nav controller, an empty callback and a default view state,
     * so nothing navigates or loads.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val navController = rememberNavController()

        val vehicleConnectModel = VehicleConnectViewState()

        StartVehicleConnectScreen(
            navController,
            {},
            vehicleConnectModel,
        )
    }
}
