package nl.galsato.compose.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.smallHint

/**
 * Default [GALSATOTextFieldButton] with [hint] and text. Clicking the button will trigger [onClick]
 *
 * @param modifier A [Modifier] that can be applied to this button.
 * @param hint Hint to show.
 * @param text Text to show instead of hint. Leave empty to show hint.
 * @param hintColor [Color] to use for the hint.
 * @param contentColor [Color] to use for the text when it is not empty.
 * @param onClick Function to  execute when a click is triggered.
 * @param endIcon Optional icon aligned at the end of the content
 */
@Composable
fun GALSATOTextFieldButton(
    modifier: Modifier = Modifier,
    hint: String,
    text: String,
    hintColor: Color = Color.ash,
    contentColor: Color = Color.night,
    onClick: () -> Unit,
    endIcon: @Composable (() -> Unit)? = null
) {
    // Remembered so the ripple keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The click is added after the caller's modifier, so padding passed in lies outside the
    // tappable, rippling area.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The label line shows an empty string rather than being removed, so its height stays
        // reserved and the value line keeps its position when text goes from empty to filled.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Show hint as label if text is not empty
            Text(
                text = if (text.isEmpty()) "" else hint,
                color = hintColor,
                style = TextStyle.smallHint
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1 lets the text take the width the end icon leaves, so the icon stays at
                // the end and long text wraps before it. While text is empty, the hint shows here
                // as a placeholder in the hint color.
                Text(
                    modifier = Modifier.weight(1f),
                    text = if (text.isEmpty()) hint else text,
                    color = if (text.isEmpty()) hintColor else contentColor,
                    style = TextStyle.bodyLargeRegular
                )
                // Show an optional end icon
                endIcon?.invoke()
            }
            Spacer(modifier = Modifier.height(8.dp))
            Divider(color = Color.aluminium)
        }
    }
}


/**
 * The two previews cover the empty (hint only) and filled (label plus text) states.
 */
@Preview(showBackground = true)
@Composable
fun BtnPreviewEmpty() {
    GALSATOTextFieldButton(hint = "De hint", text = "", onClick = {})
}

@Preview(showBackground = true)
@Composable
fun BtnPreviewFilled() {
    GALSATOTextFieldButton(hint = "De hint", text = "De text", onClick = {})
}
