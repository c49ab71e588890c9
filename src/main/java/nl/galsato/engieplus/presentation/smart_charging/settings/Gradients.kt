/*
 * Defines two public top-to-bottom Brush gradients, one for settings cards and one for a dark
 * background.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Both stops keep their hue but drop to 24% alpha, so the card tints what lies behind it rather
 * than covering it.
 */
val SettingsCardGradient =
    Brush.verticalGradient(
        listOf(
            Color(0xFFA0A6AD).copy(alpha = 0.24f),
            Color(0xFF5D6173).copy(alpha = 0.24f)
        )
    )

/**
 * Unlike the card gradient, both stops stay fully opaque.
 */
val GALSATOPlusDarkBackgroundGradient =
    Brush.verticalGradient(
        listOf(
            Color(0xFF1B2634),
            Color(0xFF0D121A)
        )
    )
