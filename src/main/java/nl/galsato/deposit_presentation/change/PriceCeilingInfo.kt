/*
 * Shows a clickable row with an info icon followed by a sentence whose opening phrase is
 * underlined, with icon and text both tinted with the theme's onPrimary color. Tapping anywhere in
 * the row shows a ripple and calls onClick; the row keeps no state of its own. The preview wraps
 * the row in the app theme with a no-op click handler.
 */
package nl.galsato.deposit_presentation.change

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.deposit_presentation.R

@Composable
fun PriceCeilingInfo(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    // The caller's modifier comes first in the chain, so clickable is applied to whatever size and
    // padding the caller set, and the whole row is the touch target. The interaction source is
    // remembered so it survives recomposition.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The icon is fixed at 20dp, and its fixed content description gives screen readers a
        // label.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_vector),
            contentDescription = "Prijsplafond",
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colors.onPrimary
        )

        Spacer(Modifier.width(10.dp))

        // Only the text appended inside withStyle is underlined; the plain append that follows
        // falls outside that span.
        val string = buildAnnotatedString {
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append("Lees meer")
            }
            append(" over het prijsplafond.")
        }
        Text(
            text = string,
            color = MaterialTheme.colors.onPrimary,
            style = TextStyle.bodyLargeRegular
        )

        // Adds the same 10dp gap after the text as the one between the icon and the text.
        Spacer(Modifier.width(10.dp))
    }
}

@Preview
@Composable
fun PriceCeilingInfoPreview() {
    GALSATOTheme {
        PriceCeilingInfo(onClick = {})
    }
}
