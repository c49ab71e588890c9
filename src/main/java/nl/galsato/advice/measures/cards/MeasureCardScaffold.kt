/*
 * Draws a measure card whose optional labels overlap the top edge of its content.
 * MeasureCardScaffold stacks the content and LabelBar in one Box and draws the bar last so it lies
 * on top; LabelBar lays the labels in a row indented 16dp from the start.
 */
package nl.galsato.advice.measures.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MeasureCardScaffold(
    modifier: Modifier = Modifier,
    labels: List<MeasureLabel> = emptyList(),
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Push the content down so the label bar can overlap its top edge
        Box(
            modifier =
                Modifier.padding(
                    top = if (labels.isNotEmpty()) {
                        12.dp
                    } else {
                        0.dp
                    },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }

        LabelBar(labels = labels)
    }
}

@Composable
fun LabelBar(
    modifier: Modifier = Modifier,
    labels: List<MeasureLabel> = emptyList(),
) {
    val labelEdgePadding = 16.dp

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(Modifier.width(labelEdgePadding))
        for (label in labels) {
            MeasureLabel(
                modifier = Modifier.weight(1f, fill = false),
                measureLabel = label,
            )
        }
    }
}
