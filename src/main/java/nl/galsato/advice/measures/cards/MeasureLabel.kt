/*
 * Builds small gradient tags for measure cards. The MeasureLabel data class holds the gradient
 * colors, an optional drawable id, the text and the gradient direction, and its companion builds
 * green and blue presets from an icon keyword. The composable of the same name draws that data as
 * a rounded, shadowed row with an optional white icon and one truncated line of text, and whether
 * an icon is present sets the text padding.
 */
package nl.galsato.advice.measures.cards

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.Color
import nl.galsato.advice.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.subtitle12

data class MeasureLabel(
    val colors: List<Color>,
    val icon: Int?,
    val text: String,
    val bgOrientation: Orientation = Orientation.Horizontal,
) {
    companion object {
        /**
         * Keeps the default horizontal orientation, so the gradient runs left to right.
         */
        fun GreenTag(text: String, icon: String? = null) = MeasureLabel(
            listOf(Color(0xFF71C496), Color(0xFF0A8479)),
            iconToResource(icon),
            text
        )

        /**
         * Passes Orientation.Vertical, so the blue gradient runs top to bottom.
         */
        fun BlueTag(text: String, icon: String? = null) = MeasureLabel(
            listOf(Color(0xFF00BFFF), Color(0xFF0095FF)),
            iconToResource(icon),
            text,
            Orientation.Vertical
        )


        /**
         * The key is lowercased first, so "Gas" matches "gas" and gives ic_flame; both null and
         * unknown keys yield null, which means no icon is drawn.
         */
        private fun iconToResource(icon: String?) = when (icon?.lowercase()) {
            null -> null
            "duurzaam" -> R.drawable.ic_waivy_lines
            "zonnepanelen" -> R.drawable.ic_solar
            "gratis" -> R.drawable.ic_euro
            "stroom" -> R.drawable.ic_bolt
            "ev" -> R.drawable.ic_car
            "gas", "icon-green" -> R.drawable.ic_flame
            "water" -> R.drawable.ic_droplet
            "apparaten" -> R.drawable.ic_plug_tiny
            else -> null
        }
    }
}

@Composable
fun MeasureLabel(
    measureLabel: MeasureLabel,
    modifier: Modifier = Modifier
) {
    val background = when (measureLabel.bgOrientation) {
        Orientation.Vertical -> Brush.verticalGradient(measureLabel.colors)
        Orientation.Horizontal -> Brush.horizontalGradient(measureLabel.colors)
    }
    // The end padding comes before shadow and background, so it spaces neighbouring tags outside
    // the drawn shape; the 4dp vertical padding comes last and insets the content inside it.
    Row(
        modifier = modifier
            .padding(end = 8.dp)
            .shadow(4.dp, shape = RoundedCornerShape(4.dp))
            .background(background, RoundedCornerShape(4.dp))
            .height(IntrinsicSize.Min)
            .heightIn(min = 24.dp)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An icon-less label gets 8dp of padding on each side of the text.
        var textPaddingStart = 8.dp
        var textPaddingEnd = 8.dp
        measureLabel.icon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp),
                tint = Color.snow
            )
            // With an icon, the row holds 4dp padding, the 16dp icon, 4dp before the text and 6dp
            // after it. These assignments must run before Text below reads the values.
            textPaddingStart = 4.dp
            textPaddingEnd = 6.dp
        }
        // A single line without wrapping, so long text ends in an ellipsis rather than growing the
        // tag.
        Text(
            measureLabel.text,
            modifier = Modifier
                .padding(start = textPaddingStart, end = textPaddingEnd),
            color = Color.snow,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextStyle.subtitle12
        )
    }
}
