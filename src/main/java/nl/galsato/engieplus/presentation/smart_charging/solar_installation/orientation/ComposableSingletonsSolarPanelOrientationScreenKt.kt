package nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation

import androidx.compose.runtime.Composable

/**
 * Each preview lambda is created once and kept in this object, so every use shares one instance.
 */
internal object ComposableSingletonsSolarPanelOrientationScreenKt {

    // Screen with the default state and both actions available.
    val `lambda-1`: @Composable () -> Unit = {
        SolarPanelOrientationScreen(
            onBackClick = {},
            onNextClick = {},
            onOrientationSelected = {},
        )
    }

    // Screen without an error and without a next action.
    val `lambda-2`: @Composable () -> Unit = {
        SolarPanelOrientationScreen(
            error = null,
            onBackClick = {},
            onNextClick = null,
            onOrientationSelected = {},
        )
    }
}
