package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.compose.rememberNavController

import nl.galsato.engieplus.presentation.R

// Shared composable lambdas for SmartMeterPermissionScreen and its previews.
internal object `ComposableSingletons$SmartMeterPermissionKt` {

    /**
     * Icon for the next button. Its description is read by accessibility services.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_right), "Volgende")
    }

    /**
     * askSmartMeter and back are no-ops, so neither the request nor back navigation happens in
     * preview.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        SmartMeterPermissionScreen(navController = rememberNavController(), askSmartMeter = {}, back = {})
    }

    /**
     * Same arguments as lambda-2. Keep the three copies in step when the screen's parameters
     * change.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        SmartMeterPermissionScreen(navController = rememberNavController(), askSmartMeter = {}, back = {})
    }

    /**
     * Same arguments as lambda-2 and lambda-3.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        SmartMeterPermissionScreen(navController = rememberNavController(), askSmartMeter = {}, back = {})
    }
}
