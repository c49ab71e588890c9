package nl.galsato.advice.measures.cards

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.Color
import nl.galsato.advice.R

data class MeasureLabel(
    val colors: List<Color>,
    val icon: Int?,
    val text: String,
    val bgOrientation: Orientation = Orientation.Horizontal,
) {
    companion object {
        /**
         * Uses the default horizontal gradient.
         */
        fun GreenTag(text: String, icon: String? = null) = MeasureLabel(
            listOf(Color(0xFF71C496), Color(0xFF0A8479)),
            iconToResource(icon),
            text
        )

        /**
         * Unlike GreenTag, this gradient runs top to bottom.
         */
        fun BlueTag(text: String, icon: String? = null) = MeasureLabel(
            listOf(Color(0xFF00BFFF), Color(0xFF0095FF)),
            iconToResource(icon),
            text,
            Orientation.Vertical
        )


        /**
         * Keys match case-insensitively; null and any unrecognised key both give null, so the
         * label renders without an icon.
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
