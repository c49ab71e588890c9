/*
 * Converts CMS color strings into Compose colors and builds a vertical or horizontal gradient
 * brush from a list of them, optionally ordered by luminance first.
 */
package nl.galsato.advice.measures.cards

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

val cmsColorRegex = Regex("#([[:xdigit:]]{6})([[:xdigit:]]{2})")

// CMS colors are written as #RRGGBBAA; move the alpha to the front for parseColor (#AARRGGBB).
public fun String.toColor(): Color {
    // For example "#11223380" becomes "#80112233", while a six-digit "#112233" does not match the
    // pattern and is parsed unchanged.
    val argb = android.graphics.Color.parseColor(replace(cmsColorRegex, "#$2$1"))
    return Color(argb)
}

@Composable
public fun List<String>.toGradient(
    orientation: Orientation = Orientation.Vertical,
    sort: GradientSort = GradientSort.NONE
): Brush {
    val colors: List<Color> = when (sort) {
        GradientSort.NONE -> map(String::toColor)
        // Ties in luminance keep their input order because the sort is stable.
        GradientSort.LIGHT_TO_DARK -> map(String::toColor).sortedByDescending { it.luminance() }
        GradientSort.DARK_TO_LIGHT -> map(String::toColor).sortedBy { it.luminance() }
    }

    return when (orientation) {
        Orientation.Vertical -> Brush.verticalGradient(colors)
        Orientation.Horizontal -> Brush.horizontalGradient(colors)
    }
}
