package nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import nl.galsato.compose.ui.theme.GALSATOShapes
import nl.galsato.compose.ui.theme.GALSATOTypography
import nl.galsato.compose.ui.theme.Ash
import nl.galsato.compose.ui.theme.Aqua
import nl.galsato.compose.ui.theme.GunMetal
import nl.galsato.compose.ui.theme.Haze
import nl.galsato.compose.ui.theme.LightGrey
import nl.galsato.compose.ui.theme.Night
import nl.galsato.compose.ui.theme.Snow

@Composable
fun RegistrationTheme(
    content: @Composable () -> Unit
) {
    // The copy starts from the enclosing theme, so colors not set here are inherited. A
    // transparent background lets whatever the parent draws show through.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            primary = Color.Snow,
            primaryVariant = Color.Ash,
            secondary = Color.Haze,
            background = Color.Transparent,

            onPrimary = Color.GunMetal,
            onBackground = Color.Snow
        ),
        typography = GALSATOTypography(),
        shapes = GALSATOShapes,
        content = content
    )
}

@Composable
fun RegistrationBottomSheetTheme(
    content: @Composable () -> Unit
) {
    // Colors not set here, such as onBackground, keep the surrounding theme's values.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            background = Color.LightGrey,
            primary = Color.Night,
            primaryVariant = Color.Aqua,
            secondary = Color.Ash,
            onPrimary = Color.Snow
        ),
        typography = GALSATOTypography(),
        shapes = GALSATOShapes,
        content = content
    )
}
