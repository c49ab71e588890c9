/*
 * Holds the yes and no labels for the home charging station question. It also holds a block that
 * renders ChargingStationScreen with its own NavController and an empty setHasChargingStation.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController

// Shared composable lambdas for ChargingStationScreen and its preview.
internal object `ComposableSingletons$ChargingStationScreenKt` {

    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = "Ja, ik heb thuis een laadpaal")
    }

    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = "Nee, ik heb geen laadpaal", modifier = Modifier)
    }

    /**
     * Because setHasChargingStation does nothing, picking an answer changes no state.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        ChargingStationScreen(navController = rememberNavController(), setHasChargingStation = {})
    }
}
