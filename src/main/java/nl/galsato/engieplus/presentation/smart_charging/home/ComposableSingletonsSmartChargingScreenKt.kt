/*
 * Holds three composable lambdas, and each one shows SmartChargingLandingScreen with an empty
 * callback. Because they are object properties, each lambda is created only once.
 */
package nl.galsato.engieplus.presentation.smart_charging.home

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsSmartChargingScreenKt {
    // Start lambda 1
    internal val lambda_1: @Composable () -> Unit = {
        SmartChargingLandingScreen { }
    }

    /**
     * Like the other two, this lambda passes an empty lambda as the screen's callback.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SmartChargingLandingScreen { }
    }

    // Start lambda 3
    internal val lambda_3: @Composable () -> Unit = {
        SmartChargingLandingScreen { }
    }
}
