/*
 * Enumerates the two products shown for the price ceiling. Each has a display title and gets its
 * colors and icon from getters built on exhaustive when expressions, so adding a constant will not
 * compile until every getter handles it.
 */
package nl.galsato.priceceiling_domain.model

import androidx.compose.ui.graphics.Color
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.gradientGasEnd
import nl.galsato.compose.ui.theme.gradientGasStart
import nl.galsato.compose.ui.theme.gradientPowerEnd
import nl.galsato.compose.ui.theme.gradientPowerStart
import nl.galsato.compose.ui.theme.peach
import nl.galsato.priceceiling_domain.R

/**
 * The products for which the price ceiling is displayed.
 * Each product has its own color, gradient and icon.
 */
enum class PriceCeilingProduct(val title: String) {
    ELECTRICITY("Elektriciteit"),
    GAS("Gas")
    /**
     * The semicolon ends the constant list and is required because members follow it.
     */
    ;

    val startColor: Color get() {
        return when (this) {
            ELECTRICITY -> Color.gradientPowerStart
            GAS -> Color.gradientGasStart
        }
    }

    val endColor: Color get() {
        return when (this) {
            ELECTRICITY -> Color.gradientPowerEnd
            GAS -> Color.gradientGasEnd
        }
    }

    /**
     * This is a drawable resource ID from this module's R class, not an image object.
     */
    val icon: Int get() {
        return when (this) {
            ELECTRICITY -> R.drawable.ic_insight_compare_power
            GAS -> R.drawable.ic_insight_compare_gas
        }
    }

    val iconColor: Color get() {
        return when (this) {
            ELECTRICITY -> Color.emerald
            GAS -> Color.peach
        }

    }
}
