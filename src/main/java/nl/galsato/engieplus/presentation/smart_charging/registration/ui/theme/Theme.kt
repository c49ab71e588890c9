/*
 * Provides two Material themes for the registration flow, one for its main screens and one for
 * bottom sheets. Each copies the colors of the enclosing MaterialTheme and overrides only some
 * slots, so any slot not named here is inherited from whatever theme wraps the call. Both reuse
 * the shared typography and shapes.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import nl.galsato.compose.ui.theme.GALSATOShapes
import nl.galsato.compose.ui.theme.GALSATOTypography
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.lightGrey
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow

@Composable
fun RegistrationTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            primary = Color.snow,
            primaryVariant = Color.ash,
            secondary = Color.haze,
            background = Color.Transparent,

            onPrimary = Color.gunMetal,
            onBackground = Color.snow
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
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            background = Color.lightGrey,
            primary = Color.night,
            primaryVariant = Color.aqua,
            secondary = Color.ash,
            onPrimary = Color.snow
        ),
        typography = GALSATOTypography(),
        shapes = GALSATOShapes,
        content = content
    )
}
