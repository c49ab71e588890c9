/*
 * Renders an elevated, pill-shaped aqua chip with the given address in white text, followed by a
 * white dropdown icon. The whole row reacts to taps by calling the caller's onClicked. The
 * composable keeps no state except the interaction source it remembers. A preview draws it with a
 * sample street name.
 */
package nl.galsato.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua

@Composable
fun AddressSwitcher(modifier: Modifier = Modifier, address: String, onClicked: () -> Unit) {
    // A 100.dp corner radius is larger than half the height of this short row. Compose scales it
    // down to fit, which makes both ends fully round.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(100.dp),
        color = Color.aqua,
        elevation = 10.dp
    ) {
        // The click handler sits on the Row inside the Surface, so the ripple stays within the
        // rounded clip. The interaction source is remembered so it persists across recompositions.
        Row(
            modifier = Modifier.clickable(
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClicked,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text gets only start padding, so it sits directly against the icon, whose end
            // padding closes the row.
            Text(
                text = address,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .padding(vertical = 4.dp),
                color = Color.White,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = ClanProFont.medium,
                    lineHeight = 24.sp
                )
            )

            val painter = painterResource(id = R.drawable.ic_dropdown)

            // With a null contentDescription the icon is decorative, so only the address text
            // describes this control.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(16.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

@Composable
@Preview
fun AddressSwitcherPreview() {
    AddressSwitcher(address = "Voorbeeldstraat 1",
        onClicked = {})
}
