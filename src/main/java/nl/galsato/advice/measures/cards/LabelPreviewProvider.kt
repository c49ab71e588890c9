/*
 * Supplies sample MeasureLabel lists to Compose previews: one list with two labels and one with a
 * single label, so a layout can be checked with several labels and with one.
 */
package nl.galsato.advice.measures.cards

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.galsato.advice.R

public class LabelPreviewProvider : PreviewParameterProvider<List<MeasureLabel>> {
    /**
     * The getter builds a new sequence on every read; each label gets two colors, a drawable
     * resource or null, a text and, for two of the three, an explicit orientation.
     */
    override val values: Sequence<List<MeasureLabel>>
        get() = sequenceOf(
            listOf(
                MeasureLabel(
                    listOf(
                        Color(0xFF71C496),
                        Color(0xFF0A8479)
                    ),
                    R.drawable.ic_flame,
                    "Bespaar € 30 per jaar"
                ),
                MeasureLabel(
                    listOf(
                        Color(0xFF0095FF),
                        Color(0xFF00BFFF)
                    ),
                    null,
                    "ACTIE",
                    Orientation.Vertical
                )
            ),
            listOf(
                MeasureLabel(
                    listOf(
                        Color(0xFF0095FF),
                        Color(0xFF00BFFF)
                    ),
                    null,
                    "Actie",
                    Orientation.Vertical
                )
            )
        )
}
