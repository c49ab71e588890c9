package nl.galsato.engieplus.presentation.smart_charging.vehicle.create

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.painterResource
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.presentation.R

/** Holds the composable lambdas of ChangeVehicleScreen.kt as singletons. */
object `ComposableSingletons$ChangeVehicleScreenKt` {

    /**
     * Arrow icon whose tint comes from the surrounding LocalContentColor, since no tint is passed.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_right), "")
    }

    /** Preview content with a sample car and no-op callbacks. */
    internal var `lambda-2`: @Composable () -> Unit = {
        CreateVehicleScreenContent(
            CreateVehicleUIState(car = Car("Toyota", "Yaris", "2000", "")),
            { },
            { }
        )
    }

    /**
     * Runs the lambda-2 preview with the theme's primary color as LocalContentColor, so text and
     * icons inside it default to that color.
     */
    internal var `lambda-3`: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colors.primary,
            content = `lambda-2`
        )
    }
}
