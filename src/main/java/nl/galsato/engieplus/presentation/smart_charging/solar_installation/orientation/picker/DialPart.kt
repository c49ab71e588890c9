package nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.picker

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextLayoutResult
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.Orientation

/**
 * Data class to store the information about each dial part.
 */
data class DialPart(
    val orientation: Orientation,
    val path: Path,
    val textLayoutResult: TextLayoutResult,
    val textOffset: Offset
)
