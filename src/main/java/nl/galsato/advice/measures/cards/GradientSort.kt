/*
 * Selects how toGradient orders its colors: by luminance, or in input order.
 */
package nl.galsato.advice.measures.cards

public enum class GradientSort {
    LIGHT_TO_DARK,
    DARK_TO_LIGHT,
    NONE
}
