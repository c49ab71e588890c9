/*
 * Collects the app's shared Brush gradients on one object, so each Brush is built once when
 * Gradients is first touched and is then reused by every caller. Most are two-stop vertical or
 * horizontal gradients between hex colours. Some take their stops from the Color extensions in
 * Colors.kt, so editing those colours also changes these brushes, while brushes written with
 * literals stay as they are. The two linear brushes run diagonally across whatever area they fill.
 */
package nl.galsato.compose.ui.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    val gradientAqua: Brush =
        Brush.verticalGradient(listOf(Color.aquaLight, Color.aquaDark))

    val gradientCosts: Brush =
        Brush.verticalGradient(listOf(Color(0xFF35B8C2), Color(0xFF0075D4)))

    /**
     * copy(alpha = 0.12f) replaces the stops' full opacity, giving a faint tint of the same hues
     * as gradientAqua.
     */
    val gradientAquaLight: Brush =
        Brush.verticalGradient(listOf(Color.aquaLight.copy(alpha = 0.12f), Color.aquaDark.copy(alpha = 0.12f)))

    val gradientWarning: Brush =
        Brush.verticalGradient(listOf(Color(0xFFF6E5E2), Color(0x00FFFFFF)))

    val orangeHorizontal =
        Brush.horizontalGradient(listOf(Color(0xFFFFA340), Color(0xFFF07D00)))

    val bloodOrange =
        Brush.verticalGradient(listOf(Color(0xFFFF8126), Color(0xFFFF117E)))

    val bloodOrangeLight =
        Brush.verticalGradient(listOf(Color(0xFFFF8126).copy(alpha = 0.12f), Color(0xFFFF117E).copy(alpha = 0.12f)))

    val blueGradient =
        Brush.verticalGradient(listOf(Color(0xFF3E8AFB), Color(0xFF206DDF)))

    /**
     * Uses the same stops as Color.gradientPowerStart and gradientPowerEnd, but written as
     * literals, so changing those colours does not change this brush. gasGradient pairs with the
     * gas colours in the same way.
     */
    val powerGradient =
        Brush.verticalGradient(
            listOf(
                Color(0xFF92BB05),
                Color(0xFF10A13F)
            )
        )

    val gasGradient =
        Brush.verticalGradient(
            listOf(
                Color(0xFFF6B41D),
                Color(0xFFCC532E)
            )
        )

    /**
     * An end of positive infinity on both axes is resolved by Compose to the bottom-right corner
     * of the drawn size, so the gradient runs from top-left to bottom-right at any size.
     */
    val gasGradientLinear =
        Brush.linearGradient(
            colors = listOf(
                Color(0xFFF6B41D),
                Color(0xFFCC532E)
            ),
            start = Offset(0f, 0f),
            end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        )

    val greenGradient =
        Brush.horizontalGradient(listOf(Color(0xFF71C496), Color(0xFF0A8479)))

    val greenGradientVertical =
        Brush.verticalGradient(listOf(Color(0xFF71C496), Color(0xFF0A8479)))

    val greenGradientLinear =
        Brush.linearGradient(
            colors = listOf(
                Color(0xFF71C496),
                Color(0xFF0A8479)
            ),
            start = Offset(0f, 0f),
            end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        )

    /**
     * Both stops have alpha 0xB8, which is 184 of 255, so this brush is partly see-through, unlike
     * the opaque phoneGradient with the same hues.
     */
    val grayGradient =
        Brush.verticalGradient(listOf(Color(0xB87F85A1), Color(0xB85D6173)))

    val phoneGradient =
        Brush.verticalGradient(listOf(Color(0xFF7F85A1), Color(0xFF5D6173)))

    val whatsappGradient =
        Brush.verticalGradient(listOf(Color(0xFF25D366), Color(0xFF2AC062)))

    /**
     * Starts as the same colour as Color.sky and fades to zero alpha at the bottom.
     */
    val lightBlueGradient =
        Brush.verticalGradient(listOf(Color(0xFFD9F3FF), Color(0x00D9F3FF)))

    val lightLoginGradient: Brush =
        Brush.verticalGradient(listOf(Color(0xFF00AAFF), Color(0xFF62CEB7)))

    val navyGradient: Brush =
        Brush.verticalGradient(listOf(Color.gradientNavyStart, Color.gradientNavyEnd))

    val blackGradient =
        Brush.horizontalGradient(listOf(Color(0xFF1B2634), Color(0xFF0D121A)))

    val sluimerGradient =
        Brush.horizontalGradient(listOf(Color(0xFFFE0076), Color(0xFFFE370F)))

    val goldGradientLight =
        Brush.verticalGradient(listOf(Color(0xFFECC237).copy(alpha = 0.1f), Color(0xFFE19E29).copy(alpha = 0.1f)))

    val cardsGradient =
        Brush.verticalGradient(listOf(Color.ash.copy(alpha = 0.24f), Color.gunMetal.copy(alpha = 0.24f)))
}
