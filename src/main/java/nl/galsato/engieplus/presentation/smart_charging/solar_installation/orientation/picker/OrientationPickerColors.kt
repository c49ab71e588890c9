package nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.picker

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Class to hold different colors to draw the orientation picker to the screen
 */
data class OrientationPickerColors(
    val backgroundBrush: Brush = Brush.verticalGradient(
        listOf(
            Color.White,
            Color.LightGray
        )
    ),
    val selectedDialColor: Color = Color.Green,
    val textColor: Color = Color.Black,
    val selectedTextColor: Color = Color.Blue
)
