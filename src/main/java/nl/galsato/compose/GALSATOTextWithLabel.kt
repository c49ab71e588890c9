package nl.galsato.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin

/**
 * Text with label composable
 *
 * @param modifier Modifier to be applied to the composable
 * @param text Text to be displayed
 * @param label Label to be displayed above the text
 * @param labelTextColor Color of the label
 * @param textColor Color of the text
 * @param showIndicatorLine Whether to show the indicator line
 * @param indicatorLineColor Color of the indicator line
 * @param endIcon End icon to be displayed
 *
 * */
@Composable
fun GALSATOTextWithLabel(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    labelTextColor: Color = Color.ash,
    textColor: Color = Color.night,
    showIndicatorLine: Boolean = false,
    indicatorLineColor: Color = MaterialTheme.colors.onSurface,
    endIcon: @Composable () -> Unit = {},
) {
    // The caller's modifier applies only to this outer column.
    Column(modifier = modifier) {
        // The label's 2dp bottom padding plus the text's 2dp top padding give a 4dp gap. The
        // label's 12dp top matches the text's 12dp bottom.
        Text(
            text = label,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 12.dp,
                end = 0.dp,
                bottom = 2.dp
            ),
            color = labelTextColor,
            style = TextStyle.bodySmallThin,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text all width left after the icon is measured, so long text
            // wraps rather than pushing the icon off the row.
            Text(
                text = text,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 2.dp,
                        end = 0.dp,
                        bottom = 12.dp
                    )
                    .weight(1f),
                color = textColor,
                style = TextStyle.bodyLargeRegular,
            )
            // Uses the same padding as the text so that, with vertical centring, the icon lines up
            // with the text and not with the padded row edges.
            Box(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 2.dp,
                    end = 0.dp,
                    bottom = 12.dp
                )
            ) { endIcon() }
        }
        // When false, nothing is added, so the column ends at the text's 12dp bottom padding.
        if (showIndicatorLine) {
            Spacer(
                Modifier
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .background(indicatorLineColor.copy(alpha = ContentAlpha.medium))
            )
        }
    }
}

@Preview
@Composable
fun TextWithLabelPreview() {
    GALSATOTextWithLabel(
        text = "Jan Jansen",
        label = "Naam",
        endIcon = {},
    )
}
