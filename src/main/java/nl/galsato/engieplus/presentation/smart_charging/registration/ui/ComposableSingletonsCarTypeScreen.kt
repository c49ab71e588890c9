/*
 * Holds the yes and no labels for the electric-car question. It also holds a block that renders
 * CarTypeScreen with its own NavController and a setElectricCar callback that ignores the answer.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController

// Shared composable lambdas for CarTypeScreen and its preview.
internal object `ComposableSingletons$CarTypeScreenKt` {

    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = "Ja, ik heb een elektrische auto")
    }

    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = "Nee, ik heb geen elektrische auto", modifier = Modifier)
    }

    /**
     * Because setElectricCar is empty, choosing either answer records nothing.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        CarTypeScreen(navController = rememberNavController(), setElectricCar = {})
    }
}
