/*
 * Assembles the Material theme: a light palette, a shape set with 12dp medium corners, typography
 * that swaps only the button style, and extra fixed colors on Colors. GALSATOTheme passes these to
 * MaterialTheme around its content. Outside tooling previews, it also sets the status bar icon
 * contrast from darkTheme.
 */
package nl.galsato.compose.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController

val lightColorScheme = lightColors(
    primary = Color.aqua,
    primaryVariant = Color.aqua.copy(alpha = 0.6f),
    secondary = Color.aqua,
    secondaryVariant = Color.sky,
    surface = Color.snow,
    error = Color.warning,
    onPrimary = Color.snow,
    onBackground = Color.night,
    onSurface = Color.night
)

/**
 * Dark mode reuses the light palette object, so darkTheme only affects the status bar icons.
 */
val DarkColorScheme = lightColorScheme

val GALSATOShapes = Shapes(
    medium = RoundedCornerShape(12.dp)
)

/**
 * These getters ignore the receiver and return constants, so they do not follow the colorScheme
 * passed to GALSATOTheme.
 */
val Colors.secondaryBackground: Color
    get() = Color.haze

val Colors.onSecondaryBackground: Color
    get() = Color.gunMetal

val Colors.onSecondaryBackgroundDisabled: Color
    get() = Color.ash

val Colors.onSecondaryVariant: Color
    get() = Color.aqua

val Colors.onSurfaceDisabled: Color
    get() = Color.aluminium

val Colors.secondaryLabel: Color
    get() = Color.aqua

@Composable
fun GALSATOTypography(): Typography {
    // Reads the typography from the enclosing composition; copy then replaces only the button
    // style.
    val typography = MaterialTheme.typography
    return typography.copy(
        button = TextStyle(
            fontSize = 15.sp,
            fontFamily = ClanProFont.medium
        )
    )
}

@Composable
fun GALSATOTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    colorScheme: Colors = if (darkTheme) DarkColorScheme else lightColorScheme,
    typography: Typography = GALSATOTypography(),
    content: @Composable () -> Unit
) {
    // This is true in tooling previews, and skipping the controller there keeps previews from
    // touching the system bars.
    val view = LocalInspectionMode.current
    if (!view) {
        val systemUiController = rememberSystemUiController()
        // A light theme (darkTheme false) asks for dark status bar icons.
        systemUiController.statusBarDarkContentEnabled = darkTheme.not()
    }

    MaterialTheme(
        colors = colorScheme,
        typography = typography,
        shapes = GALSATOShapes,
        content = content
    )
}
