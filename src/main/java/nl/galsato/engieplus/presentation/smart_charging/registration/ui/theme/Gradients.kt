/*
 * Shared vertical two-stop gradient brush for the registration UI, with the first color at the
 * top.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val registrationDarkGradient = Brush.verticalGradient(
    listOf(
        Color(color = 0xFF1B2634),
        Color(0xFF0D121A)
    )
)
