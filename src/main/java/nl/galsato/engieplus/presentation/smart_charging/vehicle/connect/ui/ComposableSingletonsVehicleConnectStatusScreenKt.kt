package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectViewState

/**
 * Lambda functions for internal use cases.
 */
internal object ComposableSingletonsVehicleConnectStatusScreenKt {

    /**
     * Fixed Dutch label read by screen readers.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "Volgende"
        )
    }

    /**
     * Uses the default view state, so the screen shows whatever connection state that default
     * holds.
     */
    internal val lambda_2: @Composable () -> Unit = {
        VehicleConnectStatusScreen(
            VehicleConnectViewState(),
            {}
        )
    }

    /**
     * Same screen forced into the Success connection state; the callback still does nothing.
     */
    internal val lambda_3: @Composable () -> Unit = {
        VehicleConnectStatusScreen(
            VehicleConnectViewState(
                connectionState = VehicleConnectionState.Success
            ),
            {}
        )
    }
}
