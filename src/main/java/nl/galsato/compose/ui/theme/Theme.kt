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

val LightColorScheme = lightColors(
    primary = Color.Aqua,
    primaryVariant = Color.Aqua.copy(alpha = 0.6f),
    secondary = Color.Aqua,
    secondaryVariant = Color.Sky,
    surface = Color.Snow,
    error = Color.Warning,
    onPrimary = Color.Snow,
    onBackground = Color.Night,
    onSurface = Color.Night
)

/**
 * Dark mode uses the same colors as light mode, so darkTheme only changes the status bar icons.
 */
val DarkColorScheme = LightColorScheme

/**
 * Only medium is overridden. Small and large keep the Material defaults.
 */
val GALSATOShapes = Shapes(
    medium = RoundedCornerShape(12.dp)
)

/**
 * These extensions ignore the receiver and return the same color for any Colors instance.
 */
val Colors.secondaryBackground: Color
    get() = Color.Haze

val Colors.onSecondaryBackground: Color
    get() = Color.GunMetal

val Colors.onSecondaryBackgroundDisabled: Color
    get() = Color.Ash

val Colors.onSecondaryVariant: Color
    get() = Color.Aqua

val Colors.onSurfaceDisabled: Color
    get() = Color.Aluminium

@Composable
fun GALSATOTypography(): Typography {
    // This reads the typography already provided, so only the button style differs from the
    // enclosing theme.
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
    colorScheme: Colors = if (darkTheme) DarkColorScheme else LightColorScheme,
    typography: Typography = GALSATOTypography(),
    content: @Composable () -> Unit
) {
    // In previews, LocalInspectionMode is true and the system UI controller is never created.
    val view = LocalInspectionMode.current
    if (!view) {
        val systemUiController = rememberSystemUiController()
        // A light theme gets dark status bar icons so they stay readable.
        systemUiController.statusBarDarkContentEnabled = darkTheme.not()
    }

    MaterialTheme(
        colors = colorScheme,
        typography = typography,
        shapes = GALSATOShapes,
        content = content
    )
}
